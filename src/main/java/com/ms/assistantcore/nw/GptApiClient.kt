/*
 * Exposes a GptApiService that is built once, on first access, from the GPT Retrofit instance.
 */
package com.ms.assistantcore.nw

object GptApiClient {

    private fun createApiService() = RetrofitClient.retrofitGTP.create(GptApiService::class.java)
    val apiService: GptApiService by lazy { createApiService() }

}
