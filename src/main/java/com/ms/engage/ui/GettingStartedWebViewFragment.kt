/*
 * Renders the current getting-started step's HTML in a WebView, taking the step list and index
 * from the hosting GettingStartedActivity. initUI sets up cookies and WebView settings, appends
 * the auth cookie to image sources on the Engage host, and then loads the HTML.
 */
package com.ms.engage.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import com.ms.engage.Engage
import com.ms.engage.databinding.LayoutWebviewStepBinding
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.BaseFragmentBinding

class GettingStartedWebViewFragment : BaseFragmentBinding() {

    lateinit var gettingStartedActivity: GettingStartedActivity
    /**
     * Set in getLayoutView; reading binding before that throws.
     */
    private var _binding: LayoutWebviewStepBinding? = null
    val binding: LayoutWebviewStepBinding
        get() = _binding!!

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = LayoutWebviewStepBinding.inflate(inflater,container,false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The stored auth cookie is set for the Engage URL and flushed, so WebView requests to
        // that host send it.
        val authCookie = Utility.getCookie()
        if (authCookie != null) {
            cookieManager.setCookie(Engage.url, authCookie)
            cookieManager.flush()
        }
        cookieManager.setAcceptThirdPartyCookies(binding.webViewContent, true)
        KUtility.forceDarkMode(requireContext(), binding.webViewContent)
        CommonWebViewSettings.setWebViewSettings(binding.webViewContent.settings, requireActivity())

        var data: String? = ""
        // Content is taken only when currentFragment is below the item count; otherwise an empty
        // page is loaded.
        if (gettingStartedActivity.gettingStartedItems.isNotEmpty() && gettingStartedActivity.gettingStartedItems.size > gettingStartedActivity.currentFragment){
            data = gettingStartedActivity.gettingStartedItems[gettingStartedActivity.currentFragment].content
        }

        // Append the auth cookie to image sources on the Engage host so the WebView can load them
        if (!data.isNullOrEmpty() && !authCookie.isNullOrEmpty()) {
            val array = data.split("<img".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (array.isNotEmpty()) {
                // A parsing failure, such as a src= with nothing after it, ends the loop and keeps
                // the replacements already made.
                try {
                    // replace rewrites every occurrence of a URL at once, so this set stops a
                    // repeated URL from getting the cookie appended twice.
                    val appended = HashSet<String>()
                    for (match in array) {
                        if (match.contains("src=")) {
                            val src = match.substring(match.indexOf("src="))
                            val style = src.split("style=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val subStyle = style[0].split("src=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val imgUrl = subStyle[1].trim().removePrefix("\"").substringBefore("\"").trim { it <= ' ' }
                            if (isEngageHost(imgUrl) && appended.add(imgUrl)) {
                                data = data!!.replace(imgUrl, "$imgUrl&amp;$authCookie")
                            }
                        }
                    }
                }catch (e: Exception){}
            }
        }
        binding.webViewContent.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
    }

    /**
     * Hosts are compared ignoring case; it returns false when Engage.url is null or either URL has
     * no host, so relative sources are left unchanged.
     */
    private fun isEngageHost(imgUrl: String): Boolean {
        val baseHost = Uri.parse(Engage.url ?: return false).host ?: return false
        val host = Uri.parse(imgUrl).host ?: return false
        return host.equals(baseHost, ignoreCase = true)
    }

    /**
     * initUI reads this field, so the fragment must be attached to a GettingStartedActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GettingStartedActivity){
            gettingStartedActivity = context
        }
    }
}
