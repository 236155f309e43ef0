/*
 * Binds a game feed row on top of the shared binding in BaseFeedHolder. It loads the badge image,
 * splits the message into a title line and a body, and adds the translation controls. The text
 * comes from the feed's translated text once isShowingTranslatedlText is set. onTranslationSuccess
 * sets that flag and then asks the adapter to redraw, so the next onBind shows the translation.
 * The feed's message is rewritten in place for dark mode on every bind.
 */
package com.ms.engage.ui.feed.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.databinding.GameFeedItemsBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.widget.TextAwesome
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

class GameFeedHolder(
    val binding: GameFeedItemsBinding,
    context: Context,
    isFromProject: Boolean,
    listener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity,
    contextMenuListener: View.OnCreateContextMenuListener,
) : BaseFeedHolder(
    binding.root,
    binding.smContentView.feedFooterLayout,
    binding.smContentView.feedHeaderLayout,
    binding.smMenuView,
    context, isFromProject, listener, longClickListener, handler, recyclerView, activity, contextMenuListener
), TranslationCallBack {

    override fun onBind(feed: Feed, pos: Int) {
        // The shared bind in BaseFeedHolder runs before the game-specific views are filled in.
        super.onBind(feed, pos)

        val imgUrl = feed.activityImgurl
        val placeHolder = ContextCompat.getDrawable(context, R.drawable.award)

        with(binding) {
            smContentView.badgeImg.apply {
                // The award drawable shows while the badge loads or when the URI is empty.
                hierarchy.setPlaceholderImage(placeHolder)

                if (imgUrl != null) {
                    try {
                        // Spaces in the URL are encoded so it parses as a URI, for example "my
                        // badge.png" becomes "my%20badge.png"; any failure while setting it falls
                        // back to an empty URI and the placeholder.
                        setImageURI(imgUrl.replace(" ".toRegex(), "%20").toUri())
                    } catch (e: Throwable) {
                        setImageURI(Uri.EMPTY)
                    }
                } else {
                    setImageURI(Uri.EMPTY)
                }
            }

            // disable click
            smContentView.badgeImg.setOnClickListener(null)

            // The converted message is stored back on the feed, so the untranslated branch below
            // reads the dark-mode version.
            feed.feedMessage = KUtility.convertHTMLTagInDark(feed.feedMessage, isDarkModeON())
            val desc = feed.feedMessage
            if (feed.isShowingTranslatedlText) {
                KUtility.fromHtml(feed.feedTranslatedText).split("\n").apply {
                    // The first line is the title and the lines after it are the body, so a
                    // one-line message shows an empty body.
                    if (isNotEmpty()) {
                        smContentView.feedTitle.text = this[0]
                        smContentView.feedTxt.text = drop(1).joinToString("\n")
                    }
                }
            } else {
                KUtility.fromHtml(desc).split("\n").apply {
                    if (isNotEmpty()) {
                        smContentView.feedTitle.text = this[0]
                        smContentView.feedTxt.text = drop(1).joinToString("\n")
                    }
                }
            }

            // The translation row is wired up only when the configuration enables translation, but
            // its icon and label are recoloured on every bind.
            if (ConfigurationCache.googleTranslationEnabled) setTranslationLayout(feed, smContentView.gameTranslationLayout.translationLayout, pos)
            smContentView.gameTranslationLayout.translationLayout.findViewById<TextAwesome>(R.id.translation_icon).setTextColor(homeTextColor)
            smContentView.gameTranslationLayout.translationLayout.findViewById<TextView>(R.id.translation_txt).setTextColor(homeTextColor)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            // Only a Feed or a Comment is marked as translated; any other object returns without a
            // refresh.
            if (translationModelObject.translationObject is Feed) (translationModelObject.translationObject as Feed).isShowingTranslatedlText = true
            else if (translationModelObject.translationObject is Comment) (translationModelObject.translationObject as Comment).isShowingTranslatedlText = true
            else return

            if (recyclerView.adapter != null) {
                // A full refresh rebinds the rows, so onBind switches this item to its translated
                // text; any exception here is printed and swallowed.
                recyclerView.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
