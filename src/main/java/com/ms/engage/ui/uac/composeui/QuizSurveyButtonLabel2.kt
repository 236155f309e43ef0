/*
 * Supplies a button row's content as white text that switches between resume and start according
 * to the model's started flag.
 */
package com.ms.engage.ui.uac.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.uac.viewmodel.UACModuleModel

// Button label: "resume" once the quiz or survey has started, "start" otherwise.
internal class QuizSurveyButtonLabel2(private val model: UACModuleModel) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Because the flag is read during composition, the label updates only when the flag is
        // observable state or the caller recomposes.
        val label = if (model.isQuizSurveyStarted) {
            stringResource(R.string.str_resume)
        } else {
            stringResource(R.string.str_start)
        }
        val white = colorResource(AppResources.color.white)
        Text(label, color = white)
    }
}
