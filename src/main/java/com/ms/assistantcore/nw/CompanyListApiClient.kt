/*
 * Exposes a company-list API service that is built from the company-list Retrofit instance on
 * first use.
 */
package com.ms.assistantcore.nw

object CompanyListApiClient {

    private fun createApiService() = RetrofitClient.companyListRetrofit.create(CompanyListApiService::class.java)
    val apiService: CompanyListApiService by lazy { createApiService() }

}
