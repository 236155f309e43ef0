/*
 * A RecyclerView adapter over a caller-owned list of one question's answers, each bound to its
 * text, author line, accepted tick and vote state. The vote buttons and the more-action button get
 * AnswerVoteClickListener objects holding this adapter, the holder and the model, so they can call
 * updateVoteCounts on that row. The vote-count line gets an AnswerClickListener. Menu choices take
 * one of three routes: edit goes straight to the EditClickListener, delete and accept each confirm
 * in a dialog first, and flag opens a reason dialog.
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
import app.click.AnswerActionDialogListener
import app.click.AnswerClickListener
import app.click.AnswerVoteClickListener
import com.ms.engage.R
import com.ms.engage.databinding.AnwserItemBinding
import com.ms.engage.model.AnswersModel
import com.ms.engage.ui.learns.QuestionReviewActivity
import com.ms.engage.ui.learns.UpvoteDownvoteActivity
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import engage.listeners.view.DialogConfirmClickListener

/**
 * The answers of one course question: text, author and time, the accepted tick, up/down votes and
 * an action menu (edit, delete, accept, flag) whose requests go out through the host activity.
 */
class AnswerAdapter(
    val activity: QuestionReviewActivity,
    val courseId: String?,
    val questionId: String?,
    private val answers: ArrayList<AnswersModel>,
    private val editClickListener: EditClickListener,
) : RecyclerView.Adapter<AnswerAdapter.AnswerHolder>() {

    /**
     * The same activity, exposed as a nullable Context for callers that take one.
     */
    val context: Context? = activity

    class AnswerHolder(val binding: AnwserItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerHolder =
        AnswerHolder(AnwserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = answers.size

    override fun onBindViewHolder(holder: AnswerHolder, position: Int) {
        val model = answers[position]
        val ctx = holder.itemView.context
        holder.binding.answerText.text = model.msgComment
        // If createdAt is not epoch digits or formatting fails, the line falls back to the author
        // alone.
        try {
            holder.binding.timeBy.text = ctx.getString(R.string.str_format_by)
                .format("${model.ansAuthor} ${TimeUtility.formatMessegeTime(model.createdAt.toLong())}")
        } catch (_: Exception) {
            holder.binding.timeBy.text = ctx.getString(R.string.str_format_by).format(model.ansAuthor)
        }
        // show() and hide() both run so a recycled holder never keeps the last answer's tick.
        if (model.isAcceptedAns) holder.binding.tickIcon.show() else holder.binding.tickIcon.hide()

        // Only "upvote" and "downvote" mark the user's own vote; any other value leaves both
        // buttons in the neutral text and colour.
        holder.binding.upvoteTxt.text = ctx.getString(if (model.selfVote == "upvote") R.string.str_upvoted else R.string.str_upvote)
        holder.binding.upvoteTxt.setTextColor(
            ContextCompat.getColor(ctx, if (model.selfVote == "upvote") R.color.grey else R.color.list_item_text_selector)
        )
        holder.binding.downvoteTxt.text = ctx.getString(if (model.selfVote == "downvote") R.string.str_downvoted else R.string.str_downvote)
        holder.binding.downvoteTxt.setTextColor(
            ContextCompat.getColor(ctx, if (model.selfVote == "downvote") R.color.grey else R.color.list_item_text_selector)
        )
        updateVoteCounts(holder, model.upvoteCount, model.downvoteCount)

        // Here 0 marks the upvote button and 1 the downvote button, while the reviews adapter uses
        // 1 and 2.
        holder.binding.upvoteTxt.setOnClickListener(AnswerVoteClickListener(model, this, holder, 0))
        holder.binding.downvoteTxt.setOnClickListener(AnswerVoteClickListener(model, this, holder, 1))
        holder.binding.llMoreAction.setOnClickListener(AnswerVoteClickListener(this, holder, model))
        // The count line is tappable only while it is shown, which means at least one vote exists.
        holder.binding.voteCountLayout.setOnClickListener(AnswerClickListener(this, model, 0))
    }

    /** Shows the vote counts; the count line hides while nobody has voted. */
    fun updateVoteCounts(holder: AnswerHolder, upvotes: Int, downvotes: Int) {
        holder.binding.likeCountTxt.text = upvotes.toString()
        holder.binding.dislikeCountTxt.text = downvotes.toString()
        // For example, 0 up and 2 down hides the like count but shows the dislike count and the
        // count line.
        if (upvotes > 0) holder.binding.likeCountLayout.show() else holder.binding.likeCountLayout.hide()
        if (downvotes > 0) holder.binding.dislikeCountLayout.show() else holder.binding.dislikeCountLayout.hide()
        if (upvotes > 0 || downvotes > 0) holder.binding.voteCountLayout.show() else holder.binding.voteCountLayout.hide()
    }

    /** Opens who voted on the answer. */
    fun openAnswer(answerId: String) {
        val intent = Intent(activity, UpvoteDownvoteActivity::class.java)
        intent.putExtra("answerID", answerId)
        // The flag is set on the host activity before the voters' screen starts.
        activity.isActivityPerformed = true
        activity.startActivity(intent)
    }

    /** The answer's action menu: edit, delete and accept ask first; flag asks for a reason. */
    inner class MyMenuItemClickListener(private val ctx: Context, private val model: AnswersModel) :
        PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                // Edit has no confirmation; the listener gets the answer straight away.
                R.id.edit -> editClickListener.editListener(model)
                // The delete dialog's positive button hands the answer to
                // AnswerActionDialogListener with 1; cancel only dismisses.
                R.id.delete -> AlertDialog.Builder(ctx)
                    .setMessage(R.string.str_delete_answer)
                    .setPositiveButton(R.string.str_delete, AnswerActionDialogListener(this@AnswerAdapter, model, 1))
                    .setNegativeButton(R.string.str_cancel) { d, _ -> d.dismiss() }
                    .show()
                // The accept dialog uses the same listener with 0, so the number is what tells the
                // two actions apart.
                R.id.acceptAnswer -> AlertDialog.Builder(ctx)
                    .setMessage(R.string.str_accept_answer)
                    .setPositiveButton(R.string.str_accept_answer, AnswerActionDialogListener(this@AnswerAdapter, model, 0))
                    .setNegativeButton(R.string.str_cancel) { d, _ -> d.dismiss() }
                    .show()
                R.id.flagAnswer -> showFlagDialog(model)
                else -> return false
            }
            return true
        }
    }

    private fun showFlagDialog(model: AnswersModel) {
        // The dialog is built on the activity, which is never null here, unlike the reviews
        // adapter's nullable context.
        val dialog = AppCompatDialog(activity)
        dialog.setContentView(R.layout.flag_this_feed_layout)
        val input = dialog.findViewById<AppCompatEditText>(R.id.ed_comment)
        val group = dialog.findViewById<RadioGroup>(R.id.radio_group)
        dialog.findViewById<android.view.View>(R.id.cancel_btn)?.setOnClickListener { dialog.dismiss() }
        // The submit listener gets the dialog, this adapter, both inputs, the answer id and 3.
        dialog.findViewById<android.view.View>(R.id.submit_btn)?.setOnClickListener(
            DialogConfirmClickListener(dialog, this, activity, input, group, model.id, 3)
        )
        dialog.show()
    }
}
