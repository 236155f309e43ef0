/*
 * Turns seek bar moves into a numeric answer by offsetting progress with the question's minLength.
 * The formatted value is always shown. In single page view it is also stored in both quiz answer
 * maps before a refresh, a focus clear and onSeekValueChanged. Changes not made by the user are
 * ignored.
 */
package com.ms.engage.ui

import android.widget.SeekBar
import android.widget.TextView
import com.ms.engage.model.QuestionsModel
import com.ms.engage.model.TextFormatter

class SetSeekBarListener(
    private val question: QuestionsModel,
    private val adapter: QuestionInSingleViewAdapter,
    private val progressLabel: TextView
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // minLength is read as a float offset and a missing value means 0. For minLength "1.5"
            // and progress 3, the sum 4.5 is truncated to 4.
            val minValue = (if (question.minLength.isNullOrEmpty()) "0.0" else question.minLength).toFloat()
            val sum = (minValue + progress).toInt()
            val value = TextFormatter.formatNumber(sum)
            adapter.updateProgressView(value, progressLabel)
            if (adapter.isSinglePageView()) {
                adapter.quiz.singlePageAnswers[question.questionID] = sum.toString()
                adapter.quiz.allSinglePageAnswers[question.questionID] = sum.toString()
                adapter.refreshView()
                adapter.parentActivity.clearViewFocus()
                adapter.onSeekValueChanged(question)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
