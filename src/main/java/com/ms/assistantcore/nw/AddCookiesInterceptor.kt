package com.ms.assistantcore.nw

import com.ms.assistantcore.store.Cache
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in app's cookies with every request; without any, the request goes as it is.
 */
class AddCookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val cookies = Cache.selectedAppModel.cookies
        if (cookies.isEmpty()) {
            return chain.proceed(chain.request())
        }
        val request = chain.request().newBuilder()
            .header("Cookie", cookies)
            .build()
        return chain.proceed(request)
    }
}
