/*
 * Callback for picking one entry from a task's action dropdown. It records the index in the shared
 * selectedIndex state, closes the dropdown and performs the chosen item for the module's id, with
 * no finish-screen check like the one in TaskActionClick.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACTaskModel

class TaskActionSelect(
    val index: Int,
    val moduleTask: UACModuleModel,
    val taskModel: UACTaskModel,
    val item: String,
    val context: Context,
    val selectedIndex: MutableIntState,
    val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = index
        expanded.value = false
        performTaskAction(
            item,
            moduleTask.id,
            false,
            context,
            taskModel.isCompletionProofReq,
            taskModel.whenToStartTheTask,
            taskModel.startedDate,
        )
    }
}
