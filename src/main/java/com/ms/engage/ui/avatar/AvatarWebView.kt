/*
 * Hosts a WebView for the avatar page whose URL arrives in the avatarUrl intent extra, after
 * seeding the session cookie for the Engage host. When a page starts, the code records whether it
 * is from the avatar origin; on an exact avatarUrl match it sets window.domain_url and
 * window.environment. When an avatar-origin page finishes, it posts a userInfo message with the
 * user's id, names, level, points, domain and session id. Pages call back through the
 * AndroidBridge interface, which is ignored outside that origin. Every exit goes through
 * closeActivity.
 */
package com.ms.engage.ui.avatar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.ui.dialog.AvatarWebViewTask
import com.ms.engage.AppResources
import com.ms.engage.Cache.AppManager
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.AvatarLayoutBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import java.lang.ref.WeakReference
import java.util.Objects
import app.dispatch.ActionRunnable

open class AvatarWebView : EngageBaseActivity() {
    lateinit var instance: WeakReference<AvatarWebView>

    companion object {
        const val TAG = "AvatarWebView"
    }

    private var layoutBinding: AvatarLayoutBinding? = null

    var avatarUrl: String = ""

    // True while the main frame shows a page from the avatar origin
    @Volatile
    private var avatarPageLoaded = false

    val binding: AvatarLayoutBinding
        get() = layoutBinding!!

    fun closeActivity() {
        binding.avatarWebView.post(AvatarWebViewTask(this, 0))
        // The back key, the home item, the update button, the offline branch and the bridge's
        // closeAvatar all end here.
        this@AvatarWebView.instance.get()!!.isActivityPerformed = true
        this@AvatarWebView.instance.get()!!.finish()
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal
    private fun escapeJs(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("\"", "\\\"")?.replace("\n", "\\n")?.replace("\r", "\\r")

    // Checks whether a loaded page belongs to the same origin as the avatar page
    private fun isAvatarOrigin(url: String?): Boolean {
        // Returns false while either URL is empty, so no page counts as the avatar origin if the
        // intent extra was missing.
        if (url.isNullOrEmpty() || avatarUrl.isEmpty()) return false
        val target = Uri.parse(url)
        val base = Uri.parse(avatarUrl)
        return target.host != null &&
                target.scheme.equals(base.scheme, true) &&
                target.host.equals(base.host, true) &&
                target.port == base.port
    }

    override fun onClick(view: View?) {
        val clickedViewId = view!!.id

        if (clickedViewId == AppResources.ViewIds.action_btn) {
            // The action button's tag must be an Int string-resource id; only update_str does
            // anything, and other ids are silently ignored.
            when (view.tag as Int) {
                R.string.update_str -> {
                    MAToast.makeText(this@AvatarWebView.instance.get(), "Avatar updated successfully", Toast.LENGTH_SHORT)
                    closeActivity()
                }
            }
        } else {
            super.onClick(view)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Check if the key event was the Back button
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and routed through closeActivity instead of the default finish;
            // every other key returns false without reaching the superclass.
            closeActivity()
            return true
        }
        // Other keys are not handled here
        return false
    }

    override fun onMAMCreate(bundle: Bundle?) {
        super.onMAMCreate(bundle)
        instance = WeakReference(this)
        layoutBinding = AvatarLayoutBinding.inflate(
            layoutInflater)
        setContentView(binding.root)

        // Without the extra, avatarUrl stays empty, which makes isAvatarOrigin reject every page.
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.getString("avatarUrl") != null)
                avatarUrl = intent.extras!!.getString("avatarUrl", "")
        }

        val progressBar = binding.progressBar
        MAThemeUtil.setProgressBarColor(progressBar)

        val cookieManager = CookieManager.getInstance()!!
        cookieManager.setAcceptCookie(true)
        val cookie = Utility.getCookie()

        if (cookie != null) {
            cookieManager.setCookie(
                Engage.url,
                "$cookie  Domain=" + Engage.url
            )
            cookieManager.setCookie(
                StringBuilder(
                    "https://"
                ).append(Engage.domain).append(".").append(Engage.url)
                    .append("/").toString(),
                cookie
            )
            cookieManager.flush()
        }

        cookieManager.setAcceptThirdPartyCookies(binding.avatarWebView, true)
        binding.avatarWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.avatarWebView.visibility = View.VISIBLE

                // Pages from other origins only reveal the WebView and hide the spinner; user data
                // goes only to avatar-origin pages.
                if (!isAvatarOrigin(url)) {
                    binding.progressBar.visibility = View.GONE
                    return
                }

                val currLevel = Engage.myUser.currentLevel
                // escapeJs handles backslashes first, then quotes and line breaks, so a name
                // containing a double quote gets a backslash before it and stays inside the quoted
                // literal; a null value stays null and the template prints it as the text null.
                val userID = escapeJs(Engage.myUser.userID)
                val userFirstName = escapeJs(Engage.myUser.userFirstName)
                val userLastName = escapeJs(Engage.myUser.userLastName)

                // Points stay 0 unless gamification is on.
                var currPoints: Any? = 0
                val isGamificationEnabled = AppManager.isGamification
                if (isGamificationEnabled)
                    currPoints = Engage.myUser.availableGamificationPoints

                // Every value, booleans and numbers included, is embedded as a quoted string;
                // domain_url joins domain and url with a dot, e.g. team and example.com give
                // team.example.com.
                val avatarJSString =
                    "window.postMessage({\"message\": \"userInfo\",\"additionalData\":{\"emp_number\":\"" +
                            "$userID\",\"emp_first_name\":\"$userFirstName\",\"emp_last_name\":\"$userLastName" +
                            "\",\"mango_level\":\"$currLevel\",\"is_gamification_enabled\":\"" +
                            "$isGamificationEnabled\",\"mango_credit\":\"$currPoints\",\"gender\":\"" +
                            "MALE\",\"domain_url\":\"${Engage.domain}.${Engage.url}\"," +
                            "\"sessionId\":\"${Engage.sessionId}\",\"isMobile\":\"true\"}})"

                binding.avatarWebView.evaluateJavascript("javascript: $avatarJSString", null)
                binding.progressBar.visibility = View.GONE
            }

            @SuppressLint("LogConditional")
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // This is recomputed on every page start, so navigating away from the avatar
                // origin turns the bridge off until an avatar-origin page starts again.
                avatarPageLoaded = isAvatarOrigin(url)
                // The globals are injected only when the URL equals avatarUrl ignoring case, a
                // stricter test than the origin check above.
                if(url.equals(avatarUrl, true)) {
                    super.onPageStarted(view, url, favicon)
                    val js = "window.domain_url = \"" + Engage.domain + "." + Engage.url + "\""
                    binding.avatarWebView.evaluateJavascript(js, null)
                    val env = "window.environment = \"" + Engage.myUser.currentEnvironment + "\""
                    binding.avatarWebView.evaluateJavascript(env, null)
                }
            }

            @Deprecated("Deprecated in Java")
            @SuppressLint("LogConditional")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning false lets the WebView follow every navigation itself; trust is
                // decided later by the origin checks, not here.
                return false
            }

            @SuppressLint("LogConditional")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Objects.toString(request!!.url)
                return false
            }
        }

        // Settings, the zoom lock and the AndroidBridge interface are applied only when online;
        // offline, a network_error toast is shown and the activity closes at once.
        if (Utility.isNetworkAvailable(this@AvatarWebView.instance.get())) {
            val webSettings: WebSettings = binding.avatarWebView.settings
            CommonWebViewSettings.setWebViewSettings(webSettings, this@AvatarWebView.instance.get()!!)

            webSettings.builtInZoomControls = false
            webSettings.displayZoomControls = false
            webSettings.setSupportZoom(false)

            binding.avatarWebView.addJavascriptInterface(
                WebViewJavaScriptInterface(this@AvatarWebView.instance.get()!!),
                "AndroidBridge"
            )
            binding.avatarWebView.post(AvatarWebViewTask(this, 2))
        } else {
            MAToast.makeText(
                this@AvatarWebView.instance.get(),
                this@AvatarWebView.getString(R.string.network_error),
                Toast.LENGTH_SHORT
            )
            closeActivity()
        }
    }

    inner class WebViewJavaScriptInterface(var context: Context) {
        @JavascriptInterface
        fun updateAvatar(avatarUrl: String, updatedGamificationPoints: String) {
            // Calls made while a page outside the avatar origin is loaded are dropped.
            if (!avatarPageLoaded) return
            val handler = Handler(Looper.getMainLooper())
            handler.post(ActionRunnable(1, avatarUrl, updatedGamificationPoints, this, this@AvatarWebView))
        }

        @JavascriptInterface
        fun closeAvatar() {
            if (!avatarPageLoaded) return
            closeActivity()
        }
    }

    override fun onMAMDestroy() {
        super.onMAMDestroy()
        binding.avatarWebView.post(AvatarWebViewTask(this, 1))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Home closes the activity but still falls through to super, which receives the same item.
        if (itemId == android.R.id.home) {
            closeActivity()
        }
        return super.onOptionsItemSelected(item)
    }
}
