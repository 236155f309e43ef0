/*
 * Feeds course questions into a RecyclerView: each row shows a question, its author and at most
 * one answer, and a trailing footer row asks for more data. When hosted by CourseInfoFragment the
 * list is cut to three rows and never reaches the footer position. Paging is driven by the
 * isFooter flag, set through setFooter, together with the moreListener callback. Row taps go to
 * ClickDispatcher and like or dislike taps go to CourseQuestionsClickListener. A popup-menu
 * listener and showAlertDialog raise yes/no confirmation prompts.
 */
package com.ms.engage.ui.learns.adapters

import app.click.CourseQuestionsClickListener
import app.dialogs.DismissDialogListener
import app.sheet.listeners.ClickDispatcher

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.databinding.QuestionAnswerItemBinding
import com.ms.engage.model.CourseQuestionsModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.learns.UpvoteDownvoteActivity
import com.ms.engage.ui.learns.fragments.CourseInfoFragment
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

import java.util.ArrayList

class CourseQuestionsAdapter(
    var context: Context,
    var dataList: ArrayList<CourseQuestionsModel>,
    var moreListener: OnLoadMoreListener?,
    var courseID: String,
    var questionAnswerFragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Without this JvmName the property's generated setter would be named setFooter, which would
     * clash with the setFooter(Boolean) function below on the JVM.
     */
    @set:JvmName("setIsFooter")
    var isFooter = true

    fun setFooter(show: Boolean) {
        isFooter = show
    }

    /**
     * For example, inside CourseInfoFragment, five questions give 3 and two give 2. Elsewhere, ten
     * questions with the footer on give 11, and position 10 is the footer slot.
     */
    override fun getItemCount(): Int {
        return if (questionAnswerFragment is CourseInfoFragment) {
            if (dataList.size < 3) dataList.size else 3
        } else {
            if (isFooter) dataList.size + 1 else dataList.size
        }
    }

    /**
     * Only the slot just past the data can be type 2, the footer. Inside CourseInfoFragment the
     * count is at most dataList.size, so that slot is never requested there.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == dataList.size) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Checking both the view type and the holder class keeps footer holders out of the item
        // binding path.
        if (TYPE_ITEMS == holder.itemViewType && holder is ItemHolder) {
            val feedsModel = dataList[position]
            TranslationUtility.setTranslationText(
                feedsModel.msgComment,
                holder.binding.questionTxt,
                context
            )

            if (feedsModel.quesAuthor.isNotEmpty()) {
                holder.binding.quesTimeBy.text =
                    context.getString(R.string.str_format_by).format(feedsModel.quesAuthor)
                holder.binding.quesTimeBy.show()
            } else {
                holder.binding.quesTimeBy.hide()
            }

            // Only the answer at defaultIndex (the first one) is displayed, so a positive ansCount
            // requires answers to hold at least one entry.
            if (feedsModel.ansCount > 0) {
                holder.binding.answerLayout.show()
                val answersModel = feedsModel.answers[defaultIndex]
                TranslationUtility.setTranslationText(
                    answersModel.msgComment,
                    holder.binding.answerText,
                    context
                )

                // toLong() throws on a non-numeric createdAt. The exception is swallowed, which
                // leaves the by-line text as it was before this bind.
                try {
                    holder.binding.timeBy.text = context.getString(R.string.str_format_by).format(
                        ("${answersModel.ansAuthor} ${
                            TimeUtility.formatMessegeTime(
                                answersModel.createdAt.toLong()
                            )
                        }")
                    )
                } catch (_: Exception) {}
                // The tick icon is shown or hidden explicitly on each bind, because recycled
                // holders keep their previous visibility.
                if (answersModel.isAcceptedAns) {
                    holder.binding.tickIcon.show()
                } else {
                    holder.binding.tickIcon.hide()
                }

                // The count excludes the answer already shown. For example, ansCount 4 formats the
                // "see more" text with 3.
                if (feedsModel.ansCount > 1) {
                    holder.binding.seeAllAnswer.text =
                        context.getString(R.string.str_see_more_answers)
                            .format(feedsModel.ansCount - 1)
                    MAThemeUtil.setTextViewColor(
                        holder.binding.seeAllAnswer,
                        ContextCompat.getColor(
                            context,
                            AppResources.color.home_text_color
                        )
                    )
                    holder.binding.seeAllAnswer.show()
                } else {
                    holder.binding.seeAllAnswer.hide()
                }
            } else {
                holder.binding.answerLayout.hide()
                holder.binding.seeAllAnswer.hide()
            }

            // The listener is replaced on every bind so that it carries this row's model. The
            // value 10 is passed to ClickDispatcher along with the model and this adapter.
            holder.itemView.setOnClickListener(
                    ClickDispatcher(
                        10,feedsModel,this
                    )
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == TYPE_ITEMS) {
            vh = ItemHolder(
                QuestionAnswerItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } else {
            vh = FooterHolder(
                OldFeedsFooterLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }
        return vh
    }

    /**
     * This fires each time a footer holder is attached again, so the listener may receive repeated
     * onLoadMore calls while the footer stays in view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A visible footer asks for the next page
        if (holder is FooterHolder) {
            if (moreListener != null) {
                moreListener!!.onLoadMore()
            }
        }
    }

    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        /**
         * Footer text and colours are set once when the holder is created, because nothing about
         * the footer changes per position.
         */
        init {
            binding.oldFeedsId.text = context.getString(R.string.fetching_older)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    inner class ItemHolder(val binding: QuestionAnswerItemBinding) : RecyclerView.ViewHolder(
        binding.root
    ){
        /**
         * The vote listeners are attached once per holder rather than on each bind. The like
         * layout passes 0 and the dislike layout passes 1 to the same listener class.
         */
        init {
            binding.likeCountLayout.setOnClickListener(
                CourseQuestionsClickListener(
                    this@CourseQuestionsAdapter,
                    0
                )
            )
            binding.dislikeCountLayout.setOnClickListener(
                CourseQuestionsClickListener(
                    this@CourseQuestionsAdapter,
                    1
                )
            )

        }
    }

    /**
     * When the base activity instance and its referent are both present, the instance is marked
     * isActivityPerformed before UpvoteDownvoteActivity is launched.
     */
    internal fun openVotesActivity() {
        val mIntent = Intent(context, UpvoteDownvoteActivity::class.java)
        if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
            (BaseActivity.getBaseInstance().get() as BaseActivity).isActivityPerformed = true
        }
        context.startActivity(mIntent)
    }

    /**
     * The yes and no buttons use DismissDialogListener with 5 and 6. The dialog is shown through
     * UiUtility's themed path rather than a plain show().
     */
    internal fun showAlertDialog(msg: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context)
        builder.setMessage(msg)
        builder.setPositiveButton(context.getString(R.string.yes_txt), DismissDialogListener(5))
        builder.setNegativeButton(context.getString(R.string.no_txt), DismissDialogListener(6))
        val alertDialog = builder.create()
        UiUtility.showThemeAlertDialog(alertDialog, context, null)
    }

    /**
     * Handles popup menu choices. isQuestion selects whether the delete prompt names a question or
     * one answer.
     */
    inner class MyMenuItemClickListener(
        val context: Context,
        model: CourseQuestionsModel,
        val isQuestion: Boolean
    ) : PopupMenu.OnMenuItemClickListener {

        /**
         * Accept and delete both end in the same yes/no dialog with different messages. Returning
         * false reports the click as not consumed.
         */
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            val itemId = menuItem.itemId
            if (itemId == AppResources.ViewIds.acceptAnswer) {
                val msg = context.getString(R.string.str_accept_this_answer)
                showAlertDialog(msg)
            } else if (itemId == AppResources.ViewIds.edit) {

            } else if (itemId == AppResources.ViewIds.delete) {
                if (isQuestion) {
                    val msg =
                        "${context.getString(R.string.delete_alert_are_you_sure_you)} ${
                            context.getString(R.string.str_question)
                        }?"
                    showAlertDialog(msg)
                } else {
                    val msg =
                        "${context.getString(R.string.delete_alert_are_you_sure_you)} ${
                            context.getString(R.string.str_one_answer)
                        }?"
                    showAlertDialog(msg)
                }
            }
            return false
        }
    }

    /**
     * TYPE_ITEMS must stay equal to the 1 returned by getItemViewType for data rows. defaultIndex
     * picks which answer a row displays.
     */
    companion object {
        private const val TYPE_ITEMS = 1
        private const val defaultIndex = 0
    }
}
