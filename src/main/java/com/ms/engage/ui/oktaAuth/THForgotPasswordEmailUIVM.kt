/*
 * Posts a username to the password-recovery endpoint, with SMS as the factor type, and turns the
 * asynchronous OkHttp reply into states on a StateFlow. sendUsername sets Loading, stores the
 * username and enqueues the call with the view model itself as the callback. onFailure and
 * onResponse then publish Error or Success. The username saved before the request is the one that
 * Success carries.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.utils.WebViewCookieHandler
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class THForgotPasswordEmailUIVM : ViewModel(), Callback {
    private val mutableStateFlow: MutableStateFlow<THForgotPasswordEmailState> =
        MutableStateFlow(THForgotPasswordEmailState.Empty)
    /**
     * Read-only view of the state. Only this class writes to it, from OkHttp callback threads and
     * from viewModelScope.
     */
    var state: StateFlow<THForgotPasswordEmailState> = mutableStateFlow.asStateFlow()
    var showProgressBar: MutableState<Boolean> = mutableStateOf(false)
    private val mediaType: MediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!
    /**
     * Set by sendUsername before the call is enqueued, so onResponse can attach it to Success.
     */
    var userName = ""
    /**
     * A network failure publishes the exception message, or an empty string when there is none,
     * directly from OkHttp's background callback thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        mutableStateFlow.value = THForgotPasswordEmailState.Error(e.message ?: "")
    }

    override fun onResponse(call: Call, response: Response) {
        val responseStr = response.body!!.string()

        val tag = call.request().tag().toString()

        // A body that is not a JSON object is published as an error state.
        val jsonObject = try {
            JSONObject(responseStr)
        } catch (e: JSONException) {
            mutableStateFlow.value = THForgotPasswordEmailState.Error(e.message ?: "")
            return
        }
        // Parsing happens on the callback thread, while the state-setting branches run in
        // viewModelScope. Error keys are checked before the request tag, so a "message" or
        // "errorSummary" key reports an error even for the SMS request.
        viewModelScope.launch {
            if (jsonObject.has("message")) {
                var message = jsonObject.getString("message")
                // An empty message leaves the current state as it was.
                if (message.isNotEmpty()) {
                    mutableStateFlow.value = THForgotPasswordEmailState.Error(message)
                }
            } else if (jsonObject.has("errorSummary")) {
                var message = ""
                if (jsonObject.has("errorSummary")) {
                    message = jsonObject.getString("errorSummary")
                }
                // Fall back to the first error cause when the summary is empty
                if (message.isEmpty()) {
                    val errorCausesArrayList = jsonObject.optJSONArray("errorCauses")
                    if (errorCausesArrayList != null && errorCausesArrayList.length() > 0) {
                        // Only the first cause is read. For example, an empty summary with causes
                        // [{"errorSummary":"X"}] publishes Error("X").
                        val jsonObject = errorCausesArrayList.get(0) as JSONObject
                        if (jsonObject.has("errorSummary")) {
                            message = jsonObject.getString("errorSummary")
                        }
                    }
                }
                if (message.isNotEmpty()) {
                    mutableStateFlow.value = THForgotPasswordEmailState.Error(message)
                }
            } else if (call.request().tag() == "SMSSend") {
                val jsonObjectOTP = JSONObject(responseStr)
                // A stateToken publishes Success holding the whole raw body together with the
                // stored username.
                if (jsonObjectOTP.has("stateToken")) {
                    mutableStateFlow.update { THForgotPasswordEmailState.Success(responseStr, userName) }
                } else if (jsonObjectOTP.has("error")) {
                    mutableStateFlow.value = THForgotPasswordEmailState.Error(responseStr)
                }
            }
        }
    }

    /**
     * Returns the launched Job. The request is built and enqueued inside viewModelScope, and the
     * reply arrives later through onFailure or onResponse.
     */
    fun sendUsername(connectedURL: String, username: String) = viewModelScope.launch {
        mutableStateFlow.value =THForgotPasswordEmailState.Loading
        userName = username
        // Each call builds its own client, with WebViewCookieHandler as its cookie jar.
        val client = OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build()
        var request = Request.Builder()
        request.url("$connectedURL/api/v1/authn/recovery/password")
        request.addHeader("Accept", "application/json")
        request.addHeader("Content-Type", "application/json")

        val cookieHanlder = client.cookieJar

        // The username is trimmed and escaped by JSONObject.quote. For example, "  jane " gives
        // {"username":"jane", "factorType": "SMS"}, and quotes or backslashes in the name are
        // escaped.
        var json = "{"
        json += "\"username\":"
        json += JSONObject.quote(username.trim())
        json += ", \"factorType\": \"SMS\"}"
        val body = json.toRequestBody(mediaType)
        request.post(body)

        // onResponse compares against this tag to recognise the SMS reply.
        request.tag("SMSSend")

        val r = request.build()
        // enqueue returns at once. An exception thrown while enqueueing is only printed, so the
        // state stays at Loading.
        try {
            client.newCall(r).enqueue(this@THForgotPasswordEmailUIVM)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
