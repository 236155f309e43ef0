/*
 * Turns a pick in an NPS rating bar into a stored answer for one question, or clears it when the
 * same rating is picked again. The pick is kept in selectedAnswerPosition, a Ref holder shared
 * with the caller, so it survives between callbacks. Answers are written to both singlePageAnswers
 * and allSinglePageAnswers of the adapter's quizSurveyModel, keyed by questionID.
 */
package com.ms.engage.ui

import android.graphics.drawable.GradientDrawable
import android.widget.RadioButton
import android.widget.RadioGroup
import com.ms.engage.R
import com.ms.engage.model.QuestionsModel
import com.ms.engage.utils.MAThemeUtil
import kotlin.jvm.internal.Ref

class NpsBarCheckListener(
    private val npsBarRatingArray: Array<String>,
    private val radioGroup: RadioGroup,
    private val selectedAnswerPosition: Ref.ObjectRef<String>,
    private val adapter: QuestionInSingleViewAdapter,
    private val question: QuestionsModel
) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        for (i in npsBarRatingArray.indices) {
            // A button matches only when its view id equals its child index in the group.
            if (group!!.checkedRadioButtonId == i) {

                val radioButton = radioGroup.getChildAt(i) as RadioButton
                // Comparing by button text makes a second pick of the same rating a toggle that
                // empties the stored value and removes the question from both answer maps.
                if (selectedAnswerPosition.element == radioButton.text.toString()) {
                    selectedAnswerPosition.element = ""
                    adapter.resetRadioGroup(radioGroup)
                    adapter.quizSurveyModel.singlePageAnswers.remove(question.questionID)
                    adapter.quizSurveyModel.allSinglePageAnswers.remove(question.questionID)
                    adapter.parentActivity.onAnswerRemoved(question.questionID)
                } else {
                    selectedAnswerPosition.element = (radioButton.text.toString())
                    adapter.resetRadioGroup(radioGroup)
                    radioButton.setTextColor(adapter.context.resources.getColor(R.color.white))
                    radioButton.setBackgroundResource(R.drawable.npsbar_outline_bg)
                    // mutate() gives this button its own drawable state, so the theme tint does
                    // not spread to other buttons sharing the background.
                    val gradientDrawable = radioButton.background.mutate() as GradientDrawable
                    gradientDrawable.setColor(MAThemeUtil.getThemeColor(adapter.context))
                    adapter.quizSurveyModel.singlePageAnswers[question.questionID] =
                        (selectedAnswerPosition.element)
                    adapter.quizSurveyModel.allSinglePageAnswers[question.questionID] =
                        (selectedAnswerPosition.element)
                }

                adapter.onAnswerChanged()
                adapter.parentActivity.clearViewFocus()

                // This runs after either branch, so dependent questions see the new or cleared
                // answer.
                adapter.methodToCheckIfQuestionIsDependentUponThisQuestion(question)
                break
            }
        }

    }
}
