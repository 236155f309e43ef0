package com.ms.engage.ui.search

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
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
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show

/**
 * The full search: the server's mobile search page for the query (and the team or module key the
 * search screen was opened with) in a web view; downloads go through the download manager.
 */
class SearchWebViewFragment : Fragment() {

    private var _binding: MaSearchWebviewBinding? = null

    /** Valid between onCreateView and onDestroyView. */
    val binding: MaSearchWebviewBinding
        get() = _binding!!

    /** The query shown, "" before the first search. */
    private var currentQuery = ""
    private var searchKey = ""

    /** Set by a new search; history is cleared once its page has loaded. */
    private var clearHistoryOnLoad = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MaSearchWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchKey = arguments?.getString("key", "") ?: ""
        val webView = binding.searchWebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        CookieManager.getInstance().setAcceptCookie(true)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                _binding?.fullSearchProgressBar?.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (_binding != null) {
                    if (clearHistoryOnLoad) {
                        clearHistoryOnLoad = false
                        binding.searchWebView.clearHistory()
                    }
                    binding.searchWebView.post(SearchWebViewHideProgressTask(this@SearchWebViewFragment))
                }
            }
        }
        webView.setDownloadListener(SearchWebViewDownloadListener(this))
        // Starts the search for the "query" argument.
        FragmentAction(2, this).invoke()
    }

    /** The address of the search page for a query. */
    private fun searchUrl(query: String): String =
        "https://" + Engage.domain + "." + Engage.url + "/mobile/search/index?q=" + Uri.encode(query) + searchKey

    /**
     * Loads the results of [query]; a new search also forgets the pages visited from the previous
     * results, so back leaves the search instead of returning to them.
     */
    fun updateSearch(query: String, isNewSearch: Boolean) {
        if (_binding == null) return
        currentQuery = query.trim()
        binding.fullSearchProgressBar.show()
        val headers = HashMap<String, String>()
        val cookie = Utility.getCookie()
        if (!cookie.isNullOrEmpty()) {
            headers["Cookie"] = cookie
        }
        if (isNewSearch) {
            clearHistoryOnLoad = true
        }
        binding.searchWebView.loadUrl(searchUrl(currentQuery), headers)
    }

    override fun onDestroyView() {
        _binding?.searchWebView?.stopLoading()
        _binding = null
        super.onDestroyView()
    }
}
