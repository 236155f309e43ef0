/*
 * Handles three controls on a course review row, chosen by type: 0 opens a popup of more actions,
 * 1 upvotes and any other value downvotes. A vote first sends a request chosen from the current
 * selfVote, then updates the model's selfVote and counts and the row's labels at once, without
 * waiting for a reply. selfVote is "upvote", "downvote" or anything else for no vote. The upvote
 * and downvote paths mirror each other so that the two counts and selfVote stay in step.
 */
package app.click

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.AppResources
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.ReviewsModel
import com.ms.engage.ui.learns.adapters.AllReviewsAdapter
import com.ms.engage.utils.RequestUtility

class ReviewActionClickListener(
    val model: ReviewsModel,
    val adapter: AllReviewsAdapter,
    val holder: RecyclerView.ViewHolder,
    val type: Int
): View.OnClickListener {

    /**
     * Shortcut for the more-actions button, fixing type to 0.
     */
    constructor(
        adapter: AllReviewsAdapter,
        holder: RecyclerView.ViewHolder,
        model: ReviewsModel
    ) : this(model, adapter, holder, 0)

    override fun onClick(v: View?) {
        when (type) {
            0 -> showMoreActions()
            1 -> upvote()
            else -> downvote()
        }
    }

    private fun showMoreActions() {
        // holder must be an AllReviewsAdapter.ViewHolder, since the popup is anchored to its
        // more-action view.
        val binding = (holder as AllReviewsAdapter.ViewHolder).binding
        val popup = PopupMenu(binding.llMoreAction.context, binding.llMoreAction, Gravity.START)
        popup.menuInflater.inflate(AppResources.menu.vote_more_menu, popup.menu)
        // Items are only ever switched visible here. Admins with delete permission see delete on
        // any review, and flag appears on reviews whose user id differs from Engage.felixId
        // whatever the admin state.
        if(Engage.isAdmin && model.canDeleteReview) {
            popup.menu.findItem(AppResources.ViewIds.delete).setVisible(true)
            if(model.users.id != Engage.felixId) {
                popup.menu.findItem(AppResources.ViewIds.flagReview).setVisible(true)
            }
        }
        else {
            if(model.users.id != Engage.felixId) {
                popup.menu.findItem(AppResources.ViewIds.flagReview).setVisible(true)
            }
        }
        // Edit and delete on a review whose user id equals Engage.felixId also need the model's
        // permission flags.
        if(model.canEditReview && model.users.id == Engage.felixId) {
            popup.menu.findItem(AppResources.ViewIds.edit).setVisible(true)
        }
        if(model.canDeleteReview && model.users.id == Engage.felixId) {
            popup.menu.findItem(AppResources.ViewIds.delete).setVisible(true)
        }
        // The chosen menu item is handled by the adapter's listener for this model.
        popup.setOnMenuItemClickListener(adapter.MyMenuItemClickListener(adapter.context!!, model))
        popup.show()
    }

    private fun upvote() {
        val holder = this.holder as AllReviewsAdapter.ViewHolder
        val item = model

        // The request is picked before selfVote changes below: an existing upvote is reverted,
        // otherwise an upvote is sent, with 1 marking the upvote side.
        if(item.selfVote.equals("upvote")) {
            RequestUtility.revertReviewVote(adapter.activity, item, 1)
        } else {
            RequestUtility.upvoteDownvoteReview(adapter.activity, item, 1)
        }
        val context = adapter.context

        // No prior vote: add one upvote; for example counts 3 up and 1 down become 4 and 1, and
        // selfVote becomes "upvote".
        if(!item.selfVote.equals("upvote") && !item.selfVote.equals("downvote")) {
            holder.binding.upvoteTxt.text = context!!.getString(R.string.str_upvoted)
            holder.binding.upvoteTxt.setTextColor(ContextCompat.getColor(context, AppResources.color.grey))
            item.upvoteCount = item.upvoteCount + 1
            item.selfVote = "upvote"
            adapter.setLikeDislikeCount(holder, item.upvoteCount, item.downvoteCount)
        } else {
            if(item.selfVote.equals("upvote")) {
                holder.binding.upvoteTxt.text = context!!.getString(R.string.str_upvote)
                holder.binding.upvoteTxt.setTextColor(ContextCompat.getColor(context, AppResources.color.list_item_text_selector))

                // Decrementing only when the displayed count parses above 0 keeps the count from
                // going negative; the text must hold an integer or parseInt throws.
                if(Integer.parseInt(holder.binding.likeCountTxt.text.toString()) > 0) {
                    item.upvoteCount = item.upvoteCount - 1
                }

                item.selfVote = ""
            } else {
                // Switching from a downvote: 3 up and 2 down become 4 up and 1 down, and the
                // downvote label is reset.
                holder.binding.upvoteTxt.text = context!!.getString(R.string.str_upvoted)
                holder.binding.upvoteTxt.setTextColor(ContextCompat.getColor(context, AppResources.color.grey))

                item.upvoteCount = item.upvoteCount + 1

                holder.binding.downvoteTxt.text = context.getString(R.string.str_downvote)
                holder.binding.downvoteTxt.setTextColor(ContextCompat.getColor(context, AppResources.color.list_item_text_selector))

                if(Integer.parseInt(holder.binding.dislikeCountTxt.text.toString()) > 0) {
                    item.downvoteCount = item.downvoteCount - 1
                }

                item.selfVote = "upvote"
            }
            // Redraws both counts from the model once either branch has changed them.
            adapter.setLikeDislikeCount(holder, item.upvoteCount, item.downvoteCount)
        }
    }

    private fun downvote() {
        val holder = this.holder as AllReviewsAdapter.ViewHolder
        val item = model

        // Same request choice as upvote, with 0 marking the downvote side.
        if(item.selfVote.equals("downvote")) {
            RequestUtility.revertReviewVote(adapter.activity, item, 0)
        } else {
            RequestUtility.upvoteDownvoteReview(adapter.activity, item, 0)
        }
        val context = adapter.context

        // No prior vote: 3 up and 1 down become 3 up and 2 down, and selfVote becomes "downvote".
        if(!item.selfVote.equals("upvote") && !item.selfVote.equals("downvote")) {
            holder.binding.downvoteTxt.text = context!!.getString(R.string.str_downvoted)
            holder.binding.downvoteTxt.setTextColor(ContextCompat.getColor(context, AppResources.color.grey))
            item.downvoteCount = item.downvoteCount + 1
            item.selfVote = "downvote"
            adapter.setLikeDislikeCount(holder, item.upvoteCount, item.downvoteCount)
        } else {
            if(item.selfVote.equals("downvote")) {
                holder.binding.downvoteTxt.text = context!!.getString(R.string.str_downvote)
                holder.binding.downvoteTxt.setTextColor(ContextCompat.getColor(context, AppResources.color.list_item_text_selector))

                // Same zero guard as for upvotes, reading the displayed dislike count.
                if(Integer.parseInt(holder.binding.dislikeCountTxt.text.toString()) > 0) {
                    item.downvoteCount = item.downvoteCount - 1
                }

                item.selfVote = ""
            } else {
                // Switching from an upvote: 3 up and 2 down become 2 up and 3 down, and the upvote
                // label is reset.
                holder.binding.downvoteTxt.text = context!!.getString(R.string.str_downvoted)
                holder.binding.downvoteTxt.setTextColor(ContextCompat.getColor(context, AppResources.color.grey))

                item.downvoteCount = item.downvoteCount + 1

                holder.binding.upvoteTxt.text = context.getString(R.string.str_upvote)
                holder.binding.upvoteTxt.setTextColor(ContextCompat.getColor(context, AppResources.color.list_item_text_selector))

                if(Integer.parseInt(holder.binding.likeCountTxt.text.toString()) > 0) {
                    item.upvoteCount = item.upvoteCount - 1
                }

                item.selfVote = "downvote"
            }
            adapter.setLikeDislikeCount(holder, item.upvoteCount, item.downvoteCount)
        }
    }
}
