/*
 * Resolves the Okta sign-in address for a host in two chained HTTP requests and reports progress
 * through state. Calling getConnectedURL with an empty path fetches the SSO list from baseURL. The
 * class's own onResponse then picks the okta entry and calls getConnectedURL again with its url.
 * An anonymous callback turns the redirect that second request followed into connectedURL and
 * publishes Success. Failures in either request publish Error, and baseURL must be set before the
 * first call.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.ms.engage.utils.Utility
import com.ms.engage.utils.WebViewCookieHandler
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

class THForgotPassConnectingURLVM: ViewModel(), Callback {

    /**
     * Only this class writes the flow; observers read it through state, starting from Loading.
     */
    private val mutableStateFlow = MutableStateFlow<SMSVerificationState>(SMSVerificationState.Loading)
    var showProgressBar = mutableStateOf(false)
    var baseURL = mutableStateOf("")
    var connectedURL = mutableStateOf("")
    val responseBody = mutableStateOf("")
    var state: StateFlow<SMSVerificationState> = mutableStateFlow.asStateFlow()
    /**
     * Set by getConnectedURL so the chained okta request started from onResponse uses the same
     * cookie jar as the first call.
     */
    private var fromSettings = false


    /**
     * A failed SSO-list request publishes an Error state.
     */
    override fun onFailure(
        call: Call,
        e: IOException
    ) {
        e.printStackTrace()
        mutableStateFlow.value = SMSVerificationState.Error("")
    }

    override fun onResponse(call: Call, response: Response) {
        val res = response.body!!.string()
        val tag: String= call.request().tag().toString()
        // A body that is not JSON publishes Error and ends handling.
        val jObject = try { JSONObject(res) } catch (e: Exception) {
            mutableStateFlow.value = SMSVerificationState.Error("")
            return
        }

        if (jObject.has("errorSummary")) {
            var errorMessage = if (jObject.has("errorSummary")) jObject.getString("errorSummary") else ""
            // An empty top-level summary falls back to the first entry of errorCauses; if that is
            // empty too, no state is published.
            if(errorMessage.isEmpty()) {
                val jsonArray = jObject.optJSONArray("errorCauses")
                if (jsonArray != null && jsonArray.length() > 0) {
                    val jb = jsonArray.get(0) as JSONObject
                    if (jb.has("errorSummary"))
                        errorMessage = jb.getString("errorSummary")
                }
            }

            if (errorMessage.isNotEmpty()) {
                mutableStateFlow.value = SMSVerificationState.Error(errorMessage)
            }
        }else if(jObject.has("ms_response")) {
            // The first entry whose sso is okta, in any letter case, with a non-empty url starts
            // the second request; with no such entry the state is left unchanged.
            val response = jObject.getJSONObject("ms_response").getJSONArray("sso")
            if(response.length() > 0){
                for(i in 0 until response.length()){
                    val jb = response.get(i) as JSONObject
                    val mSSO=  jb.getString("sso");
                    if(mSSO.equals("okta", true)){
                        val connectURL = jb.getString("url")
                        if(connectURL.isNotEmpty()) {
                            getConnectedURL(connectURL, fromSettings)
                            return
                        }
                    }
                }
            }
        }
    }

    fun getConnectedURL(redirectURL: String, fromSettings: Boolean = false){
        this.fromSettings = fromSettings
        val okHttpClient = if (fromSettings)
            OkHttpClient.Builder().cookieJar(TempCookieHandler()).build()
        else OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build()

        val requestBuilder = Request.Builder()
        requestBuilder.url("https://${baseURL.value}${if (redirectURL.isEmpty()) "/mangosso.json" else redirectURL}")
        requestBuilder.addHeader("Accept", "application/json")
        requestBuilder.addHeader("Content-Type", "application/json")
        okHttpClient.cookieJar
        val request = requestBuilder.build()

        try {
            // An empty path means the SSO list request, answered by this class's onResponse;
            // otherwise the redirect is resolved inline.
            if(redirectURL.isNotEmpty()) {
                okHttpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(
                        call: Call,
                        e: IOException
                    ) {
                        call.cancel()
                        e.message
                        mutableStateFlow.value = SMSVerificationState.Error("")
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // priorResponse is set only when OkHttp followed a redirect, and once
                        // connectedURL holds a value later replies are ignored.
                        if (connectedURL.value.isEmpty() && response.priorResponse != null) {
                            if (response.priorResponse!!.isRedirect) {
                                connectedURL.value = response.priorResponse!!.header("Location", "").toString()
                                val params = Utility.getParameterFromURL(connectedURL.value)
                                // Keep only the scheme and host of the redirect target
                                val hostStart = connectedURL.value.indexOf("//", 0, false) + 2
                                val hostURL = connectedURL.value.substring(hostStart, connectedURL.value.indexOf("/", hostStart, false).let { if (it < 0) connectedURL.value.length else it })
                                connectedURL.value = "https://"+hostURL
                                connectedURL.value.toString()

                                // The fromURI parameter, read from the full Location before
                                // trimming, is appended to the host.
                                if (params!!.isNotEmpty() && params.containsKey("fromURI")) {
                                    connectedURL.value = connectedURL.value + params["fromURI"]
                                }
                                mutableStateFlow.value = SMSVerificationState.Success
                            }
                        } else if (connectedURL.value.isEmpty()) {
                            mutableStateFlow.value = SMSVerificationState.Error("")
                        }
                    }
                })
            }else {
                okHttpClient.newCall(request).enqueue(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mutableStateFlow.value = SMSVerificationState.Error("")
        }
    }
}
