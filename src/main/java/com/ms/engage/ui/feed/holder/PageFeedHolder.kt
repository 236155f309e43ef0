/*
 * Binds a page feed row on top of BaseFeedHolder, showing the page's full message or its
 * translation. onTranslationSuccess flags the feed as translated and redraws the adapter, so the
 * next onBind switches feedTxt to feedTranslatedText.
 */
package com.ms.engage.ui.feed.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.databinding.PageFeedItemsBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.hide
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

class PageFeedHolder(
    val binding: PageFeedItemsBinding,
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
        super.onBind(feed, pos)

        // With comments, the view button gets the theme color and a click that records itemPos
        // before calling the listener; in both branches the button ends up hidden.
        if (feed.commentCount != 0) {
            binding.smContentView.viewPostBtn.setCardBackgroundColor(MAThemeUtil.getThemeColor(context))
            binding.smContentView.viewPostBtn.setOnClickListener {
                itemPos = pos
                listener.onClick(it)
            }

            binding.smContentView.viewPostBtn.hide()
        } else binding.smContentView.viewPostBtn.hide()
        // The dark-mode conversion is stored back into fullFeedMessage, which is then shown when
        // the feed is not translated.
        feed.fullFeedMessage = KUtility.convertHTMLTagInDark(feed.fullFeedMessage, isDarkModeON())
        if (feed.isShowingTranslatedlText) binding.smContentView.feedTxt.text = KUtility.fromHtml(feed.feedTranslatedText)
        else binding.smContentView.feedTxt.text = KUtility.fromHtml(feed.fullFeedMessage)

        // Translation controls are set up only when the configuration enables translation.
        if (ConfigurationCache.googleTranslationEnabled) setTranslationLayout(feed, binding.smContentView.pageTranslationLayout.translationLayout, pos)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            (translationModelObject.translationObject as? Feed)?.also {
                it.isShowingTranslatedlText = true
                if (recyclerView.adapter != null) {
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
