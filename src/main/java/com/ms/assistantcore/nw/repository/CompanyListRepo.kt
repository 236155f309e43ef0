/*
 * Fetches the company list as a flow and keeps the first non-null response body in a process-wide
 * field, so later collectors replay it without another request.
 */
package com.ms.assistantcore.nw.repository

import com.ms.assistantcore.nw.CompanyListApiClient
import com.ms.assistantcore.nw.ResultWrapper
import com.ms.assistantcore.nw.model.CompanyListResponse
import com.ms.assistantcore.nw.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object CompanyListRepo {

    private var companyListResponse: CompanyListResponse? = null

    fun getCompanyList(): Flow<CompanyListResponseState> = flow {

        // On the cached path it waits one second before emitting, then returns so no request is
        // made.
        if (companyListResponse != null) {
            delay(1000)
            emit(
                CompanyListResponseState.Success(
                    companyListResponse!!.domain_provider,
                    companyListResponse!!.app_list
                )
            )
            return@flow
        }

        // Both error branches map to the same Error state, so the code and message are dropped.
        when (val response =
            safeApiCall(Dispatchers.IO) { CompanyListApiClient.apiService.getCompanyList() }) {

            is ResultWrapper.GenericError -> {
                emit(CompanyListResponseState.Error)
            }

            ResultWrapper.NetworkError -> {
                emit(CompanyListResponseState.Error)
            }

            is ResultWrapper.Success -> {
                // A null body is stored as null, so this collection emits Error and the next one
                // requests again.
                companyListResponse = response.value.body()

                companyListResponse?.let {
                    emit(CompanyListResponseState.Success(it.domain_provider, it.app_list))
                } ?: emit(CompanyListResponseState.Error)
            }
        }
    }
}
