/*
 * Turns a tap on a row of the questions feed's more-actions dialog into the matching action on the
 * owning fragment. The row's view tag picks the action, and almost every branch hands the work to
 * a method on that fragment for its current feed. Each branch dismisses the dialog before starting
 * its action. A tag that matches no branch does nothing and leaves the dialog open.
 */
package com.ms.engage.ui.feed.questions

import android.view.View
import android.widget.AdapterView
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.utils.UiUtility

class MoreActionsItemClickListener(
    val fragment: BaseQuestionsFeedListFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Taps only count while the fragment holds a dialog; with no dialog, every tap is ignored.
        if (fragment.moreActionsDialog != null) {
            // Each item's tag holds the string resource id of its action
            when (view.getTag() as Int) {
                // Joining and both kinds of like share one handler, so joinOrLike on the fragment
                // must tell them apart itself.
                R.string.str_join, R.string.str_answer_like,
                R.string.str_comment_like -> {
                    fragment.moreActionsDialog?.dismiss()
                    fragment.joinOrLike()
                }
                R.string.str_view_link -> {
                    fragment.moreActionsDialog?.dismiss()
                    fragment.viewLink()
                }
                R.string.str_delete -> {
                    fragment.moreActionsDialog?.dismiss()
                    fragment.deleteFeed()
                }
                R.string.str_add_a_task -> {
                    fragment.moreActionsDialog?.dismiss()
                    fragment.addTask()
                }
                R.string.view_wiki, R.string.view_post, R.string.view_blog, R.string.view_page -> {
                    fragment.moreActionsDialog?.dismiss()
                    fragment.viewContent()
                }
                R.string.view_task -> {
                    fragment.moreActionsDialog?.dismiss()
                    fragment.viewTask(fragment.feed)
                }
                R.string.view_idea -> {
                    fragment.moreActionsDialog?.dismiss()
                    fragment.viewIdea(fragment.feed)
                }
                R.string.view_idea_camp -> {
                    fragment.moreActionsDialog?.dismiss()
                    fragment.viewIdeaCampaign(fragment.feed)
                }
                R.string.str_flag_this_feed -> {
                    fragment.moreActionsDialog?.dismiss()
                    // Flagging goes through the shared utility rather than the fragment, passing
                    // the parent activity in two arguments along with the current feed's id and
                    // conversation id.
                    UiUtility.handleFlagThisFeed(fragment.parentActivity, "3", fragment.feed.feedId, fragment.parentActivity, fragment.feed.convId)
                }
                R.string.str_hide_feed -> {
                    fragment.moreActionsDialog?.dismiss()
                    fragment.sendHideFeedRequest()
                }
            }
        }
    }
}
