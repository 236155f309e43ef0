/*
 * Dispatches taps in the feed options popup to fragment actions on the currently selected feed.
 * Each row's tag carries the string resource id of its label, and that id, not the list position,
 * decides the action. Every recognised option first dismisses optionsDialog and then runs its
 * action, so the action sees the dialog already closed. An id matching no branch does nothing and
 * leaves the popup open.
 */
package com.ms.engage.ui.feed

import android.view.View
import android.widget.AdapterView
import com.ms.engage.R
import com.ms.engage.utils.UiUtility

/**
 * OnItemClickListener for the feed options popup list.
 */
class FeedOptionsItemClickListener(
    val fragment: BaseFeedsListFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        contextView: View,
        position: Int,
        id: Long
    ) {
        // The tag must be an Int. A row without one throws on this cast.
        val selectedRes = contextView.tag as Int
        when {
            (selectedRes == R.string.str_join || selectedRes == R.string.str_answer_like || selectedRes == R.string.str_comment_like) -> {
                fragment.optionsDialog!!.dismiss()
                fragment.joinOrLike()
            }

            selectedRes == R.string.str_view_link -> {
                fragment.optionsDialog!!.dismiss()
                fragment.openLink()
            }

            selectedRes == R.string.str_delete -> {
                fragment.optionsDialog!!.dismiss()
                fragment.deleteFeed()
            }

            selectedRes == R.string.str_add_a_task -> {
                fragment.optionsDialog!!.dismiss()
                fragment.addTask()
            }

            (selectedRes == R.string.view_wiki || selectedRes == R.string.view_post || selectedRes == R.string.view_blog || selectedRes == R.string.view_page) -> {
                fragment.optionsDialog!!.dismiss()
                fragment.openFeed(false)
            }

            // The task, idea and idea-campaign rows pass selectedFeed explicitly, while the other
            // actions read it from the fragment themselves.
            selectedRes == R.string.view_task -> {
                fragment.optionsDialog!!.dismiss()
                fragment.openTask(fragment.selectedFeed)
            }

            selectedRes == R.string.view_idea -> {
                fragment.optionsDialog!!.dismiss()
                fragment.openIdea(fragment.selectedFeed)
            }

            selectedRes == R.string.view_idea_camp -> {
                fragment.optionsDialog!!.dismiss()
                fragment.openIdeaCampaign(fragment.selectedFeed)
            }

            selectedRes == R.string.str_flag_this_feed -> {
                fragment.optionsDialog!!.dismiss()
                // Flagging needs both the feed id and the conversation id of the selected feed.
                // The parent activity is passed in two argument positions.
                UiUtility.handleFlagThisFeed(
                    fragment.parentActivity, "3",
                    fragment.selectedFeed!!.feedId,
                    fragment.parentActivity,
                    fragment.selectedFeed!!.convId
                )
            }

            // Hiding is left entirely to the fragment.
            selectedRes == R.string.str_hide_feed -> {
                fragment.optionsDialog!!.dismiss()
                fragment.hideFeed()
            }
        }
    }
}
