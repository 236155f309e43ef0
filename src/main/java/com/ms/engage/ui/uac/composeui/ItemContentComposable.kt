/*
 * Picks the row composable for an action-center item by kind code and passes it the shared corner
 * shape, the item model and the result launcher.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

import com.ms.engage.ui.uac.viewmodel.UACModuleModel

internal class ItemContentComposable(
    private val kind: Int,
    private val shape: RoundedCornerShape,
    private val model: UACModuleModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    @Composable
    operator fun invoke() {
        // Codes 0 to 6 each map to one item type; every other value, for example 7 or -1, renders
        // as a to-do item.
        when (kind) {
            0 -> ShowCoursesItem(shape, model, launcher)
            1 -> ShowEventItem(shape, model, launcher)
            2 -> ShowPollItem(shape, model, launcher)
            3 -> ShowPostItem(shape, model, launcher)
            4 -> ShowQuizItem(shape, model, launcher)
            5 -> ShowSurveyItem(shape, model, launcher)
            6 -> UACTaskItemsUI(shape, model, launcher)
            else -> ShowTodoItem(shape, model, launcher)
        }
    }
}
