package com.ms.engage.ui.feed.holder

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.ms.engage.utils.KUtility

class TrackerLinkWebViewClient(private val activity: FragmentActivity?) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    // Link taps are routed through the app's link handler when an activity is available
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // With no activity, returning false lets the WebView load the URL itself. A null url would
        // throw here.
        activity?.let {
            return KUtility.handleLinks(url!!, it)
        }
        return false
    }
}
