package com.ms.assistantcore.ui.compose

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

/**
 * Web client of an assistant served as a web page: [loadingState] is true while a page loads,
 * [backState] is 1 while [webView] can go back (else 0). Links go to [handleLink] first (it
 * answers true when it took the link) and are remembered by [downloadListener] for blob
 * downloads; a main page that fails to load runs [onLoadFailed].
 */
class ComposeWebViewClient(
    private val loadingState: MutableState<Any?>,
    private val backState: MutableState<Any?>,
    private val webView: WebView,
    private val onLoadFailed: Function0<*>,
    private val handleLink: Function1<*, *>,
    private val downloadListener: MyDownloadListener
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        downloadListener.lastClickUrl = url
        @Suppress("UNCHECKED_CAST")
        return (handleLink as (String) -> Any?)(url) == true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        loadingState.value = true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        loadingState.value = false
        backState.value = if (webView.canGoBack()) 1 else 0
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        backState.value = if (webView.canGoBack()) 1 else 0
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            loadingState.value = false
            onLoadFailed()
        }
    }
}

/**
 * Chrome client that lets the page pick files: the page's callback is kept in [fileCallback]
 * (an earlier one is answered with nothing) and [picker] opens the content picker for the types
 * the page accepts; the picker's result is handed to the kept callback by its caller.
 */
class ComposeWebChromeClient(
    private val picker: ManagedActivityResultLauncher<*, *>,
    private val fileCallback: MutableState<Any?>
) : WebChromeClient() {

    @Suppress("UNCHECKED_CAST")
    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        (fileCallback.value as ValueCallback<Array<Uri>>?)?.onReceiveValue(null)
        fileCallback.value = filePathCallback
        val type = fileChooserParams.acceptTypes.firstOrNull { it.isNotBlank() } ?: "*/*"
        (picker as ManagedActivityResultLauncher<String, *>).launch(type)
        return true
    }
}
