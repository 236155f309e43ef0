/*
 * Shows a tracker entry page in a WebView that carries the app's session. getInstance stores the
 * URL in the arguments, and initUI reads it back and applies the shared WebView settings. It swaps
 * in a stored user agent if one exists, copies the session cookie into CookieManager for the page
 * and the app's domain, and then loads the page. The progress bar is hidden once a page finishes
 * loading, and onRefresh reloads the same URL.
 */
package com.ms.engage.ui.trackers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.ms.engage.Engage
import com.ms.engage.databinding.MaSearchWebviewBinding
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.widget.BaseFragmentBinding

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TrackerEntryWebViewFragment : BaseFragmentBinding(), SwipeRefreshLayout.OnRefreshListener {

    lateinit var binding: MaSearchWebviewBinding
    /**
     * Set in initUI and read by onRefresh, so a refresh before initUI throws
     * UninitializedPropertyAccessException.
     */
    lateinit var url: String

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {

        binding = MaSearchWebviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initUI() {

        // A missing argument gives an empty URL, which is still passed to loadUrl.
        url = requireArguments().getString(URL, "")


        MAThemeUtil.setProgressBarColor(binding.fullSearchProgressBar)
        KUtility.forceDarkMode(requireContext(), binding.searchWebView)
        with(binding.searchWebView.settings) setting@{

            CommonWebViewSettings.setWebViewSettings(this, requireActivity())
            setSupportZoom(false)
            // Points WebView storage at the app-private "database" directory.
            this@setting.databasePath = requireContext().getDir("database", Context.MODE_PRIVATE).path


            val userAgent =
                PulsePreferencesUtility.get(requireContext())
                    .getString("DefaultUserAgent", "")
                    .toString()

            // An empty stored value keeps the user agent chosen by the shared settings.
            if (userAgent.isNotEmpty()) {
                userAgentString = userAgent
            }
            javaScriptEnabled = true

        }


        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // Without a session cookie, the page loads with no cookies set here.
        val cookie = Utility.getCookie() as String?

        if (cookie != null) {
            cookieManager.setCookie(url, cookie)

            // Also set the cookie for the app's own domain
            val webUrl = Engage.url
            cookieManager.setCookie(webUrl, "$cookie  Domain=$webUrl")
            cookieManager.setCookie("https://${Engage.domain}.${Engage.url}/", cookie)
            // Writes the cookies to persistent storage before the page load below.
            CookieManager.getInstance().flush()

        }

        cookieManager.setAcceptThirdPartyCookies(binding.searchWebView, true)
        binding.searchWebView.loadUrl(url)

        // Only onPageFinished is overridden, so every other navigation callback keeps the default
        // WebViewClient behaviour.
        binding.searchWebView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {

                binding.fullSearchProgressBar.hide()
                super.onPageFinished(view, url)
            }
        }
    }

    override fun onRefresh() {

        binding.searchWebView.loadUrl(url)

    }

    companion object {

        const val URL = "url"

        /**
         * Use this factory so that URL is present; requireArguments in initUI throws when the
         * fragment has no arguments.
         */
        fun getInstance(url: String): Fragment {

            val args = Bundle()
            args.putString(URL, url)
            val fragment = TrackerEntryWebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
