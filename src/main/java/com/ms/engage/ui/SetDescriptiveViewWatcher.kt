/*
 * Keeps a descriptive question's typed text in step with both answer maps on the adapter's quiz,
 * but only in single page view. Empty text drops any stored answer. Non-empty text is stored
 * unless a minimum length is set and not reached, in which case any earlier answer is removed.
 * When numeric text is not allowed, text that checkNumericValues flags turns the numeric label
 * red. After each edit the adapter is refreshed and this holder's position is recorded on the
 * parent activity.
 */
package com.ms.engage.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.ms.engage.R
import com.ms.engage.model.QuestionsModel
import com.ms.engage.utils.KUtility

class SetDescriptiveViewWatcher(
    private val adapter: QuestionInSingleViewAdapter,
    private val question: QuestionsModel,
    private val holder: QuestionInSingleViewAdapter.DescriptiveQuestionHolder,
    private val position: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Outside single page view an edit changes no answer and triggers no refresh.
        if (adapter.isSinglePageView()) {
            // The label is reset to the normal colour first, so a red warning from an earlier edit
            // goes away once the text no longer trips the numeric check below.
            if (!question.isNumericAllowed) {
                holder.binding.txtNumericVal.setTextColor(
                    ContextCompat.getColor(adapter.context, R.color.tracker_info_icon_color)
                )
            }

            // Removal and the onAnswerRemoved notice happen only when an answer is stored, so
            // deleting text from an unanswered question sends no notice.
            if (s.isEmpty()) {
                if (adapter.quiz.singlePageAnswers.containsKey(question.questionID)) {
                    adapter.quiz.singlePageAnswers.remove(question.questionID)
                    adapter.quiz.allSinglePageAnswers.remove(question.questionID)
                    adapter.parentActivity.onAnswerRemoved(question.questionID)
                }
            } else {
                // The mandatory and non-mandatory branches apply the same checks, so isMandatory
                // does not change which answer gets stored.
                if (question.isMandatory) {
                    // Text flagged by checkNumericValues turns the label red but is still stored
                    // in both maps. The minimum-length check is skipped for it.
                    if (!question.isNumericAllowed && KUtility.checkNumericValues(s.toString())) {
                        holder.binding.txtNumericVal.setTextColor(
                            ContextCompat.getColor(adapter.context, R.color.alert_red)
                        )
                        adapter.quiz.singlePageAnswers[question.questionID] = s.toString()
                        adapter.quiz.allSinglePageAnswers[question.questionID] = s.toString()
                    } else {
                        val minLength = question.minLength
                        if (minLength != null && minLength.isNotEmpty()) {
                            if (minLength.toDouble().toInt() == s.length || minLength.toDouble().toInt() < s.length) {
                                adapter.quiz.singlePageAnswers[question.questionID] = s.toString()
                                adapter.quiz.allSinglePageAnswers[question.questionID] = s.toString()
                            } else {
                                if (adapter.quiz.singlePageAnswers.containsKey(question.questionID)) {
                                    adapter.quiz.singlePageAnswers.remove(question.questionID)
                                    adapter.quiz.allSinglePageAnswers.remove(question.questionID)
                                    adapter.parentActivity.onAnswerRemoved(question.questionID)
                                }
                            }
                        } else {
                            // With no minLength set, any non-empty text counts as a full answer.
                            adapter.quiz.singlePageAnswers[question.questionID] = s.toString()
                            adapter.quiz.allSinglePageAnswers[question.questionID] = s.toString()
                        }
                    }
                } else {
                    if (!question.isNumericAllowed && KUtility.checkNumericValues(s.toString())) {
                        holder.binding.txtNumericVal.setTextColor(
                            ContextCompat.getColor(adapter.context, R.color.alert_red)
                        )
                        adapter.quiz.singlePageAnswers[question.questionID] = s.toString()
                        adapter.quiz.allSinglePageAnswers[question.questionID] = s.toString()
                    } else {
                        val minLength = question.minLength
                        if (minLength != null && minLength.isNotEmpty()) {
                            if (minLength.toDouble().toInt() == s.length || minLength.toDouble().toInt() < s.length) {
                                adapter.quiz.singlePageAnswers[question.questionID] = s.toString()
                                adapter.quiz.allSinglePageAnswers[question.questionID] = s.toString()
                            } else {
                                if (adapter.quiz.singlePageAnswers.containsKey(question.questionID)) {
                                    adapter.quiz.singlePageAnswers.remove(question.questionID)
                                    adapter.quiz.allSinglePageAnswers.remove(question.questionID)
                                    adapter.parentActivity.onAnswerRemoved(question.questionID)
                                }
                            }
                        } else {
                            adapter.quiz.singlePageAnswers[question.questionID] = s.toString()
                            adapter.quiz.allSinglePageAnswers[question.questionID] = s.toString()
                        }
                    }
                }
            }
            adapter.refreshView()
            // The position is set after the refresh on every edit made in single page view.
            adapter.parentActivity.focusedPosition = position
        }
    }
}
