package com.ms.engage.ui.picker

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ms.engage.Cache.Project
import com.ms.engage.R
import com.ms.engage.ui.picker.viewmodel.SelectTrackerViewModel

/**
 * The teams of a team column of the tracker picker: the picked ones ([selectedList]) under
 * "Selected", the rest ([other]) under "All"; with [enabled] a tap hands a team to [onSelect] as
 * [ShowProjectUI] does, otherwise the list only shows. [index] is the column's position in the
 * form and [viewModel] the picker's.
 */
@Composable
fun ShowListProjectUI(
    selectedList: ArrayList<Project>,
    other: ArrayList<Project>,
    enabled: Boolean,
    index: Int,
    viewModel: SelectTrackerViewModel,
    onSelect: (Project?, Int?) -> Unit,
) {
    val tap: (Project?, Int?) -> Unit = { project, picked -> if (enabled) onSelect(project, picked) }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        if (selectedList.isNotEmpty()) {
            item { HeaderUI(stringResource(R.string.str_selected)) }
            items(selectedList.size) { position -> ShowProjectUI(true, selectedList[position], "", tap) }
        }
        if (other.isNotEmpty()) {
            item { HeaderUI(stringResource(R.string.all)) }
            items(other.size) { position -> ShowProjectUI(false, other[position], "", tap) }
        }
    }
}
