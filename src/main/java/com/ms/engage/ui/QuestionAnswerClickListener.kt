/*
 * Sends a tap on a question's answer field to the adapter's answer handler or to its colleague or
 * project pickers, chosen by action. Actions 1 and 3, and any value from 5 up, also clear view
 * focus in the parent activity after the handler runs.
 */
package com.ms.engage.ui

import android.view.View
import android.widget.EditText
import com.ms.engage.model.QuestionsModel

class QuestionAnswerClickListener(private val adapter: QuestionInSingleViewAdapter, private val questionsModel: QuestionsModel, private val et: EditText, private val action: Int) : View.OnClickListener {

    /**
     * This constructor takes the EditText before the model and only passes both on in the primary
     * constructor's order.
     */
    constructor(adapter: QuestionInSingleViewAdapter, et: EditText, questionsModel: QuestionsModel, action: Int) : this(adapter, questionsModel, et, action)

    override fun onClick(v: View?) {
        when (action) {
            0 -> adapter.handleAnswerClick(et, questionsModel)

            1 -> {
                adapter.handleAnswerClick(et, questionsModel)
                adapter.parentActivity.clearViewFocus()
            }
            2 -> adapter.itemClickListener.colleagueItemClick(et, questionsModel)

            3 -> {
                adapter.itemClickListener.colleagueItemClick(et, questionsModel)
                adapter.parentActivity.clearViewFocus()
            }
            4 -> adapter.itemClickListener.projectListItemClick(et, questionsModel)

            else -> {
                adapter.itemClickListener.projectListItemClick(et, questionsModel)
                adapter.parentActivity.clearViewFocus()
            }
        }

    }
}
