/*
 * Shows a DisplayRating composable from the current values of two int refs and passes each
 * selected value to SelectionCallback(3, adapter, question).
 */
package com.ms.engage.ui

import androidx.compose.runtime.Composable
import com.ms.engage.model.QuestionsModel
import com.ms.engage.ui.learns.DisplayRating
import kotlin.jvm.internal.Ref

class RatingComposableFunction(val ratingRef: Ref.IntRef, val countRef: Ref.IntRef, val adapter: QuestionInSingleViewAdapter, val question: QuestionsModel) {
    @Composable
    fun invoke() {
        DisplayRating(ratingRef.element, countRef.element, { SelectionCallback(3, adapter, question).invoke(it) })
    }
}
