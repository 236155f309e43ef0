/*
 * Hands each link the web view would open to the fragment: loading stops, the activity finishes if
 * its intent carries from_menu_drawer, and handleUrl's answer is returned. The string and request
 * overrides run the same steps.
 */
package com.ms.engage.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PageDetailsWebViewClient(private val fragment: PageDetailsFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view!!.stopLoading()
        if (fragment.requireActivity().intent != null && fragment.requireActivity().intent
                .hasExtra("from_menu_drawer")
        ) {
            fragment.finishActivity()
        }
        // Returning true keeps the WebView from loading the URL itself; false lets it load.
        return fragment.handleUrl(url!!)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        view!!.stopLoading()
        if (fragment.requireActivity().intent != null && fragment.requireActivity().intent
                .hasExtra("from_menu_drawer")
        ) {
            fragment.finishActivity()
        }
        val url = request!!.url.toString()
        return fragment.handleUrl(url)
    }
}
