/*
 * Lets users reorder a ranking question's options by long-press dragging them up or down; swiping
 * is turned off. Each accepted move swaps the two entries in question.answerList. It then rebuilds
 * the ordered list of content_key values and stores it in both quiz answer maps. Finally it
 * notifies the inner list, refreshes the adapter and clears focus on the parent activity.
 */
package com.ms.engage.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.model.QuestionsModel
import java.util.Collections

class SetRankingOrderCallback(
    private val adapter: QuestionInSingleViewAdapter,
    private val question: QuestionsModel
) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags = 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Moves between rows of different view types are refused, and nothing changes.
        if (viewHolder.itemViewType != target.itemViewType) {
            return false
        }

        val fromPosition: Int = viewHolder.absoluteAdapterPosition
        val toPosition: Int = target.absoluteAdapterPosition

        // Adapter positions are used directly as indices into answerList, so the rows must map
        // one-to-one onto the list.
        Collections.swap(question.answerList, fromPosition, toPosition)

        // Every answer must have a "content_key" entry, or the !! throws NullPointerException.
        val tempAnsList = mutableListOf<String>()
        for (answer in question.answerList) {
            tempAnsList.add(answer["content_key"]!!)
        }
        // The answer is keyed by the RecyclerView's tag rather than question.questionID, so the
        // tag has to be set to the question's key.
        adapter.quiz.singlePageAnswers[recyclerView.tag.toString()] = tempAnsList
        adapter.quiz.allSinglePageAnswers[recyclerView.tag.toString()] = tempAnsList
        recyclerView.adapter!!.notifyItemMoved(fromPosition, toPosition)
        adapter.refreshView()
        adapter.parentActivity.clearViewFocus()
        return true
    }
}
