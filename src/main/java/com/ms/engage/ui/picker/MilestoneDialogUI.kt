/*
 * Compose screens for picking a single task milestone, backed by SelectedMilestoneViewModel and
 * the hosting activity found through findHost. On entry the view model gets the team id and the
 * host's current milestone, its list is emptied, and updatedMilestone fills uiState. Every row tap
 * goes through onSelected: picking writes the milestone to both the view model and the host and
 * then closes, while unpicking clears both and keeps the picker open. There is no Done button;
 * Cancel closes without touching the host.
 */
package com.ms.engage.ui.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.model.TaskMileStone
import com.ms.engage.R
import com.ms.engage.ui.picker.viewmodel.PickerStateMilestone
import com.ms.engage.ui.picker.viewmodel.SelectMilestoneCallBack
import com.ms.engage.ui.picker.viewmodel.SelectedMilestoneViewModel

/** The milestone picker of [dialog], for its team. */
@Composable
fun SelectMilestoneScreen(onClose: () -> Unit, dialog: SelectMilestoneDialog) {
    MilestoneDialogUI(onClose, dialog.projectId)
}

/**
 * Picks one milestone of the team [projectId] (personal milestones when empty): the host screen's
 * current one (a [SelectMilestoneCallBack]) on top, the others below with a search. Tapping another
 * milestone picks it and closes; tapping the current one clears it.
 */
@Composable
fun MilestoneDialogUI(onClose: () -> Unit, projectId: String) {
    val context = LocalContext.current
    // Null when no activity in the context chain implements the callback; the picker then starts
    // with nothing selected, and picks reach only the view model.
    val host = remember(context) { context.findHost<SelectMilestoneCallBack>() }
    val viewModel: SelectedMilestoneViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    var query by remember { mutableStateOf("") }
    // Keyed on projectId, so a redraw does not reset the list or the current milestone.
    LaunchedEffect(projectId) {
        viewModel.projectId = projectId
        viewModel.selectedMilestone = host?.getSelectedMilestone()
        // Emptied before loading, so the reload starts from nothing rather than adding to the
        // entries of an earlier run.
        viewModel.milestoneList.clear()
        viewModel.updatedMilestone()
    }
    // select is the opposite of the row's current state, so true comes from a row under All and
    // false from the current milestone.
    val onSelected: (Boolean, TaskMileStone) -> Unit = { select, milestone ->
        if (select) {
            viewModel.selectedMilestone = milestone
            host?.setSelectedMilestone(milestone)
            onClose()
        } else {
            // The picker stays open after unpicking, so the user can go on to pick another
            // milestone.
            viewModel.removeMilestone(milestone)
            host?.setSelectedMilestone(null)
        }
    }
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white))) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.Start) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.str_cancel)) }
        }
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                viewModel.searchUser(it)
            },
            placeholder = { Text(stringResource(R.string.str_search)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        )
        // Loading, EMPTY or any other state yields null for both, which draws no list.
        val (selected, other) = when (val current = state) {
            is PickerStateMilestone.ShowMilestone -> current.selectedMilestone to current.other
            is PickerStateMilestone.SearchedMilestone -> current.selectedMilestone to current.other
            else -> null to null
        }
        // Loading shows a spinner. Otherwise a list is drawn whenever the state carried an other
        // list, even an empty one, so the current milestone still shows when nothing else matches.
        if (state is PickerStateMilestone.Loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else if (other != null) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // selected is the single current milestone, not a list, so the Selected section
                // has at most one row.
                if (selected != null) {
                    item { HeaderUI(stringResource(R.string.str_selected)) }
                    item { ShowMilestoneUI(true, selected, onSelected) }
                }
                if (other.isNotEmpty()) {
                    item { HeaderUI(stringResource(R.string.all)) }
                    items(other.size) { index -> ShowMilestoneUI(false, other[index], onSelected) }
                }
            }
        }
    }
}

/** One milestone row; a tap reports the opposite of [isSelected] with the milestone. */
@Composable
fun ShowMilestoneUI(isSelected: Boolean, milestone: TaskMileStone, onSelected: (Boolean, TaskMileStone) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelected(!isSelected, milestone) }
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button and the row share the same action.
        RadioButton(selected = isSelected, onClick = { onSelected(!isSelected, milestone) })
        // A milestone without a name shows an empty text.
        Text(text = milestone.name ?: "", fontSize = 15.sp, color = colorResource(R.color.black))
    }
    HorizontalDivider()
}
