/*
 * Handles the result of a date-time picker for one question. A chosen date is written into the
 * question's field and into both answer maps on the adapter's quiz. A clear empties the field and
 * drops the answer. Both outcomes end with a refresh of the adapter.
 */
package com.ms.engage.ui

import android.widget.EditText
import com.ms.engage.R
import com.ms.engage.datetimepicker.SlideDateTimeListener
import com.ms.engage.model.QuestionsModel
import java.util.Date

class SetDateClickEventListener(
    private val question: QuestionsModel,
    private val adapter: QuestionInSingleViewAdapter,
    private val editText: EditText
) : SlideDateTimeListener() {
    override fun onDateTimeSet(date: Date) {
        // A dateFormat equal to "mm/dd/yyyy", ignoring case, selects adapter.sdf; a null or any
        // other format falls back to adapter.sdf2.
        val dateStr: String =
            if (question.dateFormat != null && question.dateFormat.equals("mm/dd/yyyy", ignoreCase = true))
                adapter.sdf.format(date.time)
            else adapter.sdf2.format(date.time)
        editText.setText(dateStr)
        adapter.quiz.singlePageAnswers[question.questionID] = dateStr
        adapter.quiz.allSinglePageAnswers[question.questionID] = dateStr
        adapter.refreshView()
    }

    override fun onDateTimeCancel() {}

    override fun onDateTimeClear() {
        editText.setText("")
        editText.setHint(R.string.select_date_str)
        // The answer is removed, and onAnswerRemoved called, only if the page map holds one, so
        // clearing an unanswered question sends no notice.
        if (adapter.quiz.singlePageAnswers.containsKey(question.questionID)) {
            adapter.quiz.singlePageAnswers.remove(question.questionID)
            adapter.quiz.allSinglePageAnswers.remove(question.questionID)
            adapter.parentActivity.onAnswerRemoved(question.questionID)
        }
        adapter.refreshView()
    }
}
