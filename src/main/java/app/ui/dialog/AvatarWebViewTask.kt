/*
 * Runnable that tears down the avatar's embedded WebView for mode 0 or 1, and loads the avatar URL
 * for every other mode.
 */
package app.ui.dialog

import com.ms.engage.ui.avatar.AvatarWebView

class AvatarWebViewTask(
    val webView: AvatarWebView,
    val mode: Int,
) : Runnable {

    override fun run() {
        // Modes 0 and 1 behave identically.
        when (mode) {
            0 -> {
                webView.binding.avatarWebView.destroy()
            }
            1 -> {
                webView.binding.avatarWebView.destroy()
            }
            else -> {
                webView.binding.avatarWebView.loadUrl(webView.avatarUrl)
            }
        }
    }
}
