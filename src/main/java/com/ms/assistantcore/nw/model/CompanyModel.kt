/*
 * Describes one company entry, where every field is text, including isSSO_on, and only theme_color
 * may be null.
 */
package com.ms.assistantcore.nw.model

data class CompanyModel(
    val appID: String,
    val domain_url: String,
    val icon_url: String,
    val isSSO_on: String,
    val keywords: String,
    val name: String,
    val theme_color: String? = null
)
