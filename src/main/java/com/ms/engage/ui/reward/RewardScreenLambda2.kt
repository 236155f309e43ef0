/*
 * A one-argument callback with two unrelated behaviours, chosen by the constructor that built it.
 * Built from a history list and view model (kind 0), it takes a LazyListScope and adds one row per
 * history entry, drawn by a shared renderer. When enabled, it also adds a footer whose action
 * loads more history. Built from a mood feedback dialog and an activity (kind 1), it takes a list
 * of question ids and shows or hides each matching question's views. Hiding also clears the
 * question's answers and stored answer type and, when allowed, rechecks question rules. Every call
 * returns Unit.
 */
package com.ms.engage.ui.reward

import android.app.Activity
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.fragment.app.Fragment
import com.ms.engage.AppResources.ViewIds
import com.ms.engage.model.TrackerSingleMultipleTypeModel
import com.ms.engage.ui.MoodFeedBackDialogFragmentDialog
import com.ms.engage.ui.MoodOptionAdapter
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.ui.reward.viewmodel.RewardPointHistoryViewModel
import com.ms.engage.ui.trackers.TrackerFormUtility
import com.ms.engage.ui.trackers.TrackerSingleMultipleChoiceAdapter
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.EmptyRecyclerView

class RewardScreenLambda2 : Function1<Any?, Any?> {
    /**
     * Only the constructors set this: 0 for the history list, 1 for the feedback dialog; invoke
     * casts payload, context and its argument to match.
     */
    val kind: Int
    /**
     * Gates the footer for kind 0 and the rule recheck for kind 1.
     */
    val enabled: Boolean
    val payload: Any?
    val context: Any?

    constructor(payload: Fragment, context: Activity, enabled: Boolean) {
        this.kind = 1
        this.payload = payload
        this.context = context
        this.enabled = enabled
    }

    constructor(payload: List<*>, enabled: Boolean, context: RewardPointHistoryViewModel) {
        this.kind = 0
        this.payload = payload
        this.context = context
        this.enabled = enabled
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val listScope = p1 as LazyListScope
                val historyList = payload as List<*>
                val mViewModel = context as RewardPointHistoryViewModel
                // One renderer serves every row, and each row calls Render with its index into
                // historyList.
                val renderer = com.ms.engage.ui.feed.recentpost.RecentPostItemRenderer(historyList as List<Any>, 5)
                listScope.items(historyList.size, key = SwitchableNavLambda(2) as (Int) -> Any) { index -> with(renderer) { Render(index) } }
                if (enabled) {
                    // The footer has the fixed key Footer, and its action is variant 1 of
                    // RewardHistoryRefreshLambda, which requests more history by isForMore.
                    listScope.item(key = "Footer") { Footer(RewardHistoryRefreshLambda(mViewModel, 1)) }
                }
            }
            else -> {
                // p1 must be an ArrayList of question ids; questions not listed keep their current
                // state.
                val selectedQuestionIds = p1 as ArrayList<*>
                val mMoodFeedBackDialogFragmentDialog = payload as MoodFeedBackDialogFragmentDialog
                val finalMActivity = context as Activity
                // The dialog must already hold a form model, or the !! throws.
                val formModel = mMoodFeedBackDialogFragmentDialog.trackerFormModel!!
                formModel.trackerFormTypeList.forEach {
                    val question = it
                    if (selectedQuestionIds.contains(question.id)) {
                        // Each question has two tagged views in the parent layout: a separator
                        // tagged id::columnType and the layout tagged by id alone. For example, id
                        // "q7" of type "R" gives the tags "q7::R" and "q7". Both must exist, or
                        // the !! below throws.
                        val layoutSeparator = mMoodFeedBackDialogFragmentDialog.binding.moodParentLayout.findViewWithTag<View>(question.id + "::" + question.columnType)
                        val layout = mMoodFeedBackDialogFragmentDialog.binding.moodParentLayout.findViewWithTag<View>(question.id)
                        if (question.isVisible) {
                            show(layoutSeparator!!)
                            show(layout!!)
                        } else {
                            hide(layoutSeparator!!)
                            hide(layout!!)
                            // A hidden question loses any answer already chosen in it
                            if ("R" == question.columnType || "C" == question.columnType) {
                                // Types R and C keep their selection in the adapter, so both
                                // selection lists are cleared there and the list is redrawn.
                                val tlMultipleChoiceList = layout.findViewById<EmptyRecyclerView>(ViewIds.trackerChoiceList)
                                val listAdapter = tlMultipleChoiceList.adapter as TrackerSingleMultipleChoiceAdapter
                                listAdapter.selectedAnswerPostion.clear()
                                listAdapter.selectedAnswerIds.clear()
                                listAdapter.notifyDataSetChanged()
                            } else if ("FE" == question.columnType) {
                                // FE keeps its selection on the model's choices instead, so each
                                // choice is unselected and the MoodOptionAdapter redrawn; the
                                // question must be a TrackerSingleMultipleTypeModel with a
                                // non-null choice list.
                                val mTrackerSingleMultipleTypeModel = question as TrackerSingleMultipleTypeModel
                                for (type in mTrackerSingleMultipleTypeModel.choiceArraylist!!) {
                                    type.isSelected = false
                                }
                                val tlMultipleChoiceList = layout.findViewById<EmptyRecyclerView>(ViewIds.trackerChoiceList)
                                (tlMultipleChoiceList.adapter as MoodOptionAdapter).notifyDataSetChanged()
                            }
                            // The shared answer type is reset only when the map is non-empty and
                            // already holds a non-empty value. The !! expects an entry for this id
                            // whenever the map has any entries.
                            if (!TrackerFormUtility.formModelsById.isEmpty() && TrackerFormUtility.formModelsById[question.id]!!.answerType.isNotEmpty()) {
                                TrackerFormUtility.formModelsById[question.id]!!.answerType = ""
                            }
                            // The rule recheck runs with false only while the activity is alive
                            // and enabled is set.
                            if (UiUtility.isActivityAlive(finalMActivity) && enabled) {
                                TrackerFormUtility.checkQuestionRule(finalMActivity, question, false)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
