package com.ms.assistantcore.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontFamily
import com.ms.assistantcore.nw.model.Message
import com.ms.engage.ui.task.ShowDialogUI
import com.ms.engage.ui.task.TimeFilterCallback
import com.ms.engage.ui.uac.composeui.TaskActionSelect
import com.ms.engage.ui.uac.composeui.TaskActionText
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UACTaskModel

// Items of the dropdown menu shown for a single message
internal fun MenuContent(
    message: Message,
    fontFamily: FontFamily,
    viewModel: MaGPTViewModel,
    menuExpanded: MutableState<Boolean>,
    context: Context,
): @Composable ColumnScope.() -> Unit = { // this: ColumnScope
    DropdownMenuItem(
        text = { MessageMenuPrimaryText(message, fontFamily) },
        onClick = MessageMenuAction(message, viewModel, menuExpanded, 0),
    )
    DropdownMenuItem(
        text = { MessageMenuSecondaryText(message, fontFamily) },
        onClick = MessageMenuAction(message, viewModel, menuExpanded, 1),
    )
    DropdownMenuItem(
        text = { MessageMenuStateText(viewModel, message, fontFamily) },
        onClick = MessageMenuContextAction(viewModel, message, context, menuExpanded),
    )
}

// Content of the bottom sheet holding the time filter dialog
internal fun TimeFilterSheetContent(
    selectedOption: String,
    startDate: String,
    endDate: String,
    onApply: (String, String, String, String) -> Unit,
    showSheet: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = { // this: ColumnScope
    val callback = remember(onApply) { TimeFilterCallback(onApply, showSheet) }
    ShowDialogUI(selectedOption, startDate, endDate, callback)
}

// One dropdown item per action of the task
internal fun TaskActionsMenuContent(
    task: UACTaskModel,
    module: UACModuleModel,
    context: Context,
    selectedIndex: MutableIntState,
    menuExpanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = { // this: ColumnScope
    task.actions!!.forEachIndexed { index, action ->
        DropdownMenuItem(
            text = { TaskActionText(task, index) },
            onClick = TaskActionSelect(index, module, task, action, context, selectedIndex, menuExpanded),
        )
    }
}
