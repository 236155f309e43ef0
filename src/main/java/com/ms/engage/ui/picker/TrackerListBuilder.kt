/*
 * Fills a LazyListScope with tracker options. It adds a "selected" section when any options are
 * picked, then either a progress row or an "all" section listing the other options. An empty-state
 * row stands in when that other list is empty. Rows read the lists as they are at invocation, and
 * a tap reports the option through onSelect together with its prior state.
 */
package com.ms.engage.ui.picker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.ui.picker.viewmodel.SelectTrackerViewModel

class TrackerListBuilder(
    val selectedList: ArrayList<String>,
    val showEmptyState: Boolean,
    val otherList: ArrayList<String>,
    val onSelect: Function2<String?, Int?, Unit>,
    val trackerType: Int,
    val viewModel: SelectTrackerViewModel
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(listScope: LazyListScope) {
        // The selected header and rows appear only when something is selected. For example, two
        // selected and three other options give: header, 2 rows, header, 3 rows.
        if (!selectedList.isEmpty()) {
            listScope.item { HeaderUI(stringResource(R.string.str_selected)) }
            listScope.items(count = selectedList.size) { index -> TrackerOptionRow(selectedList[index], true, onSelect) }
        }
        // While showEmptyState is true, neither the "all" header nor the other list is emitted.
        if (showEmptyState) {
            // The server search is still running.
            listScope.item { with(SearchingProgressItem) { invoke() } }
        } else {
            listScope.item { HeaderUI(stringResource(R.string.all)) }
            // With an empty other list, the "all" header still appears, followed by a single
            // empty-state item.
            if (otherList.isEmpty()) {
                listScope.item { with(EmptyStateItem) { invoke() } }
            } else {
                listScope.items(count = otherList.size) { index -> TrackerOptionRow(otherList[index], false, onSelect) }
            }
        }
    }

}

/** One option of the list, ticked when [picked]; a tap hands it to [onSelect] with 1 when it was picked, 0 when not. */
@Composable
private fun TrackerOptionRow(option: String, picked: Boolean, onSelect: (String?, Int?) -> Unit) {
    // The flag is the state before the tap: 1 for a picked option, 0 for an unpicked one.
    val tap = { onSelect(option, if (picked) 1 else 0) }
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = tap).padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox routes through the same tap as the row, so both report identically and the
        // caller decides the new state.
        Checkbox(checked = picked, onCheckedChange = { tap() })
        Text(option, fontSize = 15.sp, color = colorResource(R.color.black))
    }
}
