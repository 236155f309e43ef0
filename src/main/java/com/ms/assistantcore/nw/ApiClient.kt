package com.ms.assistantcore.nw

object ApiClient {

    /**
     * Built on the shared MA Retrofit, so it follows RetrofitClient.BASE_URL_MA as set before the
     * first call.
     */
    private fun createApiService() = RetrofitClient.getRetrofitMAObj().create(ApiService::class.java)
    val apiService: ApiService by lazy { createApiService() }

}
