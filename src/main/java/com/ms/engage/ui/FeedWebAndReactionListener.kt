/*
 * Serves two roles, depending on what it is built with. As a web listener, holderView is a
 * progress bar and owner is the web view, and the two swap visibility once the page loads. As a
 * reaction listener, holderView is the reaction view and owner is the post detail activity that
 * sends the chosen reaction. Passing the wrong types makes the casts throw.
 */
package com.ms.engage.ui

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.CustomWebView
import com.ms.engage.widget.reactions.ReactionView

class FeedWebAndReactionListener(
    val holderView: View,
    val owner: KeyEvent.Callback,
) : CustomWebView.FeedWebListener, ReactionView.SelectedReactionListener {
    override fun onPageLoaded(view: WebView?, url: String?) {
        val progressBar: ProgressBar = holderView as ProgressBar
        val webview: CustomWebView = owner as CustomWebView
        progressBar.hide()
        webview.show()
    }

    override fun onSelectReaction(emoticonName: String?, emoticon: ReactionView.Emoticon?) {
        val textView: View = holderView
        val activity: NewReaderPostDetailActivity = owner as NewReaderPostDetailActivity
        // The emoticon's action map is stored on the view tag before sending, and a null emoticon
        // throws here.
        textView.tag = emoticon!!.actionMap

        if (activity.isCustomReactionEnabled) {
            if (ConfigurationCache.defaultReactionsArraylist.size > 0)
                for (reactionsModel in ConfigurationCache.defaultReactionsArraylist) {
                    // The selected name is matched to a configured label, ignoring case, and that
                    // model's id is sent. Only the first match is sent, and nothing is sent if no
                    // label matches.
                    if (reactionsModel.label.equals(emoticonName, true)) {
                        activity.sendReaction(textView, reactionsModel.id)
                        break
                    }
                }
        } else
            when (emoticonName) {
                "Like" -> activity.sendReaction(textView, "Like")
                "Super\nLike" -> activity.sendReaction(textView, "SuperLike")
                "Wow" -> activity.sendReaction(textView, "Wow")
                "HaHa" -> activity.sendReaction(textView, "Haha")
                "Sad" -> activity.sendReaction(textView, "Sad")
                "Yay" -> activity.sendReaction(textView, "Yay")
            }

        // The popup is dismissed whether or not any reaction was sent.
        activity.reactionPopup!!.dismiss()
    }
}
