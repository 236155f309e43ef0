/*
 * Drives the clicks on the MFA verification screen, with mode selecting the action: toggling
 * between the code-entry and push layouts, sending a push, or submitting a typed code. Code
 * submission builds a JSON POST to the factor verify endpoint under the activity's
 * connectedOtaUrl. It enqueues that request with verification itself as the OkHttp callback, so
 * the response is handled there asynchronously while a processing dialog is shown.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.utils.Utility
import com.ms.engage.utils.WebViewCookieHandler
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class OktaVerificationClickListener (private val verification: OKTAVerification, private val mode : Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                // The visibility of codeVerifyLayout is the toggle state. When it is hidden, the
                // code form is shown with focus and keyboard and the push button is hidden;
                // otherwise the reverse happens. In both cases orLayout's label names the other
                // option.
                if (verification.binding.codeVerifyLayout.visibility == View.GONE) {
                    verification.binding.orLayout.text = "Or Send Push"
                    verification.binding.codeVerifyLayout.visibility = View.VISIBLE

                    verification.binding.verificationCode.editText!!.requestFocus()

                    // SHOW_IMPLICIT only hints that the keyboard should appear, and a null service
                    // skips the request through the safe call.
                    val imm = verification.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.showSoftInput(verification.binding.verificationCode.editText!!, InputMethodManager.SHOW_IMPLICIT)
                    verification.binding.sendPush.visibility = View.GONE
                } else {
                    verification.binding.orLayout.text = "Or Enter Code"
                    verification.binding.sendPush.visibility = View.VISIBLE
                    verification.binding.codeVerifyLayout.visibility = View.GONE
                }
            }

            1 -> {
                verification.parentActivity.showProgressBar()
                // sendPush is disabled and relabelled before VerificationRunnable is posted on the
                // same view with a 10000 ms delay, so it cannot be tapped again unless something
                // re-enables it.
                verification.binding.sendPush.isEnabled = false
                verification.requestVerification(true)
                verification.binding.sendPush.text = verification.getString(R.string.str_push_sent)
                verification.binding.sendPush.postDelayed(VerificationRunnable(verification,2), 10000)
            }
            else -> {
                val otaUrl : String?
                val passcode = verification.binding.verificationCode.editText!!.text
                // An empty field shows an inline error and sends nothing. When no network is
                // available the click does nothing at all.
                if(passcode.isEmpty()){
                    verification.binding.verificationCode.requestFocus()
                    verification.binding.verificationCode.error = verification.getString(R.string.please_enter_code)
                }else if(Utility.isNetworkAvailable(verification.context)){
                    val verificationCode = verification.binding.verificationCode.editText!!.text.trim().toString()
                    val rememberDevice = verification.binding.keepSession.isChecked
                    Utility.hideKeyboard(verification.activity)
                    // The activity must be an MFALoginAuthentication, whose connectedOtaUrl is the
                    // base of the request URL.
                    otaUrl = (verification.activity as MFALoginAuthentication).connectedOtaUrl
                    // A new client is built for each submission, with a WebViewCookieHandler as
                    // its cookie jar.
                    val client = OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build()
                    val builder = Request.Builder()
                    // rememberDevice is sent both in the query string and in the JSON body. For
                    // example, factor id abc with keepSession unchecked gives
                    // .../factors/abc/verify?rememberDevice=false.
                    val url =   "$otaUrl/api/v1/authn/factors/${verification.totpFactorId}/verify?rememberDevice=$rememberDevice"
                    builder.url(url)
                    builder.addHeader("Accept", "application/json")
                    builder.addHeader("Content-Type", "application/json")
                    // The stateToken is read from the cached mfaFactor map, and an empty string is
                    // used when the map has no entry.
                    val stateToken: String = if (Cache.mfaFactor.get("stateToken") != null) Cache.mfaFactor["stateToken"] as String
                    else ""
                    client.cookieJar
                    val json = "{\"stateToken\":\"" + stateToken + "\", \"passCode\":\"" +
                            (verificationCode) + "\",\"rememberDevice\":" + rememberDevice + "}"
                    val body = json.toRequestBody(verification.jsonMediaType)
                    builder.post(body)
                    val request = builder.build()
                    try {
                        // The response and any failure arrive later through verification's
                        // Callback methods, not here.
                        client.newCall(request).enqueue(verification)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The dialog is shown as soon as the call is queued, before any response
                    // arrives.
                    ProgressDialogHandler.show(verification.activity, verification.getString(R.string.processing_str), true, false,"1")
                }
            }
        }
    }
}
