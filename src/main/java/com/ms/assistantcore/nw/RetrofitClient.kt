/*
 * Builds the Retrofit instances used by the networking layer. The hub instance is created on
 * demand and cached in a settable field. The GPT and company-list instances are built lazily, once
 * each. Every instance gets a freshly configured OkHttp client with long timeouts, HTTP/1.1 only,
 * logging, the Koin-provided NetworkInterceptor and a cookie interceptor, plus a Gson converter.
 * The GPT and company-list instances also try a scalars converter first.
 */
package com.ms.assistantcore.nw

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {
    private const val BASE_URL_GPT = "https://ai-us-stage.assistant.example/nlp/v1/chatbot/query/session/"

    /**
     * This is read only when retrofitMA is built, so a change takes effect only after retrofitMA
     * is set back to null.
     */
    @JvmField
    var BASE_URL_MA = "https://hub.assistant.example/"

    var retrofitMA: Retrofit? = null

    /**
     * This is resolved from Koin on first use, so Koin must be started before any client is built.
     */
    private val networkInterceptor: NetworkInterceptor by inject(NetworkInterceptor::class.java)

    private val gson: Gson
        get(){
            val gsonBuilder = GsonBuilder()
            return gsonBuilder.create()
        }

    //OKHTTP Client shared by all Retrofit instances
    private val okHttpsClient: OkHttpClient
        get() {
            // Every read of okHttpsClient runs this getter and builds a new client, so each
            // Retrofit instance holds its own.
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
            // Only HTTP/1.1 is allowed, so HTTP/2 is never negotiated.
            val protocols = ArrayList<Protocol>()
            protocols.add(Protocol.HTTP_1_1)
            //Return the final instance
            return OkHttpClient().newBuilder()
                .connectTimeout(2, TimeUnit.MINUTES) // connect timeout
                .writeTimeout(2, TimeUnit.MINUTES) // write timeout
                .readTimeout(4, TimeUnit.MINUTES) // read timeout
                .addInterceptor(loggingInterceptor)
                .cache(null)
                .protocols(protocols)
                .addInterceptor(networkInterceptor)
                .addInterceptor(AddCookiesInterceptor()).build()
        }

    /**
     * Instance of RetrofitMA.
     */
    fun getRetrofitMAObj(): Retrofit {
        if(retrofitMA == null) {
            retrofitMA = Retrofit.Builder()
                .baseUrl(BASE_URL_MA)
                .client(okHttpsClient)
                .addConverterFactory(GsonConverterFactory.create(gson)) //Parse Json
                .build()
        }
        return retrofitMA!!
    }

    /**
     * Retrofit for gpt calls
     */
    private fun createGptRetrofit() = Retrofit.Builder()
        .baseUrl(BASE_URL_GPT)
        .client(okHttpsClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    val retrofitGTP: Retrofit by lazy { createGptRetrofit() }

    private fun createCompanyListRetrofit() = Retrofit.Builder()
        .baseUrl("https://s3.amazonaws.com/downloads.assistant.example/prod/android/ai_assitant/")
        .client(okHttpsClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    val companyListRetrofit: Retrofit by lazy { createCompanyListRetrofit() }
}
