/*
 * Routes one invoke call to four behaviours, casting its untyped argument and both constructor
 * arguments to the types the chosen case expects. Cases 0 and 1 drive navigation to an assistant.
 * Case 2 uploads a picked file. Every other index sets up a WebView and its cookies for a given
 * URL.
 */
package com.ms.engage.ui.assistant

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.ui.compose.MaGPTViewModel
import com.ms.engage.Engage
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.Utility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One callback type shared by several call sites; caseIndex picks the behaviour.
class AssistantCallback(
    private val caseIndex: Int,
    private val firstArg: Any,
    private val secondArg: Any,
) : (Any?) -> Unit {
    override fun invoke(assistant: Any?) {
        when (caseIndex) {
            0 -> {
                assistant as Assistant
                val scope = firstArg as CoroutineScope
                val navController = secondArg as NavHostController
                // Navigation is launched in the given scope, so invoke returns before
                // navigateToDetain finishes.
                scope.launch {
                    navigateToDetain(navController, assistant)
                }
            }
            1 -> {
                assistant as Assistant
                val isSingleAssistant = firstArg as MutableState<Boolean>
                val navigationToDetain = secondArg as AssistantCallback
                // The flag is set before navigationToDetain is invoked, so it already reads true
                // when that callback runs.
                isSingleAssistant.value = true
                navigationToDetain(assistant)
            }
            2 -> {
                val uri = assistant as Uri
                val assistantViewModel = firstArg as MaGPTViewModel
                val selectedAssistant = secondArg as MutableState<Assistant?>
                // With no selected assistant, or no details on it, folder id 0 is sent.
                assistantViewModel.uploadFile(
                    selectedAssistant.value?.details?.folderId ?: 0,
                    uri,
                )
            }
            else -> {
                val settings = assistant as WebView
                val activity = firstArg as AssistantActivity
                val url = secondArg as String
                CommonWebViewSettings.setWebViewSettings(settings.settings, activity)
                // getDir creates the private "database" directory if it is absent, and its path
                // becomes the WebView's database location.
                settings.settings.databasePath =
                    activity.applicationContext.getDir("database", Context.MODE_PRIVATE).path
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                val token = Utility.getCookie()
                // Cookies are written only when a token exists, and flush then writes them to
                // persistent storage.
                if (token != null) {
                    cookieManager.setCookie(url, "$token")
                    cookieManager.setCookie(Engage.url, token + "" + "  Domain=" + Engage.url)
                    cookieManager.setCookie(
                        "https://${Engage.domain}.${Engage.url}/",
                        "$token",
                    )
                    CookieManager.getInstance().flush()
                }
                // Third-party cookies are enabled for this WebView even when no token was found.
                cookieManager.setAcceptThirdPartyCookies(settings, true)
            }
        }
    }
}
