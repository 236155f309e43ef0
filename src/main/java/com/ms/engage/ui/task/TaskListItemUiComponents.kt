/*
 * Pull-to-refresh helpers for the task summary list. refreshTaskSummaries raises the refreshing
 * flag and asks the view model for a new list using the current filter, sort and date values.
 * resetRefreshingAfterDelay lowers the flag again afterwards.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel
import kotlinx.coroutines.delay

fun refreshTaskSummaries(
    refreshing: MutableState<Boolean>,
    viewModel: MyTaskSummaryViewModel,
    selectedFilter: MutableState<String>,
    selectedSortOption: MutableState<String>,
    startDate: MutableState<String>,
    endDate: MutableState<String>,
    subFilter: String,
) {
    refreshing.value = true
    viewModel.getTaskSummaryList(
        true,
        false,
        selectedFilter.value,
        selectedSortOption.value,
        startDate.value,
        endDate.value,
        subFilter,
    )
}

suspend fun resetRefreshingAfterDelay(refreshing: MutableState<Boolean>) {
    // The flag stays raised for 700 ms after this suspends, then drops regardless of whether the
    // load has finished.
    delay(700)
    refreshing.value = false
}
