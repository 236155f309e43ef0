/*
 * Shows a multi-factor sign-in page inside a WebView and moves the user on once that page reports
 * success. initUI builds the page address from the stored "auth_url" plus the server cookie as a
 * request token. It then watches every page start for an "otp_success=true" cookie on a URL within
 * the app's domain. On a match it stops loading and opens the next screen through the host
 * SetPasswordScreen, chosen by the Engage login flags, then records the success and its time in
 * ConfigurationPreferencesManager. Phone, mail and off-domain links are handed to outside apps.
 */
package com.ms.engage.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.edit
import androidx.core.net.toUri
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.MfaWebviewLayoutBinding
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.UrlUtils
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.MAToast

class MFAWebView : BaseFragmentBinding() {

    /**
     * Stays null until getLayoutView inflates the layout; reading binding before that throws from
     * the !! in its getter.
     */
    private var _binding: MfaWebviewLayoutBinding? = null
    val binding: MfaWebviewLayoutBinding
        get() = _binding!!
    /**
     * Assigned in initUI; the page-start handler and the URL loader dereference it with !!, so
     * they depend on initUI having run first.
     */
    var instance: ConfigurationPreferencesManager? = null

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = MfaWebviewLayoutBinding.inflate(inflater, container, false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        // The manager is initialized with this context before the instance is fetched, because the
        // auth_url read and the MFA success writes go through it.
        ConfigurationPreferencesManager.initializeInstance(context)
        instance = ConfigurationPreferencesManager.getInstance()
        binding.mfaWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view != null) {
                    binding.progressBar.hide()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (CookieManager.getInstance() != null && CookieManager.getInstance().hasCookies()) {
                    val cookies = CookieManager.getInstance().getCookie(url)
                    if (_binding != null) {
                        binding.progressBar.show()
                    }
                    // Both conditions must hold: the cookies for the starting URL contain
                    // "otp_success=true", and the URL contains the lowercased domain from
                    // Utility.getDomainUrl. A success cookie seen on an off-domain page does not
                    // trigger navigation.
                    if (view != null && context != null && cookies?.contains("otp_success=true") == true && url!!.contains(
                            Utility.getDomainUrl(requireContext()).lowercase()
                        )
                    ) {
                        // Loading is halted before navigating, so the page that carried the
                        // success cookie is not rendered.
                        binding.mfaWebView.stopLoading()
                        // Each of the three branches casts the host activity to SetPasswordScreen,
                        // so this fragment must be attached to that activity or the cast throws
                        // ClassCastException.
                        if (Engage.isFirstTimeLogin) {
                            // Mark the passcode screen as shown and reset the PIN entry flag
                            val pref = PulsePreferencesUtility.get(
                                requireActivity()
                            )
                            // The core-ktx edit block applies both flags together when it returns.
                            pref.edit {
                                putBoolean("isPasscodeScreenShown", true)
                                putBoolean("ENTER_PIN_SHOWN", false)
                            }

                            val mAutoLoginActivity =
                                if (KUtility.isGettingStartedFlow(requireActivity() as SetPasswordScreen))
                                    Intent(
                                        requireActivity(),
                                        GettingStartedActivity::class.java
                                    )
                                else Intent(
                                    requireActivity(),
                                    SetPasswordScreen::class.java
                                )
                            (requireActivity() as SetPasswordScreen).isActivityPerformed = true
                            (requireActivity() as SetPasswordScreen).profileLauncher.launch(
                                mAutoLoginActivity
                            )
                        } else if (Engage.isAlreadyLoggedin) {
                            (requireActivity() as SetPasswordScreen).showLandingScreenAfterSetupProfile()
                        } else {
                            val mAutoLoginActivity = Intent(
                                requireActivity(),
                                MAChangePhotoScreen::class.java
                            )
                            (requireActivity() as SetPasswordScreen).isActivityPerformed = true
                            (requireActivity() as SetPasswordScreen).profileLauncher.launch(
                                mAutoLoginActivity
                            )
                        }
                        // Runs after whichever branch was taken, storing the success flag and the
                        // current epoch time in milliseconds.
                        instance!!.setValue("IS_MFA_SUCCESS", true)
                        instance!!.setValue("MFA_LAST_SUCCESS_TIME", System.currentTimeMillis())
                    } else {
                        // Only pages that fail the success test reach the default handling.
                        super.onPageStarted(view, url, favicon)
                    }
                }
            }

            // Returning true tells the WebView the app handled the URL; returning false lets the
            // WebView load it itself.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    binding.mfaWebView.stopLoading()
                    // If no telephony service is returned, the branch falls through to return
                    // false and the WebView receives the tel: URL.
                    val tm = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                    if (tm != null) {
                        startActivity(Intent(Intent.ACTION_DIAL, url.toUri()))
                        return true
                    }
                } else if (url.startsWith("mailto:")) {
                    binding.mfaWebView.stopLoading()
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    var emailAddress: String? = url.substring(url.indexOf(":") + 1,
                        if (url.indexOf("?") != -1) url.indexOf("?") else url.length)
                    emailIntent.type = "message/rfc822"
                    emailAddress = UrlUtils.urlDecode(emailAddress)
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
                    // This is a plain substring test on the whole URL; a subject or body key that
                    // the query map lacks is sent as an empty string.
                    if (url.contains("subject") || url.contains("body")) {
                        val extras = Utility.getURLQueryMap(url)
                        emailIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            if (extras["subject"] == null) "" else UrlUtils.urlDecode(extras["subject"])
                        )
                        emailIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            if (extras["body"] == null) "" else UrlUtils.urlDecode(extras["body"])
                        )
                    }
                    try {
                        startActivity(emailIntent)
                    } catch (anfe: ActivityNotFoundException) {
                        MAToast.makeText(
                            requireActivity(),
                            getString(R.string.url_app_not_available),
                            Toast.LENGTH_SHORT
                        )
                    }
                    return true
                } else if (!url.contains(Utility.getDomainUrl(view!!.context).lowercase())) {
                    try {
                        binding.mfaWebView.stopLoading()
                        startActivity(Intent(Intent.ACTION_VIEW,url.toUri()))
                    } catch (anfe: ActivityNotFoundException) {
                        MAToast.makeText(
                            view.context,
                            getString(R.string.url_app_not_available),
                            Toast.LENGTH_SHORT
                        )
                    }
                    return true
                }
                return false
            }
        }

        CommonWebViewSettings.setWebViewSettings(binding.mfaWebView.settings, requireActivity())
        // Defaults to an empty string when unset. The token is appended with "&", which assumes
        // the stored URL already carries a query string.
        val domain = instance!!.mPref.getString("auth_url", "")!!
        binding.mfaWebView.loadUrl(
            domain + "&request_token=" + Utility.getServerCookie(
                requireContext()
            )
        )
        // The spinner stays visible until onPageFinished hides it.
        binding.progressBar.show()
    }


    companion object{

        const val TAG="MFAWebView"

        @JvmStatic
        fun newInstance() = MFAWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mfaWebView.stopLoading()
    }

    override fun onStart() {
        super.onStart()
        // Hides any open soft keyboard each time the fragment becomes visible.
        Utility.hideKeyboard(requireActivity())
    }



}
