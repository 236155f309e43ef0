/*
 * Binds a wiki-type feed entry into a feed row, showing the message body as HTML and an optional
 * description as Markdown. onBind rewrites the feed's message for dark mode, picks translated or
 * original text and sets up translation controls when enabled. It then shows or hides the
 * description and routes taps on the container to a DialogButtonListener. onTranslationSuccess
 * flags the feed translated and rebinds the whole list, so the next onBind shows the translation.
 */
package com.ms.engage.ui.feed.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.databinding.WikiFeedItemsBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

class WikiFeedHolder(
    val binding: WikiFeedItemsBinding,
    context: Context,
    isFromProject: Boolean,
    listener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity,
    contextMenuListener: View.OnCreateContextMenuListener
) : BaseFeedHolder(binding.root, binding.smContentView.feedFooterLayout,
    binding.smContentView.feedHeaderLayout,  binding.smMenuView,context,isFromProject, listener, longClickListener,
    handler, recyclerView, activity, contextMenuListener), TranslationCallBack {

    override fun onBind(feed: Feed, pos: Int) {
        super.onBind(feed, pos)
        val convertedText = KUtility.convertHTMLTagInDark(feed.fullFeedMessage, isDarkModeON())
        // Storing the converted text back means later binds convert the already converted message
        // again.
        feed.fullFeedMessage = convertedText
        if (feed.isShowingTranslatedlText) {
            binding.smContentView.feedTxt.text = KUtility.fromHtml(feed.feedTranslatedText)
        } else {
            binding.smContentView.feedTxt.text = KUtility.fromHtml(convertedText)
        }
        if (ConfigurationCache.googleTranslationEnabled) {
            setTranslationLayout(feed, binding.smContentView.wikiTranslationLayout.translationLayout, pos)
        }
        // The description is hidden when stripped text is null or empty and rendered
        // otherwise.
        if (feed.strippedDesc.isNullOrEmpty()) {
            hide(binding.smContentView.wikiDescription)
        } else {
            // The elvis operator turns the nullable property into a non-null String for
            // updateFontTag.
            val wikiText = KUtility.updateFontTag(feed.strippedDesc ?: "")
            val markwon = KUtility.fetchMarkWonParser(context)
            markwon.setMarkdown(binding.smContentView.wikiDescription, wikiText)
            // The description is shown explicitly because a recycled row may have been hidden
            // while bound to an earlier feed that had no description.
            show(binding.smContentView.wikiDescription)
        }
        // DialogButtonListener receives 0, this holder and the feed, and replaces any earlier
        // listener on the container.
        binding.smContentView.feedContainer.setOnClickListener(DialogButtonListener(0, this, feed))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            // Non-Feed translation targets are ignored, and any exception is printed and
            // swallowed.
            if (translationModelObject.translationObject is Feed) {
                (translationModelObject.translationObject as Feed).isShowingTranslatedlText = true
                if (recyclerView.adapter != null) {
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
