/*
 * Shows a second-factor step of an MFA login and verifies it against the connected server's
 * /api/v1/authn/factors endpoints, either by push approval or by a typed time-based code. onCreate
 * reads the factor list from Cache.mfaFactor. onViewCreated picks the push and TOTP factor ids
 * that match the "provider" argument and shows only the matching controls. The buttons send
 * requests that post the cached stateToken, and the fragment itself is the OkHttp callback for
 * them. onResponse routes replies by request tag: "token" replies get push handling, re-polling a
 * WAITING push every four seconds until an error arrives. Success bodies go to the
 * MFALoginAuthentication host.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.OkatVerficatonBinding
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.WebViewCookieHandler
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

class OKTAVerification : Fragment(), Callback {
    var _binding: OkatVerficatonBinding? = null
    val binding: OkatVerficatonBinding get() = _binding!!

    private var factors: ArrayList<Any?>? = null//mfa factor list
    lateinit var parentActivity: MFALoginAuthentication
    private var pushFactorId: String = ""
    var totpFactorId: String = ""
    var hashMap: HashMap<*,*>? = null
    /**
     * This is set when any reply carries errorCauses and is never cleared here. While it is true,
     * a WAITING push is not polled again.
     */
    var errorReceived = false

    /**
     * The value is parsed once, and the !! relies on this literal being a valid media type.
     */
    val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        factors = if (Cache.mfaFactor != null && Cache.mfaFactor["_embedded"] != null) {
            ((Cache.mfaFactor["_embedded"] as HashMap<*, *>?)!!["factors"] as ArrayList<Any?>?)
        } else {
            ArrayList()
        }
        // The cast means only an MFALoginAuthentication can host this fragment; any other host
        // throws ClassCastException.
        parentActivity = activity as MFALoginAuthentication
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = OkatVerficatonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view tree is not held; using binding after this
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MAThemeUtil.setThemeColorToTextInputLayout(requireContext(), binding.verificationCode)
        // provider is compared verbatim with each factor's provider field, for example "OKTA" or
        // "GOOGLE".
        val provider = requireArguments().getString("provider", "")
        if(provider == "GOOGLE"){
            binding.title.text = getString(R.string.google_authentication)
        }else binding.title.text = getString(R.string.okta_verify)
        // If several factors share the provider and type, the last one's id is kept.
        for (fObj in factors!!) {
            val factor = fObj as HashMap<*, *>
            if (provider == factor["provider"]) {
                if (factor["factorType"].toString() == "push") {
                    pushFactorId = factor["id"].toString()
                } else if (factor["factorType"].toString() == "token:software:totp") {
                    totpFactorId = factor["id"].toString()
                }
            }
        }

        if (parentActivity.allowRememberDevice) {
            binding.keepSession.visibility = View.VISIBLE

            // A lifetime of zero or less falls back to the generic keep-session text.
            if (parentActivity.rememberDeviceLifetimeInMinutes > 0)
                binding.keepSession.text = String.format(getString(R.string.keep_session_7days), TimeUtility.formatTimeDay(parentActivity.rememberDeviceLifetimeInMinutes))
            else
                binding.keepSession.text = getString(R.string.keep_session_again)
        } else {
            binding.keepSession.visibility = View.GONE
        }
        // Net effect: the "or" divider shows only for OKTA with both a push and a TOTP factor.
        // Push alone, TOTP alone or any other provider hides it.
        if (pushFactorId.isNotEmpty() && totpFactorId.isEmpty()) {
            //only push
            binding.orLayout.visibility = View.GONE
        } else if (provider == "OKTA" && pushFactorId.isNotEmpty()) {
            binding.orLayout.visibility = View.VISIBLE
        } else {
            binding.orLayout.visibility = View.GONE
        }
        if (pushFactorId.isEmpty()) {
            binding.sendPushLayout.visibility = View.GONE
        } else {
            binding.sendPushLayout.visibility = View.VISIBLE
        }
        if (totpFactorId.isEmpty()) {
            binding.codeVerifyLayout.visibility = View.GONE
        } else {
            binding.codeVerifyLayout.visibility = View.VISIBLE
        }

        // For OKTA with both factors, the code field starts hidden and the divider becomes a
        // toggle between push and code entry, changing its own label.
        if(provider == "OKTA" && binding.orLayout.visibility == View.VISIBLE && binding.sendPush.visibility == View.VISIBLE){
            binding.orLayout.text = "Or Enter Code"

            binding.orLayout.setOnClickListener {
                if(binding.codeVerifyLayout.visibility == View.GONE){
                    binding.codeVerifyLayout.visibility = View.VISIBLE
                    binding.orLayout.text = "Back to Push Notification"
                } else {
                    binding.orLayout.text = "Or Enter Code"
                    binding.codeVerifyLayout.visibility = View.GONE
                }
            }
            binding.codeVerifyLayout.visibility = View.GONE
        }

        binding.sendPush.setOnClickListener {
            val text = binding.sendPush.text.toString()
            // Passes true only when the button already shows the resend label; requestVerification
            // checks the label again before adding /resend.
            requestVerification(text == getString(R.string.str_resend_push))
        }
        binding.verify.setOnClickListener {
            // Dialog id "1" matches every dismiss call in this class.
            ProgressDialogHandler.show(requireActivity(), "1")

            try {
                UiUtility.hideKeyboard(requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Remember-device is sent only when the host allows it, the checkbox is shown and it
            // is checked.
            validateTokens(
                    binding.verificationCode.editText?.text.toString(),
                    parentActivity.allowRememberDevice && binding.keepSession.visibility == View.VISIBLE && binding.keepSession.isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is reopened only if the code field is visible and already has focus.
        if (binding.verificationCode.editText!!.visibility == View.VISIBLE) {
            if (binding.verificationCode.editText!!.hasFocus()) {
                KUtility.showKeyboard(binding.verificationCode.editText!!)
            }
        }
    }

    /**
     * Posts a push verify for pushFactorId, and does nothing when offline. The URL is
     * connectedOtaUrl + /api/v1/authn/factors/<id>/verify, plus /resend when resend is true and
     * the button shows the resend label, plus the rememberDevice flag. For example, id f1 with
     * resend and a checked box gives .../factors/f1/verify/resend?rememberDevice=true.
     */
    fun requestVerification(resend: Boolean) {
        if (Utility.isNetworkAvailable(context)) {
            // Each call builds a fresh client whose cookie jar is a WebViewCookieHandler.
            val client = OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build()
            val request: Request
            val builder = Request.Builder()

            // This reads the checkbox whenever it is visible, without the host's
            // allowRememberDevice check used by the verify button.
            val allowRememberDevice = if(binding.keepSession.visibility == View.VISIBLE) binding.keepSession.isChecked else false

            builder.url((activity as MFALoginAuthentication)
                    .connectedOtaUrl + "/api/v1/authn/factors/" + pushFactorId + "/verify"
                    + (if (binding.sendPush.text == getString(R.string.str_resend_push) && resend) "/resend" else "") + "?rememberDevice=$allowRememberDevice")

            builder.addHeader("Accept", "application/json")
            builder.addHeader("Content-Type", "application/json")

            var stateToken = ""
            // Without a cached stateToken, the body carries an empty string.
            if (Cache.mfaFactor["stateToken"] != null) {
                stateToken = Cache.mfaFactor["stateToken"] as String
            }

            val cookieJar = client.cookieJar

            // This body carries stateToken and rememberDevice in one object.
            val json = "{\"stateToken\":\"$stateToken\",\"rememberDevice\":$allowRememberDevice}"

            builder.post(json.toRequestBody(jsonMediaType))
            // onResponse uses the "token" tag to route replies to the push handling.
            builder.tag("token")
            request = builder.build()
            request.tag()
            try {
                // Replies arrive on an OkHttp background thread through this fragment's onFailure
                // or onResponse.
                client.newCall(request).enqueue(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Posts the typed code as passCode to the TOTP factor's verify URL with the rememberDevice
     * flag, and does nothing when offline.
     */
    private fun validateTokens(otp: String, allowRememberDevice: Boolean) {
        if (Utility.isNetworkAvailable(context)) {
            val client = OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build()
            val request: Request
            val builder = Request.Builder()
            builder.url((activity as MFALoginAuthentication)
                    .connectedOtaUrl + "/api/v1/authn/factors/" + totpFactorId + "/verify?rememberDevice=$allowRememberDevice")

            builder.addHeader("Accept", "application/json")
            builder.addHeader("Content-Type", "application/json")

            var stateToken = ""
            if (Cache.mfaFactor["stateToken"] != null) {
                stateToken = Cache.mfaFactor["stateToken"] as String
            }

            client.cookieJar

            // For example, otp 123456 without remember-device gives
            // {"stateToken":"…","passCode":"123456","rememberDevice":false}.
            val json = "{\"stateToken\":\"$stateToken\",\"passCode\":\"$otp\",\"rememberDevice\":$allowRememberDevice}"

            builder.post(json.toRequestBody(jsonMediaType))
            // onResponse compares this tag with "token" to choose its branch.
            builder.tag(Constants.KEY_TOKEN)
            request = builder.build()
            request.tag()
            try {
                client.newCall(request).enqueue(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Network failures are logged and the progress dialog is dismissed; push polling stops.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        dismissProgressOnUi()
    }

    /**
     * The dismiss is posted to the UI thread because OkHttp callbacks run off it. Nothing happens
     * when the activity is gone.
     */
    private fun dismissProgressOnUi() {
        val act = activity
        if (act != null && UiUtility.isActivityAlive(act)) {
            act.runOnUiThread { ProgressDialogHandler.dismiss(act, "1") }
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // The body is parsed as JSON before any check; a non-JSON reply dismisses the progress
        // dialog and no branch below runs.
        val responseBodyString = response.body!!.string()
        val responseObj = try {
            JSONObject(responseBodyString)
        } catch (e: JSONException) {
            e.printStackTrace()
            dismissProgressOnUi()
            return
        }
        // Replies that arrive after the host activity is gone are dropped, including any poll
        // reschedule.
        if (activity != null && UiUtility.isActivityAlive(activity)) {
            if (call.request().tag() != null && call.request().tag() == "token") {
                // WAITING means the push is not answered yet. Each retry calls
                // requestVerification(false), so it never takes the /resend path. Three WAITING
                // replies in a row produce three more posts, four seconds apart.
                if(responseObj.has("factorResult") && (responseObj.getString("factorResult") == "WAITING")){
                    if(!errorReceived) {
                        val runnable = Runnable {
                            // Code to be executed after the delay
                            requestVerification(false)
                        }
                        // Delay for 4 seconds
                        val delayMillis = (4000).toLong()

                        // Post the Runnable with a delay
                        binding.verify.postDelayed(runnable, delayMillis)
                    }
                } else {
                    // In this branch neither REJECTED nor the success statuses dismiss the
                    // progress dialog.
                    if(responseObj.has("factorResult") && (responseObj.getString("factorResult") == "REJECTED")){
                        requireActivity().runOnUiThread(Runnable{

                            UiUtility.showSnack(binding.root, "Rejected")
                        })
                    }
                    else if(responseObj.has("status") && (responseObj.getString("status") == "SUCCESS" || responseObj.getString("status") == "PASSWORD_WARN" || responseObj.getString("status") == "PASSWORD_EXPIRED")){
                        (activity as MFALoginAuthentication).handleVerificationResult(responseBodyString)
                    }
                }

                // This is checked after the result branches, so a reply with errorCauses both
                // stops further polling and shows its first errorSummary. Parse failures inside
                // are ignored.
                if(responseObj.has("errorCauses")){
                    errorReceived = true
                    requireActivity().runOnUiThread(Runnable{
                        try {
                            val errorCauses = responseObj.getJSONArray("errorCauses")
                            val errorCause = errorCauses.getJSONObject(0)
                            UiUtility.showSnack(binding.root, errorCause.getString("errorSummary"))
                        } catch(e:Exception){

                        }
                    })
                }
            } else {
                if(responseObj.has("errorCauses")){
                    errorReceived = true
                    requireActivity().runOnUiThread(Runnable{
                        try {
                            val errorCauses = responseObj.getJSONArray("errorCauses")
                            val errorCause = errorCauses.getJSONObject(0)
                            UiUtility.showSnack(binding.root, errorCause.getString("errorSummary"))
                        } catch(e:Exception){

                        }
                    })
                } else{
                    (activity as MFALoginAuthentication).handleVerificationResult(responseBodyString)
                }
                // Only replies not tagged "token" dismiss the dialog here, and the call is made on
                // the callback thread.
                ProgressDialogHandler.dismiss(activity, "1")
            }
        }
    }

    companion object {
        const val TAG = "OKTAVerification"
    }
}
