/*
 * Shows a full-screen picker for the options of one tracker form column. SelectTrackerDialogUI
 * unpacks a dialog object into TrackerDialogUI, which sets up a SelectTrackerViewModel for the
 * column. It seeds the picked list from the host, or from the option names in defaultValue matched
 * against the cached options, then draws a Cancel/Done bar, a search field and the list for each
 * PickerStateTracker. Picked and remaining options live in the view model, and rows only report
 * taps. handleOptionSelected either returns one option to the host at once or toggles it and
 * resets the search; Done copies the picks back to the host.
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
import androidx.compose.material3.Checkbox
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.model.TrackerFormOptionsModel
import com.ms.engage.ui.picker.viewmodel.PickerStateTracker
import com.ms.engage.ui.picker.viewmodel.SelectTrackerCallBack
import com.ms.engage.ui.picker.viewmodel.SelectTrackerViewModel

/** The tracker option picker of [trackerDialog], with its arguments. */
@Composable
fun SelectTrackerDialogUI(closeDialog: () -> Unit, trackerDialog: SelectTrackerDialog) {
    // The arguments are positional and several share a type, so their order must match
    // TrackerDialogUI's parameter list.
    TrackerDialogUI(
        closeDialog, trackerDialog.action, trackerDialog.url, trackerDialog.type,
        trackerDialog.columnId, trackerDialog.isSingleChoice, trackerDialog.defaultValue,
    )
}

/**
 * A tracker option was tapped; [isSelected] says it is among the picked ones. With one choice
 * ([isMultiSelect] false) the option goes to the host (a [SelectTrackerCallBack], for tracker
 * [type] and [columnId]) and the picker closes; otherwise it moves between the picked and the
 * other options, and a search in [textFieldState] is cleared so all options show again.
 */
internal fun handleOptionSelected(
    isMultiSelect: Boolean,
    context: android.content.Context,
    type: Int,
    columnId: String,
    closeDialog: () -> Unit,
    textFieldState: androidx.compose.runtime.MutableState<String>,
    viewModel: SelectTrackerViewModel,
    isSelected: Boolean,
    option: TrackerFormOptionsModel,
) {
    // Single choice hands back a one-item list with the tracker type and column id. The picker
    // closes even when no SelectTrackerCallBack host is found.
    if (!isMultiSelect) {
        context.findHost<SelectTrackerCallBack>()?.setSelectedTrackerList(arrayListOf(option), type, columnId)
        closeDialog()
        return
    }
    // The list the tap came from decides the direction: options in the picked list are removed,
    // and all others are added.
    if (isSelected) viewModel.removeProject(option) else viewModel.addProject(option)
    // After a pick in multiple mode the search is emptied so the full list shows again.
    // searchUser("") is called only when there was a query to clear.
    if (textFieldState.value.isNotEmpty()) {
        textFieldState.value = ""
        viewModel.searchUser("")
    }
}

/**
 * Picks options of a tracker column ([type]: users, teams or the column's own options, fetched
 * from [url] when none are cached): the host screen's current picks (a [SelectTrackerCallBack])
 * under "Selected", the rest under "All", a search that also asks the server. With
 * [isSingleChoice] a tap picks that one option and closes; otherwise Done hands the picks back.
 * [defaultValue] (comma-separated option names) is picked when the host has no picks yet.
 */
@Composable
fun TrackerDialogUI(
    onClose: () -> Unit,
    action: Int,
    url: String,
    type: Int,
    columnId: String,
    isSingleChoice: Boolean,
    defaultValue: String,
) {
    val context = LocalContext.current
    // Looked up once and kept until the context changes.
    val host = remember(context) { context.findHost<SelectTrackerCallBack>() }
    // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so it may still
    // hold picks from an earlier opening; the effect clears them first.
    val viewModel: SelectTrackerViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    // Kept as a MutableState object rather than a delegated var so it can be passed to the tap
    // handler, which clears it after a pick.
    val query = remember { mutableStateOf("") }
    // Runs again only when the column or the tracker type changes; action, url and defaultValue
    // are read at that moment.
    LaunchedEffect(columnId, type) {
        viewModel.action = action
        viewModel.url = url
        viewModel.trackerType = type
        viewModel.columnId = columnId
        viewModel.selectedTracker.clear()
        // The host is asked for its picks of this type and column, and these take priority over
        // defaultValue.
        host?.let { viewModel.selectedTracker.addAll(it.getSelectedTrackerList(type, columnId)) }
        if (viewModel.selectedTracker.isEmpty() && defaultValue.isNotEmpty()) {
            // With defaultValue "High, low" the names are High and low. Options are matched
            // ignoring case, so options named "high" and "LOW" both count, and two cached options
            // with the same name would both be picked.
            val names = defaultValue.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            // TEAM_TRACKER and TRACKER read their own caches, and every other type falls back to
            // the user options. A column missing from the cache gives an empty list, so nothing is
            // preset.
            val cached = when (type) {
                SelectTrackerDialog.TEAM_TRACKER -> Cache.trackerTeamOptions[columnId]
                SelectTrackerDialog.TRACKER -> Cache.trackerOptions[columnId]
                else -> Cache.trackerUserOptions[columnId]
            } ?: ArrayList()
            cached.filter { option -> names.any { it.equals(option.optionName, true) } }
                .forEach { viewModel.selectedTracker.add(it) }
        }
        // Called last, once the picked list holds its final contents.
        viewModel.updatedTracker()
    }
    // Multiple mode is the opposite of isSingleChoice; the query state goes along so a tap can
    // clear the search.
    val onTap = TrackerOptionSelectHandler(!isSingleChoice, context, type, columnId, onClose, query, viewModel, 0)
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white))) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.str_cancel)) }
            if (!isSingleChoice) {
                // Copies the picks into a new ArrayList so the host does not hold the view model's
                // own list. Without a host, the picker just closes.
                TextButton(onClick = {
                    host?.setSelectedTrackerList(ArrayList(viewModel.selectedTracker), type, columnId)
                    onClose()
                }) { Text(stringResource(R.string.str_done), fontWeight = FontWeight.Bold) }
            }
        }
        // Each keystroke updates the text and starts a new search over the options.
        OutlinedTextField(
            value = query.value,
            onValueChange = {
                query.value = it
                viewModel.searchUser(it)
            },
            placeholder = { Text(stringResource(R.string.str_search)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        )
        // There is no separate server-search state here; EMPTY leaves only the bar and the search
        // field.
        when (val current = state) {
            is PickerStateTracker.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is PickerStateTracker.ShowTracker -> OptionList(current.selectedList, current.other, isSingleChoice, onTap)
            is PickerStateTracker.SearchedTracker -> OptionList(current.selectedList, current.other, isSingleChoice, onTap)
            is PickerStateTracker.EMPTY -> {}
        }
    }
}

@Composable
private fun OptionList(
    selected: List<TrackerFormOptionsModel>,
    other: List<TrackerFormOptionsModel>,
    isSingleChoice: Boolean,
    onTap: (Boolean, TrackerFormOptionsModel) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Each row's tap carries true for the picked section and false for the rest.
        // handleOptionSelected uses that flag to choose between remove and add.
        if (selected.isNotEmpty()) {
            item { HeaderUI(stringResource(R.string.str_selected)) }
            items(selected.size) { index ->
                val option = selected[index]
                OptionRow(option, true, isSingleChoice) { onTap(true, option) }
            }
        }
        if (other.isNotEmpty()) {
            item { HeaderUI(stringResource(R.string.all)) }
            items(other.size) { index ->
                val option = other[index]
                OptionRow(option, false, isSingleChoice) { onTap(false, option) }
            }
        }
    }
}

@Composable
private fun OptionRow(option: TrackerFormOptionsModel, checked: Boolean, isSingleChoice: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radio button, the checkbox and the row all run the same onClick. The checkbox's
        // offered value is ignored, so the tick follows the view model's lists.
        if (isSingleChoice) RadioButton(selected = checked, onClick = onClick)
        else Checkbox(checked = checked, onCheckedChange = { onClick() })
        Column {
            Text(text = option.optionName, fontSize = 15.sp, color = colorResource(R.color.black))
            // The second, smaller line appears only when the option has additional info.
            if (option.additionalInfo.isNotEmpty()) {
                Text(text = option.additionalInfo, fontSize = 12.sp, color = colorResource(R.color.gray_txt))
            }
        }
    }
    HorizontalDivider()
}
