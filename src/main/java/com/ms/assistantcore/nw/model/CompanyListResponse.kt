/*
 * Holds a list of company entries alongside a separate list of domain_provider strings.
 */
package com.ms.assistantcore.nw.model

data class CompanyListResponse(
    val app_list: List<CompanyModel>,
    val domain_provider: List<String>
)
