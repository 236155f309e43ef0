/*
 * Runs the SMS step of a multi-factor login: it shows the phone number of the chosen SMS factor
 * and posts the typed code to that factor's verify endpoint. onCreate reads the factor list from
 * Cache.mfaFactor and binds parentActivity, so it must run before onCreateView, which picks the
 * SMS factor matching the "provider" argument and sets up the remember-device option from that
 * activity. submitCode enqueues an OkHttp POST with this fragment as the Callback and shows a
 * progress dialog keyed "1". onFailure and onResponse run off the UI thread, check that the
 * fragment still has an activity and a view, and then post an error to the UI thread or hand the
 * body to the activity.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.SmsVerficatonBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.WebViewCookieHandler
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class SMSVerification : Fragment(), Callback {
    private val callback = EditorActionListener2(this, 7)


    /**
     * Set only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    var _binding: SmsVerficatonBinding?=null
    public val binding: SmsVerficatonBinding
        get() = _binding!!

    /**
     * Replaced by an empty map each time the view is built, so when no factor matches, submitCode
     * sends an empty factor id.
     */
    var hashMap: HashMap<*, *>? = null
    /**
     * Stays empty when the cached response has no _embedded.factors, so no factor can match.
     */
    private var factors = ArrayList<HashMap<String, Any>>()
    private val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The unchecked casts below throw ClassCastException if the cached maps have another
        // shape.
        if (Cache.mfaFactor != null && Cache.mfaFactor["_embedded"] != null) {
            val embeddedHashMap = Cache.mfaFactor["_embedded"] as HashMap<*, *>
            if (embeddedHashMap["factors"] != null) {
                val embeddedMap = Cache.mfaFactor["_embedded"] as HashMap<*, *>
                factors = embeddedMap["factors"] as ArrayList<HashMap<String, Any>>
            }
        }
        // Throws if the fragment is hosted by any other activity.
        parentActivity = activity as MFALoginAuthentication
    }

    lateinit var parentActivity: MFALoginAuthentication

    companion object {
        const val TAG = "SMSVerification"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding=SmsVerficatonBinding.inflate(inflater,container,false)
        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs once the view lifecycle reaches CREATED and is cancelled when the
            // view is destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A missing "provider" becomes "", while missing arguments make requireArguments
                // throw.
                val provider = requireArguments().getString("provider", "")
                MAThemeUtil.setThemeColorToTextInputLayout(parentActivity, binding.verificationCode)

                hashMap = HashMap<String, Any>()
                // No break, so the last match wins: with two SMS factors for provider "A", the
                // second one is used.
                for (i in factors.indices) {
                    if (provider == factors[i]["provider"]) {
                        if (factors[i]["factorType"].toString() == "sms") {
                            hashMap = factors[i]
                        }
                    }
                }

                if (parentActivity.allowRememberDevice) {
                    binding.keepSession.visibility = View.VISIBLE
                    // A positive lifetime, such as 10080 minutes, is formatted into the label;
                    // zero or less falls back to the generic text.
                    if (parentActivity.rememberDeviceLifetimeInMinutes > 0) {
                        val text = String.format(getString(R.string.keep_session_7days),
                                TimeUtility.formatTimeDay(parentActivity.rememberDeviceLifetimeInMinutes))
                        binding.keepSession.text = text
                    } else {
                        binding.keepSession.text = getString(R.string.keep_session_again)
                    }
                } else {
                    binding.keepSession.visibility = View.GONE
                }

                if (hashMap != null) {
                    if (hashMap!!["profile"] != null) {
                        val profileMap = hashMap!!["profile"] as HashMap<*, *>
                        // A profile without phoneNumber makes this cast throw.
                        val phoneNumber = profileMap["phoneNumber"] as String
                        binding.description.text = KUtility.fromHtml(String.format(getString(R.string.str_verification), phoneNumber))
                    }
                }

                // Both buttons share one listener class and are told apart by the action code.
                binding.sendCode.setOnClickListener(SmsClickListener(this@SMSVerification, 0))

                binding.verify.setOnClickListener(SmsClickListener(this@SMSVerification, 1))

            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

    fun submitCode() {
        // An empty field gets focus and an error and sends nothing; when offline nothing happens
        // at all.
        if (binding.verificationCode.editText?.text?.isEmpty()!!) {
            binding.verificationCode.requestFocus()
            binding.verificationCode.error = getString(R.string.please_enter_code)
        } else if (Utility.isNetworkAvailable(context)) {
            Utility.hideKeyboard(activity)
            val mfaVCodeEditText = binding.verificationCode.editText!!.text
            val vCodeText = mfaVCodeEditText.trim().toString()
            // Close Keyboard
            Utility.hideKeyboard(activity)

            // Send Request
            val client = OkHttpClient.Builder().cookieJar(
                    WebViewCookieHandler()).build()
            val builder = Request.Builder()
            val factorId = if (hashMap!!["id"] != null) hashMap!!["id"] as String else ""
            // A hidden checkbox always sends false, even if it was checked earlier.
            val rememberDevice = if (binding.keepSession.visibility == View.VISIBLE) binding.keepSession.isChecked else false
            // For id "abc", this gives connectedOtaUrl +
            // "/api/v1/authn/factors/abc/verify?rememberDevice=false".
            builder.url((activity as MFALoginAuthentication).connectedOtaUrl + "/api/v1/authn/factors/" + factorId + "/verify" + "?rememberDevice=" + rememberDevice)
            builder.addHeader("Accept", "application/json").addHeader("Content-Type", "application/json")
            val authToken = if (Cache.mfaFactor["stateToken"] != null) Cache.mfaFactor["stateToken"] as String else ""
            val cookies = client.cookieJar
            // quote escapes and wraps each string, so a token or code with quotes still gives
            // valid JSON, such as {"stateToken":"t", "passCode":"123456","rememberDevice":false}.
            val json = "{\"stateToken\":${JSONObject.quote(authToken)}, \"passCode\":${JSONObject.quote(vCodeText)},\"rememberDevice\":$rememberDevice}"
            builder.post(json.toRequestBody(jsonMediaType))
            val request = builder.build()
            try {
                // enqueue returns at once; the dialog shown next is dismissed by the callbacks
                // using the same key "1".
                client.newCall(request).enqueue(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            ProgressDialogHandler.show(activity, getString(R.string.processing_str), true, false, "1")
        }
    }

    /**
     * Failures log, dismiss the progress dialog and show a network error.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        if (activity != null && view != null) {
            // Builds a body shaped like a server error, with empty errorCauses, so the same
            // message runnable (code 17) shows it.
            val json = JSONObject().put("errorCauses", JSONArray()).put("errorSummary", getString(R.string.network_error))
            requireActivity().runOnUiThread(SendMessageRunnable(17, json, this))
            ProgressDialogHandler.dismiss(activity, "1")
        }
    }

    override fun onResponse(call: Call, response: Response) {
        // A body that is not a JSON object only dismisses the dialog.
        val responseData = response.body!!.string()
        val json = try {
            JSONObject(responseData)
        } catch (e: JSONException) {
            e.printStackTrace()
            if (activity != null) {
                ProgressDialogHandler.dismiss(activity, "1")
            }
            return
        }
        // Results that arrive after the view is destroyed are dropped.
        if (activity != null && view != null) {
            // Any body containing errorSummary counts as a failure, whatever the HTTP status.
            if (json.has("errorSummary")) {
                requireActivity().runOnUiThread(SendMessageRunnable(17, json, this))
            } else {
                // The raw body goes to the activity only when the request's tag is not "req".
                if (call.request().tag() != "req" && activity != null) {
                    (activity as MFALoginAuthentication).handleVerificationResult(responseData)
                }
            }
            ProgressDialogHandler.dismiss(activity, "1")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reopens the keyboard on return if the code field still has focus.
        if (binding.verificationCode.editText?.hasFocus()!!) {
            KUtility.showKeyboard(binding.verificationCode.editText!!)
        }
    }

}
