package com.ms.engage.widget.linkpreview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Browser

/** The type icons of link previews ("post", "note", "wiki", "tracker", "other"), built once and shared. */
val linkDrawable: HashMap<String, Drawable> = HashMap()

/**
 * Opens a previewed link the way a tapped link in text opens: a view intent marked with this
 * app's package, so a screen that opens its own server's links in the app can take it.
 */
fun openMtalkLinkExternally(url: String, context: Context) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // no app can show the link
    }
}
