/*
 * Runs the Okta multi-factor sign-in step. On creation it reads intent extras and the cached
 * Cache.mfaFactor, then either hosts THSetup2FAViaApiFragment for native factor setup or puts a
 * verification fragment for the first offered factor into R.id.container, sometimes with a factor
 * chooser. Login and handleSkipAction enqueue OkHttp calls with the activity itself as callback,
 * so each reply reaches onResponse, which dismisses progress dialog "1" and passes the body to
 * handleVerificationResult. A reply holding a session token is turned into a session-cookie
 * request whose body goes back to the caller as the activity result; other replies open
 * password-expiry or error dialogs through mHandler. The back key and the toolbar home button both
 * go through onBackPressedCallback.
 */
package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import android.util.JsonReader
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.communication.JsonDecoder
import com.ms.engage.databinding.MfaScreenLayoutBinding
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiFragment
import com.ms.engage.utils.Constants
import com.ms.engage.utils.EncryptDecryptUtility
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.WebViewCookieHandler
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToolBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Because the activity is the OkHttp Callback, onResponse and onFailure run on OkHttp's worker
 * thread rather than the main thread.
 */
open class MFALoginAuthentication : BaseActivity(), View.OnClickListener, Callback {
    lateinit var headerBar: MAToolBar
    /**
     * Set only in onMAMCreate, and only when Cache.mfaFactor has an _embedded map, so mfaFactors
     * stays null on the setup path and when no factors were cached.
     */
    private lateinit var factors: ArrayList<HashMap<String, Any?>>

    /** The sign-in factors offered, once they are known. */
    val mfaFactors: ArrayList<HashMap<String, Any?>>?
        get() = if (::factors.isInitialized) factors else null
    /**
     * Null until onMAMCreate inflates the layout; reading binding before then throws.
     */
    private var _binding: MfaScreenLayoutBinding? = null
    val binding: MfaScreenLayoutBinding
        get() = _binding!!
    /**
     * Okta base URL, loaded from the "OKTA_URL" preference in onMAMCreate and used to build the
     * authn and skip endpoints.
     */
    var connectedOtaUrl: String? = ""
    private var title: String = ""
    var tag: String = ""
    /**
     * Raw server reply passed in the "response" extra; when it is non-empty and native Okta setup
     * is enabled, onMAMCreate shows the setup fragment instead of a verification screen.
     */
    var response: String = ""
    var isSetupFragmentAttached: Boolean = false
    /**
     * Both come from _embedded.policy in onMAMCreate and keep false and 0 when the policy omits
     * them.
     */
    var allowRememberDevice: Boolean = false
    var rememberDeviceLifetimeInMinutes: Int = 0

    /**
     * Back first lets the setup fragment step back when it allows that; otherwise, and whenever no
     * setup fragment exists, handleBack ends the activity.
     */
    val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // This tag must match the one onMAMCreate uses when it adds the setup fragment.
            val fragment = supportFragmentManager.findFragmentByTag("THSetup2FAViaApiFrag")
            if (fragment != null) {
                val thSetup = fragment as THSetup2FAViaApiFragment
                if (thSetup.canGoBack) {
                    onBackPressedDispatcher.onBackPressed()
                    val vm = thSetup.vm
                    // Step back to the previous MFA setup screen when the server gave one
                    if (vm != null && vm.prevLink.value.length > 0) {
                        vm.prevMFA(vm.prevLink.value)
                    }
                } else {
                    handleBack()
                }
            } else {
                handleBack()
            }
        }
    }

    /**
     * Does nothing; the chooser's clicks go to the ClickActionListener set in onMAMCreate.
     */
    override fun onClick(v: View?) {
    }

    /**
     * Google factors reuse the OKTAVerification fragment, always at position 0, and differ only in
     * the placeholder image and the provider argument.
     */
    fun attachedGoogleVerification(provider: String) {
        binding.oktaFactorImageView.hierarchy.setPlaceholderImage(R.drawable.google_auth_img)

        val fragment = OKTAVerification()
        val extras = Bundle()
        extras.putInt("pos", (0))
        extras.putString("provider", provider)
        fragment.setArguments(extras)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment, "OKTAVerification")
            .commit()
    }

    /**
     * position is the index into factors of the factor to verify; replace drops whatever fragment
     * the container held before.
     */
    fun attachedOKTAVerification(position: Int, provider: String) {
        binding.oktaFactorImageView.hierarchy.setPlaceholderImage(R.drawable.oktaverify)

        val fragment = OKTAVerification()
        val extras = Bundle()
        extras.putInt("pos", (position))
        extras.putString("provider", provider)
        fragment.setArguments(extras)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment, "OKTAVerification")
            .commit()
    }

    /**
     * SMS factors get their own fragment, tagged "SMSVerification", with the same "pos" and
     * "provider" arguments as the other verification screens.
     */
    fun attachedSMSVerification(position: Int, provider: String) {
        binding.oktaFactorImageView.hierarchy.setPlaceholderImage(R.drawable.sms)

        val extras = Bundle()
        val fragment = SMSVerification()
        fragment.setArguments(extras)

        extras.putInt("pos", (position))
        extras.putString("provider", provider)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment, "SMSVerification")
            .commit()
    }

    /**
     * RESULT_OK with an empty intent is set only when the "last_logged_in" preference is false (it
     * defaults to true); otherwise this method sets no result before finishing.
     */
    fun handleBack() {
        val loginPreference = PulsePreferencesUtility.get(this)
        val loginViaEOkta = loginPreference.getBoolean("last_logged_in", true)
        if (!loginViaEOkta) {
            val intent = Intent()
            setResult(RESULT_OK, intent)
        }

        isActivityPerformed = true
        finish()
    }

    /**
     * Without a network connection this returns without showing a dialog or sending anything.
     */
    fun handleSkipAction() {
        if (Utility.isNetworkAvailable(this)) {
            ProgressDialogHandler.show(
                this, getString(R.string.processing_str), true, false, "1"
            )
            val okHttpClient = OkHttpClient.Builder().cookieJar(
                WebViewCookieHandler()
            ).build()
            val okReqBuilder = Request.Builder()
            okReqBuilder.url("$connectedOtaUrl/api/v1/authn/skip")
            okReqBuilder.addHeader("Accept", "application/json")
            okReqBuilder.addHeader("Content-Type", "application/json")

            // Cache.mfaFactor must hold a String stateToken here, or the cast throws.
            val stateToken: String = Cache.mfaFactor.get("stateToken") as String
            val json = "{\"stateToken\":\"$stateToken\"}"
            val MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
            okReqBuilder.post(json.toRequestBody(MEDIA_TYPE))
            // onResponse reads request tags only for change_password URLs, so this tag does not
            // change how the skip reply is handled.
            okReqBuilder.tag("token")
            val myResource = okReqBuilder.build()
            myResource.tag()
            try {
                okHttpClient.newCall(myResource).enqueue(this)
            } catch (E: java.lang.Exception) {
                E.printStackTrace()
            }
        }
    }

    /**
     * Responses are told apart by a substring check: any body containing "sessionToken" takes the
     * success branch, and everything else is parsed for a status or for errorCauses.
     */
    fun handleVerificationResult(responseString: String) {
        if (responseString.contains("sessionToken")) {
            try {
                val originalURI = PulsePreferencesUtility.get(this).getString("OKTA_URL", "")

                val `object` = JSONObject(responseString)
                // The token is saved under "SessionToken" before the cookie request, so it stays
                // stored even if that request fails.
                PulsePreferencesUtility.get(this).edit().putString("SessionToken", `object`.get("sessionToken").toString() + "")
                    .apply()

                val okHttpClient = OkHttpClient.Builder().cookieJar(
                    WebViewCookieHandler()
                ).build()
                val okReqBuilder = Request.Builder()
                // The session token is appended straight after
                // Constants.OKTA_GET_SESSION_COOKIE_API, followed by a fixed redirectUrl
                // parameter.
                okReqBuilder.url(
                    originalURI + Constants.OKTA_GET_SESSION_COOKIE_API + `object`.get("sessionToken") + "&redirectUrl=REDIRECT_URI"
                )
                okReqBuilder.addHeader("Accept", "application/json")
                okReqBuilder.addHeader("Content-Type", "application/json")
                okReqBuilder.get()
                val myResource = okReqBuilder.build()
                try {
                    // Fetch the session cookie off the main thread, then finish with the result on the main thread
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                        val response = okHttpClient.newCall(myResource).execute()
                        // The whole cookie-response body is returned to the caller as the "result"
                        // extra.
                        val responStr = response.body!!.string()
                        lifecycleScope.launch(Dispatchers.Main) {
                            val intent = Intent()
                            intent.putExtra("result", responStr)
                            setResult(RESULT_OK, intent)
                            isActivityPerformed = true
                            finish()
                        }
                        } catch (E: java.lang.Exception) {
                            E.printStackTrace()
                        }
                    }
                } catch (E: java.lang.Exception) {
                    E.printStackTrace()
                }
            } catch (E: java.lang.Exception) {
            }
        } else {
            // For non-success replies, JsonDecoder reads the JSON into nested HashMaps and
            // ArrayLists, which the casts below depend on.
            val contentEntity = HashMap<String, Any?>()
            val stream: InputStream = ByteArrayInputStream(
                responseString.toByteArray(Charsets.UTF_8)
            )

            (JsonDecoder.getInstance() as JsonDecoder).readJsonObject(
                contentEntity, JsonReader(InputStreamReader(stream))
            )
            // Only PASSWORD_EXPIRED and PASSWORD_WARN are acted on; any other status leads to no
            // action here.
            if (contentEntity.get("status") != null) {
                if (contentEntity.get("status") == "PASSWORD_EXPIRED") {
                    // Posted through mHandler rather than run on the OkHttp thread that delivered
                    // the reply.
                    mHandler.post(MultiTaskRunnable(10, this, contentEntity))
                } else if (contentEntity.get("status") == "PASSWORD_WARN") {
                    try {
                        // Each missing level falls back to an empty map, so an absent _embedded,
                        // policy or expiration leaves passwordExpireDays null.
                        val embedded = contentEntity.get("_embedded") as HashMap<String, Any?>? ?: HashMap()
                        val policy = embedded.get("policy") as java.util.HashMap<String, Any?>? ?: HashMap()
                        val expiration = policy.get("expiration") as java.util.HashMap<String, Any?>? ?: HashMap()

                        var passwordExpireDays: Any? = null
                        if (expiration.containsKey("passwordExpireDays")) {
                            passwordExpireDays = expiration.get("passwordExpireDays")
                        }
                        // When the server gives no day count, the warning dialog gets 2.
                        mHandler.post(AuthDialogRunnable(this@MFALoginAuthentication, passwordExpireDays ?: 2, contentEntity, 0))
                    } catch (e: Exception) {

                    }
                }
            } else {
                // Error replies carry no status, and the dialog is shown only when errorCauses is
                // present. For example, {"errorCauses":[{"errorSummary":"Invalid
                // passcode"}],"errorSummary":"Authentication failed"} gives the dialog "Invalid
                // passcode" with "Authentication failed".
                if (contentEntity.containsKey("errorCauses")) {
                    // This default message is kept when errorCauses is empty or its first entry
                    // has no errorSummary.
                    var errorCause = getString(R.string.EXP_MALFORMED_URL)
                    var errorSummary = ""

                    val jsonArray: ArrayList<*> = contentEntity.get("errorCauses") as ArrayList<*>
                    if (jsonArray.size >= 1) {
                        val jsonObj: HashMap<*, *> = jsonArray.get(0) as HashMap<*, *>
                        if (jsonObj.containsKey("errorSummary")) {
                            errorCause = jsonObj.get("errorSummary") as String
                        }
                    }

                    if (errorSummary.isEmpty() && contentEntity.containsKey("errorSummary")) {
                        errorSummary = contentEntity.get("errorSummary") as String
                    }

                    if (!errorCause.isEmpty()) {
                        mHandler.post(AuthDialogRunnable(this@MFALoginAuthentication, errorCause, errorSummary, 1))
                    }
                }
            }
        }
    }

    /**
     * Posts the MFA transaction to Okta: to a factor's verify link when one is given ("" or "NA"
     * mean none), else to the authn endpoint, which answers with the transaction's current state.
     * The reply comes to onResponse like the skip call's.
     */
    fun Login(withStateToken: Boolean, verifyUrl: String, passCode: String, rememberDevice: Boolean, showProgress: Boolean) {
        // Offline calls return silently, before any progress dialog is shown.
        if (!Utility.isNetworkAvailable(this)) {
            return
        }
        if (showProgress) {
            ProgressDialogHandler.show(this, getString(R.string.processing_str), true, false, "1")
        }
        // For example, with verifyUrl "" and rememberDevice false, the request goes to
        // "<connectedOtaUrl>/api/v1/authn?rememberDevice=false".
        val url = if (verifyUrl.isEmpty() || verifyUrl == "NA") "$connectedOtaUrl/api/v1/authn" else verifyUrl
        val body = JSONObject()
        // The state token is sent only when the caller asks for it and the cache holds one; a
        // blank passCode is left out of the body.
        if (withStateToken && Cache.mfaFactor != null && Cache.mfaFactor.get("stateToken") != null) {
            body.put("stateToken", Cache.mfaFactor.get("stateToken").toString())
        }
        if (passCode.isNotEmpty()) {
            body.put("passCode", passCode)
        }
        // rememberDevice is sent twice, in the JSON body and again as a query parameter on the
        // URL.
        body.put("rememberDevice", rememberDevice)
        val okHttpClient = OkHttpClient.Builder().cookieJar(WebViewCookieHandler()).build()
        val okReqBuilder = Request.Builder()
        okReqBuilder.url("$url?rememberDevice=$rememberDevice")
        okReqBuilder.addHeader("Accept", "application/json")
        okReqBuilder.addHeader("Content-Type", "application/json")
        okReqBuilder.post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
        try {
            okHttpClient.newCall(okReqBuilder.build()).enqueue(this)
        } catch (e: Exception) {
            e.printStackTrace()
            // The dialog is dismissed here only when enqueue throws; otherwise onResponse or
            // onFailure dismisses it.
            ProgressDialogHandler.dismiss(this, "1")
        }
    }

    /**
     * Checked because headerBar is lateinit and is set only partway through onMAMCreate.
     */
    fun hideProgressBar() {
        if (::headerBar.isInitialized) {
            headerBar.hideProgressLoaderInUI()
        }
    }

    /**
     * A network failure only closes the progress dialog and shows no message.
     */
    override fun onFailure(call: Call, e: IOException) {
        ProgressDialogHandler.dismiss(this, "1")
    }

    /**
     * The hardware back key is consumed and goes through the same callback as the home button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressedCallback.handleOnBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        _binding = MfaScreenLayoutBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("title")) {
                title = extras.getString("title")!!
            }
            if (extras.containsKey("tag")) {
                tag = extras.getString("tag")!!
            }

            if (extras.containsKey("response")) {
                response = extras.getString("response")!!
            }
        }

        headerBar = MAToolBar(this, binding.toolbar)

        if (title.length > 0) {
            headerBar.setActivityName(title, this, true)
        } else {
            headerBar.setActivityName(getString(R.string.sign_in_str), this, true)
        }

        // Must be loaded before the setup fragment receives it and before Login or
        // handleSkipAction build their URLs.
        connectedOtaUrl = PulsePreferencesUtility.get(this).getString("OKTA_URL", "")

        // Native setup with a server reply goes to the setup fragment; otherwise the cached
        // factors decide which verification screen to show.
        if (resources.getBoolean(R.bool.isNativeOKTASetup) && response.length > 0) {
            isSetupFragmentAttached = true
            hide(binding.mfaContainer)
            hide(binding.domainLogo)

            val args = Bundle()
            val fragment = THSetup2FAViaApiFragment()
            fragment.setArguments(args)

            args.putString("response", response)
            args.putString("connectedOktaUrl", connectedOtaUrl)

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment, "THSetup2FAViaApiFrag")
                .commit()
        } else {
            if (Cache.mfaFactor != null) {
                if (Cache.mfaFactor.get("_embedded") != null) {
                    // Factors come from _embedded.factors; the remember-device settings come from
                    // _embedded.policy.
                    val obj = Cache.mfaFactor["_embedded"] as HashMap<String, Any?>?
                    factors = obj!!["factors"] as ArrayList<HashMap<String, Any?>>

                    val policyObj = obj["policy"]
                    if (policyObj != null) {
                        val policy = policyObj as HashMap<String, Any?>

                        if (policy["allowRememberDevice"] != null) {
                            allowRememberDevice = policy["allowRememberDevice"] as Boolean
                        }

                        if (policy["rememberDeviceLifetimeInMinutes"] != null) {
                            rememberDeviceLifetimeInMinutes = policy["rememberDeviceLifetimeInMinutes"] as Int
                        }
                    }

                    // With several factors, the first factor's screen is shown and the chooser is
                    // made visible unless the early return below applies.
                    if (factors.size > 1) {
                        val po = factors[0]
                        // A factor is routed by provider and type, ignoring case: OKTA with a type
                        // other than SMS goes to Okta Verify, and OKTA with type "sms" goes to
                        // SMS. GOOGLE goes to the Google screen; any other provider attaches
                        // nothing.
                        if (po.get("provider").toString().equals("OKTA", ignoreCase = true) && !po.get("factorType").toString().equals("SMS", ignoreCase = true)) {
                            attachedOKTAVerification(0, po.get("provider").toString())
                        } else if (po.get("provider").toString().equals("OKTA", ignoreCase = true)) {
                            attachedSMSVerification(0, po.get("provider").toString())
                        } else if (po.get("provider").toString().equals("GOOGLE", ignoreCase = true)) {
                            attachedGoogleVerification(po.get("provider").toString())
                        }

                        // With exactly TOTP and push available, go straight to Okta Verify without the chooser
                        if (factors.size == 2) {
                            // Collects the factor type of each of the two factors for the check
                            // below.
                            val factorList = ArrayList<Any?>()
                            for (obj1 in factors) {
                                if (!factorList.contains(obj1["vendorName"])) {
                                    factorList.add(obj1["factorType"].toString())
                                }
                            }

                            if (factorList.contains("token:software:totp") && factorList.contains("push")) {
                                attachedOKTAVerification(0, "OKTA")
                                // This replace can follow the one above; the later transaction
                                // leaves OKTAVerification in the container and the chooser stays
                                // hidden.
                                return
                            }
                        }

                        show(binding.oktaMfaChooser)
                        binding.oktaMfaChooser.setOnClickListener(ClickActionListener(this, 19))
                    } else {
                        // A single factor needs no chooser, and an empty list ends the activity
                        // through handleBack.
                        if (factors.size == 1) {
                            val po = factors[0]
                            if (po.get("provider").toString().equals("OKTA", ignoreCase = true) && !po.get("factorType").toString().equals("SMS", ignoreCase = true)) {
                                attachedOKTAVerification(0, po.get("provider").toString())
                            } else if (po.get("provider").toString().equals("OKTA", ignoreCase = true)) {
                                attachedSMSVerification(0, po.get("provider").toString())
                            } else if (po.get("provider").toString().equals("GOOGLE", ignoreCase = true)) {
                                attachedGoogleVerification(po.get("provider").toString())
                            }

                            hide(binding.oktaMfaChooser)
                        } else {
                            handleBack()
                        }
                    }
                }
            } else {
                handleBack()
            }
        }
    }

    /**
     * The toolbar up button takes the same path as the back key.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // The body can be read only once, so it is kept in returnBody for every branch below.
        var returnBody = response.body!!.string()

        // For change_password calls, the request tag is the value that gets encrypted and stored
        // under "O_PW_KEY".
        if (call.request().url.toString().contains("change_password")) {
            val token: String = call.request().tag().toString()
            if (returnBody.contains("sessionToken")) {
                // Store the new password encrypted after a successful change
                val encryptedPassword = EncryptDecryptUtility.getEncryptedValue("O_PW_KEY", ComposeModifierHelpers.stringValueOf(call.request().tag()), applicationContext)
                // The key bytes are the UTF-8 encoding of the "USED_STR" setting, or of an empty
                // string when that setting is missing.
                val encKey = SettingPreferencesUtility.get(applicationContext).getString("USED_STR", "").orEmpty().toByteArray(Charsets.UTF_8)

                EncryptDecryptUtility.storeEncryptedValue("O_PW_KEY", encryptedPassword, encKey, this)
                ProgressDialogHandler.dismiss(this, "1")

                mHandler.post(MultiTaskRunnable(11, this, returnBody))
            } else {
                ProgressDialogHandler.dismiss(this, "1")
                // A change_password reply without a session token goes through the general
                // handler, so its status or errors still produce a dialog.
                handleVerificationResult(returnBody)
            }
        } else {
            ProgressDialogHandler.dismiss(this, "1")
            handleVerificationResult(returnBody)
        }
    }

    fun showProgressBar() {
        if (::headerBar.isInitialized) {
            headerBar.showProgressLoaderInUI()
        }
    }

    /**
     * Builds the password policy handed to MFAChangePassword from _embedded.policy: it takes the
     * complexity map and adds expiredays and historyCount. For example, passwordExpireDays 5 and
     * age.historyCount 4 add "expiredays"="5" and "historyCount"=4 before the map is serialized
     * with Gson. _embedded, policy, complexity, age and an Int historyCount must all be present,
     * or the casts and !! throw.
     */
    fun showChangePassword(response: HashMap<String, Any?>, isExpired: Boolean) {
        hide(binding.mfaContainer)
        hide(binding.oktaText)

        val extras = Bundle()
        val fragment = MFAChangePassword()
        fragment.setArguments(extras)

        val embedded = response.get("_embedded") as HashMap<String, Any?>?
        val policy = embedded!!["policy"] as HashMap<String, Any>?
        val policyMap = policy!!["complexity"] as HashMap<String, Any?>?
        val ageMap = policy["age"] as HashMap<String, Any>?
        if (policy.containsKey("expiration")) {
            val expirationObj = policy["expiration"] as HashMap<String, Any?>?
            val expiration = expirationObj!!["passwordExpireDays"]
            // This writes into the complexity map inside the response map that was passed in, so
            // the caller's map changes as well.
            policyMap!!["expiredays"] = expiration.toString() + ""
        }

        val historyCount = ageMap!!["historyCount"] as Int
        policyMap!!["historyCount"] = historyCount

        extras.putBoolean("fromOKTALogin", true)
        extras.putBoolean("fromExpired", isExpired)
        extras.putString("OktaUrl", connectedOtaUrl)
        extras.putString("data", Utility.gson.toJson(policyMap))

        // commitAllowingStateLoss lets this run even after the activity has saved its state, but
        // then the transaction is not restored.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment, "MFAChangePassword")
            .commitAllowingStateLoss()
    }

    /**
     * Sets the view's aspect ratio from the loaded image, for example 300x100 gives 3.0; a null
     * imageInfo leaves the view unchanged.
     */
    fun updateViewSize(draweeView: SimpleDraweeView, imageInfo: ImageInfo?) {
        if (imageInfo != null) {
            val ratio = imageInfo.width.toFloat() / imageInfo.height
            draweeView.setAspectRatio(ratio)
        }
    }

    companion object {
        const val TAG = "MFALoginAuthentication"
    }
}
