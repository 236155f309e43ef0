/*
 * Opens a feed's link by trimming it, wrapping it in a VIEW intent and handing that to
 * LinkifyWithMangoApps to handle.
 */
package com.ms.engage.ui.recognition

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.ms.engage.Cache.Feed
import com.ms.engage.widget.LinkifyWithMangoApps

/**
 * Implementing a no-argument function type lets an instance be passed directly wherever a click
 * callback is expected.
 */
class OpenLinkAction(val received: Feed, val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A null or empty link opens nothing; a link of only spaces passes this check and
                // is parsed as an empty URI.
                received.mLink?.let { link ->
                    if (link.isNotEmpty()) {
                        // Strip leading/trailing control characters and spaces
                        val url = Uri.parse(link.trim { it <= ' ' })
                        val intent = Intent(Intent.ACTION_VIEW, url)
                        LinkifyWithMangoApps(context, intent).handleLinkifyText()
                    }
                }
            }
            else -> {
                // Any non-zero kind runs the same steps as kind 0.
                received.mLink?.let { link ->
                    if (link.isNotEmpty()) {
                        val url = Uri.parse(link.trim { it <= ' ' })
                        val intent = Intent(Intent.ACTION_VIEW, url)
                        LinkifyWithMangoApps(context, intent).handleLinkifyText()
                    }
                }
            }
        }
    }
}
