/*
 * Drives an Okta factor flow over HTTP. Each action method posts JSON carrying the cached state
 * token, tags the request and enqueues it with this view model as its OkHttp callback. onResponse
 * parses the body and checks for an error summary first; otherwise it dispatches on the request
 * tag and publishes a Setup2FAApiState, which the UI collects through state. connectedURL must be
 * set before sendMobileNoCode, because that method builds its endpoint from it. Responses arrive
 * on OkHttp's worker thread, where assigning a StateFlow value is allowed.
 */
package com.ms.engage.ui.oktaAuth

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.WebViewCookieHandler
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * As its own Callback, every request from the four action methods ends in onFailure or onResponse
 * here.
 */
class THSetup2FAViaApiViewModel : ViewModel(), Callback {
    /**
     * Starts in Loading and stays there until a tagged response, an error summary or a network
     * failure replaces it.
     */
    private val mutableState = MutableStateFlow<Setup2FAApiState>(Setup2FAApiState.Loading)
    var state: StateFlow<Setup2FAApiState> = mutableState

    var showProgressBar = mutableStateOf(false)
    var showMobileNoUI = mutableStateOf(false)
    /**
     * Base URL that sendMobileNoCode prefixes to /api/v1/authn/factors. It starts empty, so a
     * request built before it is set has no host.
     */
    var connectedURL = mutableStateOf("")
    /**
     * Cleared when a prevMFA response arrives without an errorSummary.
     */
    val prevLink = mutableStateOf("")

    /**
     * Transport failures are logged and published as an error state.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        // Falls back to toString when the exception has no message.
        mutableState.value = Setup2FAApiState.Error(e.message ?: e.toString())
    }

    /**
     * Assumes a non-null body; an empty or non-JSON body is published as an error state.
     */
    override fun onResponse(call: Call, response: Response) {
        // string() consumes the body, so the text is kept here for the parse and for the tagged
        // states below.
        val responseData = response.body!!.string()
        val tag = call.request().tag().toString()
        // An empty or non-JSON body makes the JSONObject constructor throw, which publishes Error
        // and skips the tag dispatch.
        val json = try {
            JSONObject(responseData)
        } catch (e: JSONException) {
            mutableState.value = Setup2FAApiState.Error(e.message ?: e.toString())
            return
        }

        if (json.has("errorSummary")) {
            var resError = ""
            // errorCauses may be absent, in which case only the top-level summary is used.
            val jsonArray = json.optJSONArray("errorCauses")
            // Only the first cause is read. If it has an errorSummary, that text wins over the
            // top-level one.
            if (jsonArray != null && jsonArray.length() > 0) {
                val errorObj = jsonArray[0] as JSONObject
                if (errorObj.has("errorSummary"))
                    resError = errorObj.getString("errorSummary")
            }
            // For example, with errorCauses absent and errorSummary "Invalid phone", resError
            // becomes "Invalid phone".
            if (resError.isEmpty() && json.has("errorSummary"))
                resError = json.getString("errorSummary")
            // If both summaries are empty strings, state is left as it was.
            if (resError.isNotEmpty()) {
                mutableState.value = Setup2FAApiState.Error(resError)
            }
            // Returning here keeps an error response from ever producing a success-type state.
            return
        }

        // tag() returns the object set by the action method, and == compares it with each literal
        // by equals. An unknown tag changes nothing, and prevMFA publishes no state.
        if (call.request().tag() == "SMSSend") {
            mutableState.value = Setup2FAApiState.SMSSend(responseData)
        } else if (call.request().tag() == "otpResend") {
            mutableState.value = Setup2FAApiState.ResendOTP
        } else if (call.request().tag() == "otpVerify") {
            mutableState.value = Setup2FAApiState.OTPVerify(responseData)
        } else if (call.request().tag() == "skipMFA") {
            mutableState.value = Setup2FAApiState.Success(responseData)
        } else if (call.request().tag() == "prevMFA") {
            prevLink.value = ""
        }
    }

    /**
     * Enrolls an SMS factor. The number is trimmed and then escaped by JSONObject.quote, so "
     * 5551234 " is sent as "5551234".
     */
    fun sendMobileNoCode(mobileNo: String) {
        // A new client is built per call with a WebViewCookieHandler cookie jar; the other action
        // methods do the same.
        val client = OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build()
        val request = Request.Builder()
        request.url(connectedURL.value + "/api/v1/authn/factors")

        request.addHeader("Accept", "application/json")
        request.addHeader("Content-Type", "application/json")
        client.cookieJar.let {
            // A missing state token becomes an empty string rather than failing.
            val stateToken = if (Cache.mfaFactor["stateToken"] != null) Cache.mfaFactor["stateToken"] as String else ""
            val post = "{\"stateToken\":\"$stateToken\", \"factorType\": \"SMS\", \"provider\":\"OKTA\", \"profile\":{\"phoneNumber\":${JSONObject.quote(mobileNo.trim())}}}"
            request.post(post.toRequestBody(jsonMediaType))
        }
        // The tag routes the response to the SMSSend state in onResponse.
        request.tag("SMSSend") // Add request tag

        val networkRequest = request.build()
        try {
            // An exception while enqueuing is only printed, so state keeps its previous value.
            client.newCall(networkRequest).enqueue(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts only the state token. A response without an errorSummary publishes Success with the
     * raw body.
     */
    fun skipMFA(url: String) {
        val client = OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build()
        val request = Request.Builder()
        request.url(url)

        request.addHeader("Accept", "application/json")
        request.addHeader("Content-Type", "application/json")
        client.cookieJar.let {
            val stateToken = if (Cache.mfaFactor["stateToken"] != null) Cache.mfaFactor["stateToken"] as String else ""
            val post = "{\"stateToken\":\"$stateToken\"}"
            request.post(post.toRequestBody(jsonMediaType))
        }
        request.tag("skipMFA") // Add request tag
        val networkRequest = request.build()

        try {
            client.newCall(networkRequest).enqueue(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty code sends only the state token, tagged otpResend. Code "123456" adds
     * "passCode":"123456" and is tagged otpVerify, which publishes OTPVerify with the body.
     */
    fun resendVerifyOTP(url: String, code: String) {
        val client = OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build()
        val request = Request.Builder()
        request.url(url)

        request.addHeader("Accept", "application/json")
        request.addHeader("Content-Type", "application/json")
        client.cookieJar.let {
            val stateToken = if (Cache.mfaFactor["stateToken"] != null) Cache.mfaFactor["stateToken"] as String else ""
            // The if expression supplies the closing brace, so both branches produce complete
            // JSON.
            val post = "{\"stateToken\":\"$stateToken\"" + if (code.isEmpty()) "}" else ", \"passCode\":${JSONObject.quote(code)}}"
            request.post(post.toRequestBody(jsonMediaType))
        }

        if (code.isEmpty())
            request.tag("otpResend") // Add request tag
        else
            request.tag("otpVerify") // Add request tag

        val networkRequest = request.build()

        try {
            client.newCall(networkRequest).enqueue(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the state token. A response without an errorSummary only clears prevLink.
     */
    fun prevMFA(url: String) {
        val client = OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build()
        val request = Request.Builder()
        request.url(url)

        request.addHeader("Accept", "application/json")
        request.addHeader("Content-Type", "application/json")
        client.cookieJar.let {
            val stateToken = if (Cache.mfaFactor["stateToken"] != null) Cache.mfaFactor["stateToken"] as String else ""
            val post = "{\"stateToken\":\"$stateToken\"}"
            request.post(post.toRequestBody(jsonMediaType))
        }

        request.tag("prevMFA") // Add request tag
        val networkRequest = request.build()

        try {
            client.newCall(networkRequest).enqueue(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The property initializer runs at construction, before any method can use it; !! holds
     * because this literal parses as a media type.
     */
    private val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!
}
