/*
 * Binds a question-type feed entry into a RecyclerView row and renders the question text as
 * Markdown. It also reacts when a translation arrives. onBind first lets the base holder fill the
 * header, footer and menu, then picks the original or translated text, adapts it to dark mode and
 * renders it. onTranslationSuccess flags the feed as translated and asks the adapter to rebind, so
 * the next onBind shows the translation.
 */
package com.ms.engage.ui.feed.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import app.sheet.listeners.ClickDispatcher
import com.ms.engage.Cache.Feed
import com.ms.engage.databinding.FeedQuestionItemsBinding
import com.ms.engage.ui.feed.FeedUtility
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

class QuestionHolder(
    val binding: FeedQuestionItemsBinding,
    context: Context,
    isFromProject: Boolean,
    listener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity,
    contextMenuListener: View.OnCreateContextMenuListener
) : BaseFeedHolder(binding.root, binding.smContentView.feedFooterLayout, binding.smContentView.feedHeaderLayout, binding.smMenuView,context,
    isFromProject, listener, longClickListener, handler, recyclerView, activity, contextMenuListener),
    TranslationCallBack {

    override fun onBind(feed: Feed, pos: Int) {
        super.onBind(feed, pos)
        // The translation is shown only when the feed is flagged and the translated text is
        // non-null and non-empty. A null or empty translation falls back to the full original
        // message, so the row never renders blank text for a flagged feed.
        val feedFullText = if (feed.isShowingTranslatedlText) {
            if (feed.feedTranslatedText?.isNotEmpty() == true) {
                feed.feedTranslatedText
            } else {
                feed.fullFeedMessage
            }
        } else {
            feed.fullFeedMessage
        }
        // Dark-mode conversion runs first, then the font-tag update, on whichever text was chosen
        // above.
        val feedText = KUtility.updateFontTag(KUtility.convertHTMLTagInDark(feedFullText, isDarkModeON()))
        val markwon = KUtility.fetchMarkWonParser(context)
        markwon.setMarkdown(binding.smContentView.feedTxt, KUtility.fetchStrippedText(binding.smContentView.feedTxt, feedText,feed))
        setTranslationLayout(feed, binding.smContentView.transLayout.translationLayout, pos)
        FeedUtility.linkyficationFeedComment(binding.smContentView.feedTxt, null, feed,binding.smContentView.continueInclude.continueReadingBtn)
        // Tapping the text goes through a ClickDispatcher built with this holder and the bound
        // feed, replacing any listener left from an earlier bind of this recycled view.
        binding.smContentView.feedTxt.setOnClickListener(ClickDispatcher(29,this,feed))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        // Any exception while flagging the feed or notifying the adapter is caught and printed, so
        // it never reaches the translation caller.
        try {
            // Only Feed targets are handled; any other translation object is ignored.
            if (translationModelObject.translationObject is Feed) {
                (translationModelObject.translationObject as Feed).isShowingTranslatedlText = true
                if (recyclerView.adapter != null) {
                    // A position of -1 means the item is unknown, so everything is refreshed
                    if (translationModelObject.pos != -1)
                        recyclerView.adapter?.notifyItemChanged(translationModelObject.pos)
                    else
                        recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
