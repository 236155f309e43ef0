/*
 * Posts a new password, together with the stateToken stored in Cache.mfaFactor, to the credentials
 * reset endpoint and publishes the outcome as THForgotPasswordResetState on a StateFlow.
 * resetPassword starts the call after setting the state to Loading. The request is tagged
 * "resetPassword", and onResponse parses the reply on OkHttp's callback thread. newPassword and
 * reEnterPassword hold text for the UI, but the request uses the value passed in as a parameter,
 * so these fields are not read here.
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

class THForgotPasswordResetVM : ViewModel(), Callback {
    private val uiState: MutableStateFlow<THForgotPasswordResetState> = MutableStateFlow(THForgotPasswordResetState.Loading)
    var state = uiState.asStateFlow()
    /**
     * Holds the typed value; apiCallWithStateToken receives its password as an argument instead of
     * reading this field.
     */
    val newPassword = mutableStateOf("")
    val reEnterPassword = mutableStateOf("")
    var showProgressBar = mutableStateOf(false)
    private val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!

    /**
     * The password is trimmed before sending, so " abc1 " goes out as "abc1". As in the OTP flow,
     * a missing stateToken is sent as an empty string.
     */
    private fun apiCallWithStateToken(connectedURL: String, newPassword : String) {
        uiState.value = THForgotPasswordResetState.Loading
        val client = OkHttpClient.Builder()
            .cookieJar(WebViewCookieHandler())
            .build()
        val request = Request.Builder()
            .url("$connectedURL/api/v1/authn/credentials/reset_password").apply {
                addHeader("Accept", "application/json")
                addHeader("Content-Type", "application/json")

                client.cookieJar
                val stateToken = if(Cache.mfaFactor.get("stateToken") != null)
                    Cache.mfaFactor.get("stateToken") as String
                else
                    ""
                val postData = JSONObject()
                    .put("stateToken", stateToken)
                    .put("newPassword", newPassword.trim())
                    .toString()
                post(postData.toRequestBody(jsonMediaType))
                tag("resetPassword")
            }.build()
        try {
            // The result is delivered asynchronously to onFailure or onResponse.
            client.newCall(request).enqueue(this)
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * Network failures publish an Error state using the exception message, or its string form when
     * the message is null.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        uiState.value = THForgotPasswordResetState.Error(e.message ?: e.toString())
    }

    /**
     * Error replies use the top-level errorSummary, or else the first errorCauses entry. If
     * neither yields text, the state stays Loading. A success reply containing stateToken
     * publishes ResetPassword with the raw body, and one with an error key publishes Error with
     * the raw body. Unparsable JSON ends in Error with the parser message.
     */
    override fun onResponse(call: Call, response: Response) {
        val responseStr = response.body!!.string()
        try {
        call.request().tag().toString() // used for debug only
        val jResObj = JSONObject(responseStr)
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
                uiState.value = THForgotPasswordResetState.Error(error)
            }

        } else {
            // Only the "resetPassword" tag is handled, and any other tag leaves the state
            // unchanged.
            when(call.request().tag()){
                "resetPassword" -> {
                    val jResObj = JSONObject(responseStr)
                    if (jResObj.has("stateToken")) {
                        uiState.value = THForgotPasswordResetState.ResetPassword(responseStr)
                    }else if(jResObj.has("error")){
                        uiState.value = THForgotPasswordResetState.Error(responseStr)
                    }
                     }

            }
        }
        } catch (e: JSONException) {
            e.printStackTrace()
            uiState.value = THForgotPasswordResetState.Error(e.message ?: e.toString())
        }
    }

    fun resetPassword(connectedURL : String, newPassword : String){
        apiCallWithStateToken(connectedURL, newPassword)
    }

}
