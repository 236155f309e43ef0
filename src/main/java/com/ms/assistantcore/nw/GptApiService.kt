/*
 * Declares a streaming GET that takes its full URL per call, so the base URL is overridden, and
 * returns the raw, unbuffered body as a Call.
 */
package com.ms.assistantcore.nw

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface GptApiService {

    @GET
    @Streaming
    fun getStreams(@Url url: String): Call<ResponseBody>

}
