/*
 * Checks the active network before each OkHttp request goes out. When that network lacks internet
 * capability, it throws NoNetworkException instead of passing the request down the chain. Because
 * the exception is an IOException, callers see it like any other connection failure.
 */
package com.ms.assistantcore.nw

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Fails a request at once, with [NoNetworkException], when the device has no connection.
 */
class NetworkInterceptor(private val context: Context) : Interceptor {

    class NoNetworkException(message: String) : IOException(message)

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) {
            throw NoNetworkException("No internet connection")
        }
        return chain.proceed(chain.request())
    }

    private fun isConnected(): Boolean {
        // A missing service, a missing active network or missing capabilities each count as no
        // connection.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
