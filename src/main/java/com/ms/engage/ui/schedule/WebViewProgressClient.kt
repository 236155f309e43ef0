/*
 * Chrome client that clears a Compose loading flag once page progress passes 90.
 */
package com.ms.engage.ui.schedule

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class WebViewProgressClient(val isLoading: MutableState<Boolean>): WebChromeClient() {
    override fun onProgressChanged(
        view: WebView?, newProgress: Int
    ) {
        // Progress of 91 or more clears the flag, and nothing here sets it back to true.
        if (newProgress > 90) {
            isLoading.value = false
        }
    }
}
