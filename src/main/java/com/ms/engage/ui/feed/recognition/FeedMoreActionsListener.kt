/*
 * Routes taps in the fragment's more-actions list to the matching fragment method. Each item's
 * view tag holds the string resource id of its label, and that id serves as the action id. Every
 * recognised action first dismisses fragment.moreActionsDialog and then calls into the fragment.
 * An id matching no branch does nothing and leaves the dialog open.
 */
package com.ms.engage.ui.feed.recognition

import android.view.View
import android.widget.AdapterView

import com.ms.engage.R
import com.ms.engage.utils.UiUtility

class FeedMoreActionsListener(
    private val fragment: BaseRecognitionFeedListFragment
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // The tag must be a non-null Int, or this cast throws before any branch runs.
        val actionId = view.tag as Int
        // Join, answer-like and comment-like all lead to the same details view.
        if (actionId == R.string.str_join || actionId == R.string.str_answer_like || actionId == R.string.str_comment_like) {
            fragment.moreActionsDialog.dismiss()
            fragment.openDetailsView()
        } else if (actionId == R.string.str_view_link) {
            fragment.moreActionsDialog.dismiss()
            fragment.viewLink()
        } else if (actionId == R.string.str_delete) {
            fragment.moreActionsDialog.dismiss()
            fragment.confirmDeleteFeed()
        } else if (actionId == R.string.str_add_a_task) {
            fragment.moreActionsDialog.dismiss()
            fragment.addTask()
        } else if (actionId == R.string.view_wiki || actionId == R.string.view_post || actionId == R.string.view_blog || actionId == R.string.view_page) {
            fragment.moreActionsDialog.dismiss()
            fragment.viewContent()
        } else if (actionId == R.string.view_task) {
            fragment.moreActionsDialog.dismiss()
            // The task, idea and idea-campaign viewers each take the fragment's current feed.
            fragment.viewTask(fragment.feed)
        } else if (actionId == R.string.view_idea) {
            fragment.moreActionsDialog.dismiss()
            fragment.viewIdea(fragment.feed)
        } else if (actionId == R.string.view_idea_camp) {
            fragment.moreActionsDialog.dismiss()
            fragment.viewIdeaCampaign(fragment.feed)
        } else if (actionId == R.string.str_flag_this_feed) {
            fragment.moreActionsDialog.dismiss()
            // The parent activity is passed twice, and the literal "3" is passed as is, along with
            // the feed and conversation ids.
            UiUtility.handleFlagThisFeed(
                fragment.parentActivity,
                "3",
                fragment.feed.feedId,
                fragment.parentActivity,
                fragment.feed.convId
            )
        } else if (actionId == R.string.str_hide_feed) {
            fragment.moreActionsDialog.dismiss()
            fragment.sendHideFeedRequest()
        }
    }
}
