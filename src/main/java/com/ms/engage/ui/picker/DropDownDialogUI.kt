/*
 * Compose screens for picking several drop-down choices, backed by SelectDropDownViewModel and the
 * hosting activity. When the screen opens for an action, the view model gets that action and a
 * copy of the host's current selection, then updatedDropdown fills uiState, and the screen redraws
 * from that state. Tapping a row moves the choice through addChoice or removeChoice, typing calls
 * searchDropDown, and Done writes a copy of the view model's selection back to the host. findHost
 * walks the context chain to find the activity that implements a given interface.
 */
package com.ms.engage.ui.picker

import android.content.Context
import android.content.ContextWrapper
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
import com.ms.engage.R
import com.ms.engage.model.TrackerChoiceModel
import com.ms.engage.ui.picker.viewmodel.PickerStateDropDown
import com.ms.engage.ui.picker.viewmodel.SelectDropDownViewModel
import com.ms.engage.ui.picker.viewmodel.SelectedDropDownCallBack

/** The drop-down picker of [dialog], for its action. */
@Composable
fun SelectDropDownScreen(onClose: () -> Unit, dialog: SelectDropDownDialog) {
    DropDownDialogUI(onClose, dialog.action)
}

/**
 * Picks drop-down choices: the ones already chosen (from the host screen, a
 * [SelectedDropDownCallBack]) under "Selected", the rest under "All", a search over the rest.
 * Done hands the chosen ones back to the host and closes; Cancel only closes. [action] 10 loads
 * the choices from the cache.
 */
@Composable
fun DropDownDialogUI(onClose: () -> Unit, action: Int) {
    val context = LocalContext.current
    // Looked up once per context. It is null when no activity in the chain implements the
    // callback; the picker then starts with nothing selected and Done writes nothing back.
    val host = remember(context) { context.findHost<SelectedDropDownCallBack>() }
    // viewModel() ties the model to the nearest ViewModelStoreOwner, so its selection outlives
    // recompositions.
    val viewModel: SelectDropDownViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    var query by remember { mutableStateOf("") }
    // Keyed on action: it runs on entry and again only if the action changes, so a redraw does not
    // reset choices the user has toggled.
    LaunchedEffect(action) {
        viewModel.action = action
        host?.let {
            // Cleared before copying so the host's list replaces, rather than adds to, whatever
            // the view model held from an earlier run.
            viewModel.selectedDropdown.clear()
            viewModel.selectedDropdown.addAll(it.selectedDropDownList)
        }
        // Called last, once the action and the selection are in place.
        viewModel.updatedDropdown()
    }
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white))) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TextButton(onClick = onClose) { Text(stringResource(R.string.str_cancel)) }
            // Done hands the host a new ArrayList, so later changes inside the view model do not
            // reach the host's list.
            TextButton(onClick = {
                host?.selectedDropDownList = ArrayList(viewModel.selectedDropdown)
                onClose()
            }) { Text(stringResource(R.string.str_done), fontWeight = FontWeight.Bold) }
        }
        // query only holds the field's text; the filtering itself happens in the view model.
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                viewModel.searchDropDown(it)
            },
            placeholder = { Text(stringResource(R.string.str_search)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        )
        // Each list state draws the same two-section list; EMPTY draws nothing below the search
        // field.
        when (val current = state) {
            is PickerStateDropDown.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is PickerStateDropDown.ShowDropDown -> ChoiceList(current.selectedList, current.other, viewModel)
            is PickerStateDropDown.SearchedDropDown -> ChoiceList(current.selectedList, current.other, viewModel)
            is PickerStateDropDown.EMPTY -> {}
        }
    }
}

@Composable
private fun ChoiceList(selected: List<TrackerChoiceModel>, other: List<TrackerChoiceModel>, viewModel: SelectDropDownViewModel) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // An empty section gets no header.
        if (selected.isNotEmpty()) {
            item { HeaderUI(stringResource(R.string.str_selected)) }
            items(selected.size) { index ->
                val choice = selected[index]
                // A tap in Selected unselects the choice and a tap in All selects it; the row's
                // check mark comes from its section, not from a flag on the choice.
                ChoiceRow(choice, true) { viewModel.removeChoice(choice) }
            }
        }
        if (other.isNotEmpty()) {
            item { HeaderUI(stringResource(R.string.all)) }
            items(other.size) { index ->
                val choice = other[index]
                ChoiceRow(choice, false) { viewModel.addChoice(choice) }
            }
        }
    }
}

@Composable
private fun ChoiceRow(choice: TrackerChoiceModel, checked: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox and the row share one action, and the new checked value from
        // onCheckedChange is ignored because the section decides.
        Checkbox(checked = checked, onCheckedChange = { onClick() })
        Text(text = choice.name, fontSize = 15.sp, color = colorResource(R.color.black))
    }
    HorizontalDivider()
}

/** The activity behind this context when it is a [T]. */
internal inline fun <reified T> Context.findHost(): T? {
    // Follows ContextWrapper.baseContext links, since a Compose context can be a wrapper around
    // the activity. It stops at the first context of type T, returning it, or at a context that is
    // not a wrapper, returning null. Being reified lets `is T` check the real type at run time.
    var current: Context? = this
    while (current != null) {
        if (current is T) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
