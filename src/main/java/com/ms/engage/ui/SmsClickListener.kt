package com.ms.engage.ui

import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.Utility
import com.ms.engage.utils.WebViewCookieHandler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Buttons of [SMSVerification]: mode 0 asks the server to send the SMS code (again), any other mode
 * verifies the typed code. The send request is tagged "req", so the fragment's response handler does
 * not take its answer for a verification result.
 */
class SmsClickListener(private val fragment: SMSVerification, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> sendCode()
            else -> fragment.submitCode()
        }
    }

    private fun sendCode() {
        val activity = fragment.activity as? MFALoginAuthentication ?: return
        if (!Utility.isNetworkAvailable(activity)) return
        val factorId = fragment.hashMap?.get("id") as? String ?: ""
        val stateToken = Cache.mfaFactor?.get("stateToken") as? String ?: ""
        val body = "{\"stateToken\":${JSONObject.quote(stateToken)}}"
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder()
            .url(activity.connectedOtaUrl + "/api/v1/authn/factors/" + factorId + "/verify")
            .addHeader("Accept", "application/json")
            .post(body)
            .tag("req")
            .build()
        OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build().newCall(request).enqueue(fragment)
    }
}
