/*
 * Binds an idea feed row on top of BaseFeedHolder. Category 3 shows a single idea with its status
 * row and no like bar, and other categories show an idea campaign with the like bar. The title is
 * the main text, and the feed message becomes an optional description below it. When translation
 * succeeds the feed is flagged and the adapter redraws, so onBind shows the translated text in
 * place of the title.
 */
package com.ms.engage.ui.feed.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.databinding.IdeaFeedItemsBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

class IdeaFeedHolder(
    val binding: IdeaFeedItemsBinding,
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
        // itemPos is recorded here and again in the view button's click, just before the shared
        // listener is called.
        itemPos = pos
        // Category 3 picks the lightbulb icon and the view-idea label; any other value picks the
        // megaphone icon and the campaign label.
        if (feed.intCategory == 3) {
            binding.smContentView.let {
                it.ideaBtnTxt.text = context.getString(R.string.view_idea)
                it.activityImg.setText(R.string.far_fa_lightbulb)
            }
        } else {
            binding.smContentView.let {
                it.activityImg.setText(R.string.far_fa_megaphone)
                it.ideaBtnTxt.text = context.getString(R.string.view_idea_camp)
            }
        }
        // The view button gets the theme color and a click handler only when there are no
        // comments; otherwise it is hidden. It is shown again on a later bind with no
        // comments.
        if (feed.commentCount == 0) {
            binding.smContentView.viewPostBtn.show()
            binding.smContentView.viewPostBtn.setCardBackgroundColor(MAThemeUtil.getThemeColor(context))
            binding.smContentView.viewPostBtn.setOnClickListener {
                itemPos = pos
                listener.onClick(it)
            }
        } else binding.smContentView.viewPostBtn.hide()

        // The dark-mode conversion is written back into ideaTitle, and the title text below is
        // built from it after Utility.decodeTags.
        feed.ideaTitle = KUtility.convertHTMLTagInDark(feed.ideaTitle, isDarkModeON())

        // A placeholder or empty message hides the description; otherwise it is shown with the
        // message.
        if (feed.feedMessage == "..." || feed.feedMessage.isNullOrEmpty()) binding.smContentView.ideaDesc.hide()
        else {
            binding.smContentView.ideaDesc.show()
            binding.smContentView.ideaDesc.text = KUtility.fromHtml(feed.feedMessage)
        }

        // Translated text replaces the title, not the description, so the description stays in the
        // original language.
        if (feed.isShowingTranslatedlText) binding.smContentView.feedTxt.text = KUtility.fromHtml(feed.feedTranslatedText)
        else binding.smContentView.feedTxt.text = KUtility.fromHtml(Utility.decodeTags(feed.ideaTitle))

        // The translation row is set up only when translation is enabled in the configuration.
        if (ConfigurationCache.googleTranslationEnabled) setTranslationLayout(feed, binding.smContentView.ideaTranslationLayout.translationLayout, pos)

        // The status row appears only for category 3 with a non-empty status. Otherwise it is
        // hidden.
        if (feed.ideaStatus != null && feed.ideaStatus.isNotEmpty() && feed.intCategory == 3) {
            binding.smContentView.let {
                it.statusLayout.show()
                it.statusLabel.setText(R.string.str_status)
                it.statusTxt.text = feed.ideaStatus
            }
        } else binding.smContentView.statusLayout.hide()

        // Only the like bar differs by category; the icon size is 18 in both branches.
        if (feed.intCategory == 3) {
            binding.smContentView.feedFooterLayout.likeLayout.hide()
            binding.smContentView.activityImg.textSize = 18F
        } else {
            binding.smContentView.feedFooterLayout.likeLayout.show()
            binding.smContentView.activityImg.textSize = 18F
        }
        // The hashtags row gets full width with start and top margins of 40 and 4, passed through
        // Utility.convertPixelToDP with the description's context.
        val lparIdeaDesc = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lparIdeaDesc.marginStart = Utility.convertPixelToDP(binding.smContentView.ideaDesc.context, 40)
        lparIdeaDesc.topMargin = Utility.convertPixelToDP(binding.smContentView.ideaDesc.context, 4)

        binding.smContentView.feedFooterLayout.hashtagsLayout.layoutParams = lparIdeaDesc
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            (translationModelObject.translationObject as? Feed)?.also {
                it.isShowingTranslatedlText = true
                if (recyclerView.adapter != null) {
                    // Redrawing all rows lets onBind read the flag and show feedTranslatedText;
                    // exceptions are printed and swallowed.
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
