/*
 * Sends the SMS recovery OTP requests (resend or verify) to the auth server and turns their JSON
 * replies into THForgotPasswordOTPState values on a StateFlow. A caller uses resendVerifyOTP with
 * the server base URL and a code. The request carries the stateToken stored in Cache.mfaFactor and
 * a tag naming the operation. onResponse, which runs on OkHttp's background callback thread, reads
 * that tag to decide which state to publish. Each call first resets the state to Loading, and
 * failures or error payloads end in Error.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.WebViewCookieHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class THForgotPasswordOTPUIVM : ViewModel(), Callback {
    /**
     * Starts as Loading and is written only inside this class; observers read it through state.
     */
    private val uiState: MutableStateFlow<THForgotPasswordOTPState> = MutableStateFlow(THForgotPasswordOTPState.Loading)
    var state = uiState.asStateFlow()
    /**
     * This class never sets it.
     */
    var showProgressBar = mutableStateOf(false)
    /**
     * The non-null assertion holds because the literal is a well-formed media type.
     */
    private val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!

    /**
     * For example, an empty code posts {"stateToken": t} to .../factors/SMS/resend, while code
     * "123456" posts {"stateToken": t, "passCode": "123456"} to .../factors/SMS/verify.
     */
    private fun apiCallWithStateToken(connectedURL: String, code: String) {
        uiState.value = THForgotPasswordOTPState.Loading
        val client = OkHttpClient.Builder()
            .cookieJar(WebViewCookieHandler())
            .build()

        // An empty code asks for a new OTP, otherwise the code is verified
        val request = Request.Builder()
            .url(connectedURL + "/api/v1/authn/recovery/factors/SMS/" + (if (code.isEmpty()) "resend" else "verify")).apply {
                addHeader("Accept", "application/json")
                addHeader("Content-Type", "application/json")

                client.cookieJar
                // A missing token is sent as an empty string rather than left out of the body.
                val stateToken = if(Cache.mfaFactor.get("stateToken") != null)
                                Cache.mfaFactor.get("stateToken") as String
                            else
                                ""
                val postData = JSONObject().put("stateToken", stateToken).apply {
                    if (code.isNotEmpty()) put("passCode", code)
                }.toString()
                post(postData.toRequestBody(jsonMediaType))
                // onResponse reads this tag back to choose between OTPResend and OTPVerify.
                if (code.isEmpty()) {
                    tag("otpResend")
                } else {
                    tag("otpVerify")
                }
            }.build()
        try {
            // enqueue returns at once, and the outcome arrives later through onFailure or
            // onResponse on this object.
            client.newCall(request).enqueue(this)
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * Network failures print the trace and publish an Error state.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        uiState.value = THForgotPasswordOTPState.Error(e.message ?: e.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        // The body can be consumed only once, so it is kept as a string and parsed again in the
        // branches below.
        val responseStr = response.body!!.string()
        try {
        call.request().tag().toString() // used for debug only
        val jResObj = JSONObject(responseStr)
        // The top-level errorSummary is preferred, and the first errorCauses entry is used only
        // when that summary is empty. If both are empty, no new state is published and the state
        // stays Loading.
        if (jResObj.has("errorSummary")) {
            var error : String = if(jResObj.has("errorSummary")) jResObj.getString("errorSummary") else ""
            if(error.isEmpty()){
                val errorCauses = jResObj.optJSONArray("errorCauses")
                if(errorCauses != null && errorCauses.length() > 0){
                    val errorSummary = errorCauses.get(0) as JSONObject
                    if(errorSummary.has("errorSummary")){
                        error = errorSummary.getString("errorSummary")
                    }
                }
            }
            if (error.isNotEmpty()){
                uiState.value = THForgotPasswordOTPState.Error(error)
            }

        } else {
            // A reply with stateToken publishes the raw body, and one with an error key publishes
            // the raw body as Error. A reply with neither key, or an unknown tag, leaves the state
            // unchanged.
            when(call.request().tag()){
                "otpResend" -> {
                    val jResObj = JSONObject(responseStr)
                    if (jResObj.has("stateToken")) {
                        uiState.value = THForgotPasswordOTPState.OTPResend(responseStr)
                    }else if(jResObj.has("error")){
                        uiState.value = THForgotPasswordOTPState.Error(responseStr)
                    }
                     }
                "otpVerify" ->{
                    val jResObj = JSONObject(responseStr)
                    if (jResObj.has("stateToken")) {
                        uiState.value = THForgotPasswordOTPState.OTPVerify(responseStr)
                    }else if(jResObj.has("error")){
                        uiState.value = THForgotPasswordOTPState.Error(responseStr)
                    }
                }

            }
        }
        } catch (e: JSONException) {
            e.printStackTrace()
            uiState.value = THForgotPasswordOTPState.Error(e.message ?: e.toString())
        }
    }
    /**
     * Passing an empty code requests a new OTP, and any other code is verified.
     */
    fun resendVerifyOTP(connectedURL : String, code : String) {
        apiCallWithStateToken(connectedURL, code)
    }


}
