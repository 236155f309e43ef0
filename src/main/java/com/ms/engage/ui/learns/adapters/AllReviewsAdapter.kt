/*
 * A RecyclerView adapter over a review list that the caller owns and mutates, with an optional
 * load-more footer row after the reviews. Each review row shows its reviewer, rating, comment,
 * date and vote state. Its vote buttons, more-action button and profile views get click listeners
 * that are handed this adapter, the holder and the model. Those listeners can reach back into
 * setLikeDislikeCount, navigateToUpdateRating and MyMenuItemClickListener. Binding the footer row
 * itself is what asks the host for the next page.
 */
package com.ms.engage.ui.learns.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.ConfirmDialogClickListener
import app.click.ReviewActionClickListener
import app.click.ReviewProfileClickListener
import com.ms.engage.R
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.databinding.ReviewsListItemBinding
import com.ms.engage.model.ReviewsModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.learns.RatingActivity
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import engage.listeners.view.DialogConfirmClickListener

/**
 * The reviews of one course: reviewer, rating, comment and date, up/down votes and an action menu
 * (edit, delete, flag). While more pages may exist (setFooter(true)) a last row asks the host for
 * the next page.
 */
class AllReviewsAdapter(
    val context: Context?,
    val courseId: String?,
    private val listData: ArrayList<ReviewsModel>,
    private val onLoadMoreListener: OnLoadMoreListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The screen the requests answer to. */
    val activity: BaseActivity
        get() = context as BaseActivity

    /**
     * Starts true, so the footer shows as soon as there is at least one review, until the host
     * calls setFooter(false). Changing it does not notify the RecyclerView by itself.
     */
    private var showFooter = true

    class ViewHolder(val binding: ReviewsListItemBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun setFooter(show: Boolean) {
        showFooter = show
    }

    /**
     * For example, 10 reviews with the footer on give 11 rows. An empty list gives 0, so no footer
     * or page request happens before the first review arrives.
     */
    override fun getItemCount(): Int = listData.size + if (showFooter && listData.isNotEmpty()) 1 else 0

    /**
     * Every position past the last review is the footer.
     */
    override fun getItemViewType(position: Int): Int = if (position < listData.size) TYPE_ITEM else TYPE_FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ITEM) ViewHolder(ReviewsListItemBinding.inflate(inflater, parent, false))
        else FooterHolder(OldFeedsFooterLayoutBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onLoadMore fires on every bind of the footer, so scrolling it out of view and back can
        // ask for the same page again.
        if (holder is FooterHolder) {
            onLoadMoreListener.onLoadMore()
            return
        }
        holder as ViewHolder
        val model = listData[position]
        val ctx = holder.itemView.context
        holder.binding.name.text = model.users.name
        holder.binding.designation.text = model.users.designation
        // An empty designation hides the line; show() restores it on a recycled holder that had
        // hidden it.
        if (model.users.designation.isEmpty()) holder.binding.designation.hide() else holder.binding.designation.show()
        holder.binding.profileImg.setImageURI(model.users.profileImg)
        holder.binding.ratingBar.rating = model.rating.toFloat()
        holder.binding.comment.text = model.comment
        if (model.comment.isEmpty()) holder.binding.comment.hide() else holder.binding.comment.show()
        // createdAt is expected as epoch digits. If toLong throws or the formatter fails, the raw
        // string is shown.
        try {
            holder.binding.posteddate.text = TimeUtility.formatMessegeTime(model.createdAt.toLong())
        } catch (_: Exception) {
            holder.binding.posteddate.text = model.createdAt
        }

        // Only the exact values "upvote" and "downvote" mark the user's vote; any other value,
        // null included, leaves both buttons neutral.
        holder.binding.upvoteTxt.text = ctx.getString(if (model.selfVote == "upvote") R.string.str_upvoted else R.string.str_upvote)
        holder.binding.upvoteTxt.setTextColor(
            ContextCompat.getColor(ctx, if (model.selfVote == "upvote") R.color.grey else R.color.list_item_text_selector)
        )
        holder.binding.downvoteTxt.text = ctx.getString(if (model.selfVote == "downvote") R.string.str_downvoted else R.string.str_downvote)
        holder.binding.downvoteTxt.setTextColor(
            ContextCompat.getColor(ctx, if (model.selfVote == "downvote") R.color.grey else R.color.list_item_text_selector)
        )
        setLikeDislikeCount(holder, model.upvoteCount, model.downvoteCount)

        // The trailing 1 and 2 tell the listener which button it sits on; the constructor without
        // a number serves the more-action menu.
        holder.binding.upvoteTxt.setOnClickListener(ReviewActionClickListener(model, this, holder, 1))
        holder.binding.downvoteTxt.setOnClickListener(ReviewActionClickListener(model, this, holder, 2))
        holder.binding.llMoreAction.setOnClickListener(ReviewActionClickListener(this, holder, model))
        holder.binding.profileImg.setOnClickListener(ReviewProfileClickListener(this, model, 2))
        holder.binding.name.setOnClickListener(ReviewProfileClickListener(this, model, 2))
    }

    /** Shows the vote counts; the count line hides while nobody has voted. */
    fun setLikeDislikeCount(holder: ViewHolder, upvotes: Int, downvotes: Int) {
        holder.binding.likeCountTxt.text = upvotes.toString()
        holder.binding.dislikeCountTxt.text = downvotes.toString()
        // For example, 3 up and 0 down shows the like count, hides the dislike count and keeps the
        // count line visible.
        if (upvotes > 0) holder.binding.likeCountLayout.show() else holder.binding.likeCountLayout.hide()
        if (downvotes > 0) holder.binding.dislikeCountLayout.show() else holder.binding.dislikeCountLayout.hide()
        if (upvotes > 0 || downvotes > 0) holder.binding.voteCountLayout.show() else holder.binding.voteCountLayout.hide()
    }

    /** Opens the rating screen on the user's review so it can be changed. */
    fun navigateToUpdateRating(reviewId: String) {
        // An id not in the list does nothing.
        val model = listData.firstOrNull { it.id == reviewId } ?: return
        val intent = Intent(context, RatingActivity::class.java)
        intent.putExtra("courseId", courseId)
        intent.putExtra("reviewId", model.id)
        intent.putExtra("reviewStar", model.rating)
        intent.putExtra("reviewComment", model.comment)
        intent.putExtra("isEditReview", true)
        intent.putExtra("isAlreadyRated", true)
        // The flag is set on the host before the rating screen starts.
        activity.isActivityPerformed = true
        // Throws if the adapter was built with a null context.
        context!!.startActivity(intent)
    }

    /** The review's action menu: edit opens the rating screen, delete asks first, flag asks why. */
    inner class MyMenuItemClickListener(private val ctx: Context, private val model: ReviewsModel) :
        PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            // Unknown menu ids return false, so the menu leaves them to other handlers.
            when (item.itemId) {
                R.id.edit -> navigateToUpdateRating(model.id)
                R.id.delete -> {
                    val action = ctx.getString(R.string.str_delete)
                    // Delete runs only from the dialog's positive button, whose listener gets the
                    // action label, 0, the adapter and the review.
                    AlertDialog.Builder(ctx)
                        .setMessage(R.string.str_delete)
                        .setPositiveButton(action, ConfirmDialogClickListener(action, 0, this@AllReviewsAdapter, model))
                        .setNegativeButton(R.string.str_cancel) { d, _ -> d.dismiss() }
                        .show()
                }
                R.id.flagReview -> showFlagDialog(model)
                else -> return false
            }
            return true
        }
    }

    private fun showFlagDialog(model: ReviewsModel) {
        // Needs a non-null context; a null one throws before the dialog is built.
        val dialog = AppCompatDialog(context!!)
        dialog.setContentView(R.layout.flag_this_feed_layout)
        // findViewById may return null for either view, and the result is passed to the submit
        // listener as it stands.
        val input = dialog.findViewById<AppCompatEditText>(R.id.ed_comment)
        val group = dialog.findViewById<RadioGroup>(R.id.radio_group)
        dialog.findViewById<android.view.View>(R.id.cancel_btn)?.setOnClickListener { dialog.dismiss() }
        // The submit listener gets the dialog, the adapter, both inputs, the review id and 2.
        dialog.findViewById<android.view.View>(R.id.submit_btn)?.setOnClickListener(
            DialogConfirmClickListener(dialog, this, context, input, group, model.id, 2)
        )
        dialog.show()
    }

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
    }
}
