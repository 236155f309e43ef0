/*
 * Chooses the task row composable: actionType 0 draws StaffItemsUI, and any other value draws
 * StageTaskItemUi for the same stageTask.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.Composable

class TaskItemContent2(
    val stageTask: StageTask,
    val actionType: Int
) {
    @Composable
    operator fun invoke() {
        when (actionType) {
            0 -> StaffItemsUI(stageTask)
            else -> StageTaskItemUi(stageTask)
        }
    }
}
