/*
 * Lets the approval page's WebView report when loading ends, and sends tapped links to
 * KUtility.handleLinks instead of loading them directly.
 */
package com.ms.engage.ui.uac.composeui

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.utils.KUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApprovalWebViewClient(private val activity: UACApprovalActionActivity,private val isWebViewLoaded: MutableState<Boolean>) :
    WebViewClient() {


    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The flag is set from a global coroutine on the main dispatcher, so Compose state that
        // reads it updates once the page has loaded.
        GlobalScope.launch {
            withContext(Dispatchers.Main){
                isWebViewLoaded.value = true
            }
        }
    }
    @Deprecated("Deprecated in Java", ReplaceWith("KUtility.handleLinks(url ?: \"\", context)", "com.ms.engage.utils.KUtility"))
    @SuppressWarnings("deprecated")
    override fun shouldOverrideUrlLoading(
        view: WebView?, url: String?): Boolean {
        // A null url becomes an empty string, and the handler's Boolean tells the WebView whether
        // to skip loading the url itself.
        return KUtility.handleLinks(url ?: "",activity)
    }
}
