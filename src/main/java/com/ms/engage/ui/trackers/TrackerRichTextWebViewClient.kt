/*
 * Sends every link a rich-text web view tries to open to KUtility.handleLinks, whose result tells
 * the web view whether to skip loading it.
 */
package com.ms.engage.ui.trackers

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ms.engage.utils.KUtility

class TrackerRichTextWebViewClient(private val activity: Activity) : WebViewClient() {

    override fun onPageFinished(webView: WebView, url: String) {
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return KUtility.handleLinks(url!!, activity)
    }
}
