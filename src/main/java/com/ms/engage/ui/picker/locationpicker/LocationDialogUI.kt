/*
 * Shows a full-screen picker for office locations. LocationDialogUI seeds a
 * SelectLocationPickerViewModel with the host's current picks, or with one cached location
 * matching defaultValue. It then draws a Cancel/Done bar, a search field and the list for each
 * PickerStateLocation the view model emits. Rows only report taps, together with whether the
 * location was in the picked list. LocationPickerActions decides whether a tap returns the
 * location at once or toggles it and resets the search. Done copies the picks to the host under
 * tag, and is disabled with nothing picked unless the picker serves a calendar filter.
 */
package com.ms.engage.ui.picker.locationpicker

import android.content.Context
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.ms.engage.model.OfficeLocationModelLite
import com.ms.engage.ui.picker.findHost

/** What a tap on a location in the picker does. */
object LocationPickerActions {

    /**
     * [location] was tapped; [selected] says it is among the picked ones. With one choice the
     * location is handed to the host (a [SelectLocationsCallBack], under [tag]) and the picker
     * closes. Otherwise it moves between the picked and the other locations, and a search in
     * [textField] is cleared so the whole list shows again.
     */
    fun handleLocationSelection(
        allowMultiple: Boolean,
        context: Context,
        tag: Int,
        closeDialog: () -> Unit,
        textField: MutableState<String>,
        viewModel: SelectLocationPickerViewModel,
        selected: Boolean,
        location: OfficeLocationModelLite,
    ) {
        // Single choice hands back a one-item list under tag. The picker closes even when no
        // SelectLocationsCallBack host is found.
        if (!allowMultiple) {
            context.findHost<SelectLocationsCallBack>()?.setSelectedLocationsList(arrayListOf(location), tag)
            closeDialog()
            return
        }
        // Locations from the picked list are removed, and all others are added.
        if (selected) viewModel.removeUser(location) else viewModel.addUser(location)
        // Clearing the search after a pick brings back the whole list. searchUser("") is called
        // only when there was a query to clear.
        if (textField.value.isNotEmpty()) {
            textField.value = ""
            viewModel.searchUser("")
        }
    }
}

/**
 * Picks office locations: the picked ones under "Selected", the others under "Locations", a search
 * over the names. The host's earlier picks (or the location whose id or name is [defaultValue])
 * start picked. With [singleChoice] a tap returns the location at once; otherwise Done hands the
 * picks to the host under [tag]; a calendar filter ([isFromCalendarFilter]) may also be left
 * with none. [closeDialog] ends the picker.
 */
@Composable
fun LocationDialogUI(
    closeDialog: () -> Unit,
    tag: Int,
    isFromCalendarFilter: Boolean,
    singleChoice: Boolean,
    defaultValue: String,
) {
    val context = LocalContext.current
    // Looked up once and kept until the context changes.
    val host = remember(context) { context.findHost<SelectLocationsCallBack>() }
    // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so earlier picks
    // may linger; the effect clears them before seeding.
    val viewModel: SelectLocationPickerViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    val query = remember { mutableStateOf("") }
    // Keyed on Unit, so it runs once when the picker enters composition and does not rerun if
    // defaultValue or tag change later.
    LaunchedEffect(Unit) {
        viewModel.selectedLocations.clear()
        // The host's current picks take priority; defaultValue is used only when the host gave
        // none.
        host?.let { viewModel.selectedLocations.addAll(it.getSelectedLocationsList()) }
        if (viewModel.selectedLocations.isEmpty() && defaultValue.isNotEmpty()) {
            // Only the first cached location whose id equals defaultValue, or whose name equals it
            // ignoring case, is picked; for defaultValue "north", a location named "North"
            // matches. With no cached list, nothing is preset.
            com.ms.engage.Cache.Cache.officeLocationListsLite
                ?.firstOrNull { it.id == defaultValue || it.name.equals(defaultValue, ignoreCase = true) }
                ?.let { viewModel.selectedLocations.add(it) }
        }
        // Called last, once the picked list holds its final contents.
        viewModel.updatedState()
    }
    // singleChoice is inverted into the multiple flag, and the query state goes along so a pick
    // can clear the search.
    val onTap: (Boolean, OfficeLocationModelLite) -> Unit = { selected, location ->
        LocationPickerActions.handleLocationSelection(!singleChoice, context, tag, closeDialog, query, viewModel, selected, location)
    }
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white))) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TextButton(onClick = closeDialog) { Text(stringResource(R.string.str_cancel)) }
            if (!singleChoice) {
                // With no picks, Done is disabled unless the picker serves a calendar filter,
                // where an empty list may be handed back.
                TextButton(
                    enabled = isFromCalendarFilter || viewModel.selectedLocations.isNotEmpty(),
                    onClick = {
                        host?.setSelectedLocationsList(ArrayList(viewModel.selectedLocations), tag)
                        closeDialog()
                    },
                ) {
                    Text(stringResource(R.string.str_done), fontWeight = FontWeight.Bold)
                }
            }
        }
        // Each keystroke updates the text and starts a new search over the locations.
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
        // ShowLocation and SearchedLocation draw the same list; EMPTY leaves only the bar and the
        // search field.
        when (val current = state) {
            is PickerStateLocation.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is PickerStateLocation.ShowLocation -> LocationList(current.selectedList, current.other, singleChoice, onTap)
            is PickerStateLocation.SearchedLocation -> LocationList(current.selectedList, current.other, singleChoice, onTap)
            is PickerStateLocation.SearchingLocation -> Column {
                LocationList(current.selectedList, emptyList(), singleChoice, onTap)
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    item(content = ComposableSingletonsLocationDialogUIKt.`lambda-2`)
                }
            }
            is PickerStateLocation.EMPTY -> {}
        }
    }
}

@Composable
private fun LocationList(
    selected: List<OfficeLocationModelLite>,
    other: List<OfficeLocationModelLite>,
    singleChoice: Boolean,
    onTap: (Boolean, OfficeLocationModelLite) -> Unit,
) {
    // Uses fillMaxWidth instead of fillMaxSize so that, in the searching state, this list and the
    // one below it can share the column.
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        if (selected.isNotEmpty()) {
            // Each section gets its own leading item only when it has entries.
            item(content = ComposableSingletonsLocationDialogUIKt.`lambda-1`)
            items(selected.size) { index -> LocationRow(selected[index], true, singleChoice, onTap) }
        }
        if (other.isNotEmpty()) {
            item(content = ComposableSingletonsLocationDialogUIKt.`lambda-3`)
            items(other.size) { index -> LocationRow(other[index], false, singleChoice, onTap) }
        }
        // When both lists are empty, a single item takes the place of both sections.
        if (selected.isEmpty() && other.isEmpty()) {
            item(content = ComposableSingletonsLocationDialogUIKt.`lambda-4`)
        }
    }
}

@Composable
private fun LocationRow(
    location: OfficeLocationModelLite,
    selected: Boolean,
    singleChoice: Boolean,
    onTap: (Boolean, OfficeLocationModelLite) -> Unit,
) {
    // The whole row is clickable and reports the same tap as its radio button or checkbox.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onTap(selected, location) }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (singleChoice) {
            // The radio button and the checkbox ignore their own new value; the mark follows which
            // list the view model puts the location in.
            RadioButton(selected = selected, onClick = { onTap(selected, location) })
        } else {
            Checkbox(checked = selected, onCheckedChange = { onTap(selected, location) })
        }
        // A location with no name shows as a blank row.
        Text(location.name ?: "", fontSize = 15.sp, color = colorResource(R.color.black), modifier = Modifier.padding(start = 8.dp))
    }
    HorizontalDivider()
}
