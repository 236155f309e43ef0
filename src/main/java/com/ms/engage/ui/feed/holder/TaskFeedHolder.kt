/*
 * Binds a task-type feed entry into a feed row and opens the task's detail screen. onBind fills
 * the base holder, rewrites the feed's message for dark mode and shows the original or translated
 * HTML. It attaches TaskFeedClickListener instances, each built with this holder, the feed and a
 * distinct number, to the post button, body, comment count and comment text. openTaskDetails
 * derives a task id from the feed's additional-info URL and starts NewAdvancedTaskDetails with it.
 * onTranslationSuccess marks the feed translated and refreshes the whole list.
 */
package com.ms.engage.ui.feed.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.databinding.TaskFeedItemsBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.task.NewAdvancedTaskDetails
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.hide
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

class TaskFeedHolder(
    val binding: TaskFeedItemsBinding,
    context: Context,
    isFromProject: Boolean,
    listener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity,
    contextMenuListener: View.OnCreateContextMenuListener,
) : BaseFeedHolder(
    binding.root, binding.smContentView.feedFooterLayout,
    binding.smContentView.feedHeaderLayout, binding.smMenuView,context,isFromProject, listener, longClickListener,
    handler, recyclerView, activity, contextMenuListener
), TranslationCallBack {

    override fun onBind(feed: Feed, pos: Int) {
        super.onBind(feed, pos)
        // The view-post button is hidden, yet it still gets the theme color and a click listener,
        // so it is fully set up should it be shown later.
        hide(binding.smContentView.viewPostBtn)
        binding.smContentView.viewPostBtn.setCardBackgroundColor(MAThemeUtil.getThemeColor(context))
        binding.smContentView.viewPostBtn.setOnClickListener(TaskFeedClickListener(this,feed,0))
        val convertedText = KUtility.convertHTMLTagInDark(feed.fullFeedMessage, isDarkModeON())
        // The converted text is stored back into the feed, so later binds and any other reader of
        // fullFeedMessage get the dark-mode version.
        feed.fullFeedMessage = convertedText
        // The flag alone picks the text: the translated HTML when set, the converted original
        // otherwise.
        if (feed.isShowingTranslatedlText) {
            binding.smContentView.feedTxt.text = KUtility.fromHtml(feed.feedTranslatedText)
        } else {
            binding.smContentView.feedTxt.text = KUtility.fromHtml(convertedText)
        }
        // Translation controls are set up only when translation is enabled in the configuration
        // cache; otherwise this bind leaves that layout untouched.
        if (ConfigurationCache.googleTranslationEnabled) {
            setTranslationLayout(feed, binding.smContentView.taskTranslationLayout.translationLayout, pos)
        }
        binding.smContentView.feedTxt.linksClickable = true
        binding.smContentView.feedLayout.setOnClickListener(TaskFeedClickListener(this,feed,1))
        binding.smContentView.feedFooterLayout.commentCountLayout.setOnClickListener(TaskFeedClickListener(this,feed,2))
        binding.smContentView.feedFooterLayout.commentTxt.setOnClickListener(TaskFeedClickListener(this,feed,3))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is Feed) {
                (translationModelObject.translationObject as Feed).isShowingTranslatedlText = true
                if (recyclerView.adapter != null)
                    // Every row is rebound rather than one item, since the model's position is not
                    // used here.
                    recyclerView.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isComment is passed through as the "from_comment" extra. When the URL is null, the task id
     * stays an empty string.
     */
    fun openTaskDetails(feed: Feed, isComment: Boolean) {
        var taskId = ""
        val feedUrl = feed.feedAdditionalInfoUrl
        // The task id is the last path segment of the URL, without any query string
        if (feedUrl != null) {
            // For "a/b/42?x=1" the id is "42"; without a '?' the id is "42" from "a/b/42". A '/'
            // after the first '?' belongs to the query string and is ignored.
            if (feedUrl.contains("?")) {

                // lastIndexOf searches backward from the '?'. For "42?x=1", which has no '/'
                // before the '?', it returns -1, the start becomes 0 and the id is "42".
                taskId = feedUrl.substring(feedUrl.lastIndexOf('/', feedUrl.indexOf('?')) + 1, feedUrl.indexOf('?'))
            } else {

                // With no '/' at all, the index is -1, the substring starts at 0 and the whole URL
                // becomes the id. An empty URL gives an empty id.
                taskId = feedUrl.substring(feedUrl.lastIndexOf('/') + 1)
            }
        }

        val intent = Intent(activity, NewAdvancedTaskDetails::class.java)
        // Concatenating with "" makes both ids String extras.
        intent.putExtra("task_id", "" + taskId)
        intent.putExtra("feed_id", "" + feed.feedId)
        intent.putExtra("FROM_LINK", true)
        intent.putExtra("from_comment", isComment)
        (activity as BaseActivity).isActivityPerformed = true
        activity.startActivity(intent)
    }
}
