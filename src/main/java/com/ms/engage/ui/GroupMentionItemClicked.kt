package com.ms.engage.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ms.engage.utils.openPreview
import com.ms.engage.widget.LinkifyWithMangoApps

/**
 * A tapped group mention (a link to a team or group rather than to a person): the app's own link
 * handling opens the team; a link it does not know opens in the preview.
 */
class GroupMentionItemClicked(private val context: Context) {

    fun selectedUrl(url: String) {
        if (url.isBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (LinkifyWithMangoApps(context, intent).handleLinkifyText()) {
            (context as? BaseActivity)?.isActivityPerformed = true
        } else {
            context.openPreview(url)
        }
    }
}
