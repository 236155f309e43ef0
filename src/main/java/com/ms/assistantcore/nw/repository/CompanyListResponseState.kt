/*
 * Company list fetch outcome: domain providers and apps on success, or an error with no payload.
 */
package com.ms.assistantcore.nw.repository

import com.ms.assistantcore.nw.model.CompanyModel

sealed class CompanyListResponseState {
    class Success(
        val domainProvider: List<String>,
        val appList: List<CompanyModel>
    ) : CompanyListResponseState()

    data object Error : CompanyListResponseState()
}
