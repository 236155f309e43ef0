/*
 * Hands every link the post's web view tries to open to the activity's handleUrl instead of
 * loading it in place, and reports page completion through onPageLoaded.
 */
package com.ms.engage.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ReaderPostWebViewClient(private val activity: NewReaderPostDetailActivity) :
    WebViewClient() {
    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        activity.onPageLoaded()
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        webView!!.stopLoading()
        // When opened from the menu drawer, the screen is finished first, yet handleUrl still
        // decides the return value.
        if (activity.intent != null && activity.intent.hasExtra("from_menu_drawer")) {
            activity.isActivityPerformed = true
            activity.finish()
        }
        return activity.handleUrl(url!!)
    }

    /**
     * Overload for newer API levels, with the same handling but the URL read from the request.
     */
    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?
    ): Boolean {
        webView!!.stopLoading()
        if (activity.intent != null && activity.intent.hasExtra("from_menu_drawer")) {
            activity.isActivityPerformed = true
            activity.finish()
        }
        return activity.handleUrl(webResourceRequest!!.url.toString())
    }
}
