/*
 * Handles clicks on an answer's upvote, downvote and more-actions controls. For a vote, it first
 * sends the request chosen from the answer's current selfVote. It then updates the model's counts
 * and selfVote and the holder's labels and colours, and passes the new counts to
 * adapter.updateVoteCounts. The request must be chosen before this local update changes selfVote.
 * The menu branch builds a PopupMenu whose items depend on admin status, authorship and the
 * answer's permissions.
 */
package app.click

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.AnswersModel
import com.ms.engage.ui.learns.adapters.AnswerAdapter
import com.ms.engage.utils.RequestUtility

// variant 0 toggles an upvote, 1 toggles a downvote, anything else opens the answer's action menu
class AnswerVoteClickListener(private val model: AnswersModel, private val adapter: AnswerAdapter, private val holder: AnswerAdapter.AnswerHolder, private val variant: Int) : View.OnClickListener {

    /**
     * Uses variant 2, which reaches the else branch and shows the action menu.
     */
    constructor(adapter: AnswerAdapter, holder: AnswerAdapter.AnswerHolder, model: AnswersModel) : this(model, adapter, holder, 2)

    override fun onClick(v: View?) {

        when (variant) {
            0 -> {
                // An existing upvote is reverted; any other state, including a downvote, sends an
                // upvote. The third argument is 1 on this path and 0 on the downvote path.
                if (model.selfVote == "upvote") {
                    RequestUtility.revertAnswerVote(adapter.activity, model, 1)
                } else {
                    RequestUtility.upvoteDownvoteAnswer(adapter.activity, model, 1)
                }

                val context = adapter.context

                // No current vote. Example: upvoteCount 4 with an empty selfVote becomes 5, and
                // selfVote becomes upvote.
                if (model.selfVote != "upvote" && model.selfVote != "downvote") {
                    holder.binding.upvoteTxt.text = context!!.getString(R.string.str_upvoted)
                    holder.binding.upvoteTxt.setTextColor(ContextCompat.getColor(context, R.color.grey))
                    model.upvoteCount++
                    model.selfVote = "upvote"
                    adapter.updateVoteCounts(holder, model.upvoteCount, model.downvoteCount)
                } else {
                    if (model.selfVote == "upvote") {
                        context!!.let {
                            holder.binding.upvoteTxt.text = it.getString(R.string.str_upvote)
                            holder.binding.upvoteTxt.setTextColor(ContextCompat.getColor(it, R.color.list_item_text_selector))
                            // The decrement depends on the count parsed from likeCountTxt's text,
                            // so a displayed 0 is not lowered to -1.
                            if (holder.binding.likeCountTxt.text.toString().toInt() > 0) {
                                model.upvoteCount--
                            }
                            model.selfVote = ""
                        }

                    } else {
                        // switching from a downvote to an upvote
                        context!!.let {
                            // Switch from a downvote. Example: up 2, down 3 becomes up 3, down 2,
                            // and the downvote label is reset as well.
                            holder.binding.upvoteTxt.text = it.getString(R.string.str_upvoted)
                            holder.binding.upvoteTxt.setTextColor(ContextCompat.getColor(it, R.color.grey))
                            model.upvoteCount++
                            holder.binding.downvoteTxt.text = it.getString(R.string.str_downvote)
                            holder.binding.downvoteTxt.setTextColor(ContextCompat.getColor(it, R.color.list_item_text_selector))
                            if (holder.binding.dislikeCountTxt.text.toString().toInt() > 0) {
                                model.downvoteCount--
                            }
                            model.selfVote = "upvote"
                        }
                    }
                    adapter.updateVoteCounts(holder, model.upvoteCount, model.downvoteCount)
                }

            }
            1 -> {
                // This mirrors the upvote branch: an existing downvote is reverted, and anything
                // else sends a downvote.
                if (model.selfVote == "downvote") {
                    RequestUtility.revertAnswerVote(adapter.activity, model, 0)
                } else {
                    RequestUtility.upvoteDownvoteAnswer(adapter.activity, model, 0)
                }

                val context = adapter.context

                if (model.selfVote != "upvote" && model.selfVote != "downvote") {
                    holder.binding.downvoteTxt.text = context!!.getString(R.string.str_downvoted)
                    holder.binding.downvoteTxt.setTextColor(ContextCompat.getColor(context, R.color.grey))
                    model.downvoteCount++
                    model.selfVote = "downvote"
                    adapter.updateVoteCounts(holder, model.upvoteCount, model.downvoteCount)
                } else {
                    if (model.selfVote == "downvote") {
                        context!!.let {
                            holder.binding.downvoteTxt.text = it.getString(R.string.str_downvote)
                            holder.binding.downvoteTxt.setTextColor(ContextCompat.getColor(it, R.color.list_item_text_selector))
                            if (holder.binding.dislikeCountTxt.text.toString().toInt() > 0) {
                                model.downvoteCount--
                            }
                            model.selfVote = ""
                        }

                    } else {
                        // switching from an upvote to a downvote
                        context!!.let {
                            // Switch from an upvote: downvoteCount rises by one, and upvoteCount
                            // falls by one only if likeCountTxt shows more than 0.
                            holder.binding.downvoteTxt.text = it.getString(R.string.str_downvoted)
                            holder.binding.downvoteTxt.setTextColor(ContextCompat.getColor(it, R.color.grey))
                            model.downvoteCount++
                            holder.binding.upvoteTxt.text = it.getString(R.string.str_upvote)
                            holder.binding.upvoteTxt.setTextColor(ContextCompat.getColor(it, R.color.list_item_text_selector))
                            if (holder.binding.likeCountTxt.text.toString().toInt() > 0) {
                                model.upvoteCount--
                            }
                            model.selfVote = "downvote"
                        }
                    }
                    adapter.updateVoteCounts(holder, model.upvoteCount, model.downvoteCount)
                }

            }
            else -> {
                // This code only ever makes items visible, so any item not set here keeps its
                // visibility from vote_more_menu.
                val menu = PopupMenu(holder.binding.llMoreAction.context, holder.binding.llMoreAction, Gravity.START)
                val inflater = menu.menuInflater
                inflater.inflate(R.menu.vote_more_menu, menu.menu)
                // Admins see delete when canDeleteAns holds, and flag when ansAuthorID differs
                // from Engage.felixId. Non-admins see delete only when ansAuthorID equals
                // Engage.felixId and canDeleteAns holds; otherwise they see flag, even when the
                // author matches but canDeleteAns is false.
                if (Engage.isAdmin) {
                    if (model.canDeleteAns) {
                        menu.menu.findItem(R.id.delete).isVisible = true
                    }
                    if (model.ansAuthorID != Engage.felixId) {
                        menu.menu.findItem(R.id.flagAnswer).isVisible = true
                    }
                } else {
                    if (model.ansAuthorID == Engage.felixId && model.canDeleteAns) {
                        menu.menu.findItem(R.id.delete).isVisible = true
                    } else {
                        menu.menu.findItem(R.id.flagAnswer).isVisible = true
                    }
                }
                // Edit needs a matching author and canEditAns, whatever the admin status.
                if (model.ansAuthorID == Engage.felixId) {
                    if (model.canEditAns)
                        menu.menu.findItem(R.id.edit).isVisible = true
                }
                // Accept appears only while the answer can be accepted and is not yet accepted.
                if (model.canAcceptAns && !model.isAcceptedAns) {
                    menu.menu.findItem(R.id.acceptAnswer).isVisible = true
                }

                // Item clicks go to the adapter's MyMenuItemClickListener with this answer; a null
                // adapter context throws here, before the menu is shown.
                adapter.context!!.let { it -> menu.setOnMenuItemClickListener ( adapter.MyMenuItemClickListener(it, model) ) }
                menu.show()
            }
        }

    }
}
