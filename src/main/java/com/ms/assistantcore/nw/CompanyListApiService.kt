/*
 * Declares a suspend GET for aiConfig.json, resolved against the base URL of whichever Retrofit
 * creates it, and parsed into CompanyListResponse.
 */
package com.ms.assistantcore.nw

import com.ms.assistantcore.nw.model.CompanyListResponse
import retrofit2.Response
import retrofit2.http.GET

interface CompanyListApiService {

    @GET("aiConfig.json")
    suspend fun getCompanyList(): Response<CompanyListResponse>

}
