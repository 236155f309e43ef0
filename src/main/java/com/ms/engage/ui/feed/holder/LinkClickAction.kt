package com.ms.engage.ui.feed.holder

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.LinkifyWithMangoApps

/**
 * Opens [url] by [kind]: in the tracker view, or through
 * [LinkifyWithMangoApps] with the base web view as fallback.
 */
class LinkClickAction(
    @JvmField val context: Context,
    @JvmField val kind: Int,
    @JvmField val url: String,
) : () -> Unit {
    /**
     * Kind 0 needs a BaseActivity context; other kinds accept any Context.
     */
    override fun invoke() {
        when (kind) {
            0 -> UiUtility.openTrackerView(url, context as BaseActivity)
            else -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                val linkifier = LinkifyWithMangoApps(context, intent)
                // Falls back to the base web view only when LinkifyWithMangoApps reports it did
                // not handle the link.
                if (!linkifier.handleLinkifyText()) {
                    linkifier.showBaseWebView(url)
                }
            }
        }
    }
}
