/*
 * Applies a chosen date filter on the task summary screen. For the custom range code it formats
 * the picked start and end times into both the screen's date states and the view model's date
 * states; for any other code it clears all four. It then records the filter label and code, closes
 * the dialog in both places, and marks the list as refreshing. Finally it requests the task
 * summary list with the current filter, sort option, dates and sub-filter.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel
import com.ms.engage.utils.TimeUtility

class FilterApplyLambda(
    private val viewModel: MyTaskSummaryViewModel,
    private val startDate: MutableState<String>,
    private val endDate: MutableState<String>,
    private val selectedFilterText: MutableState<String>,
    private val selectedFilter: MutableState<String>,
    private val isFilterDialogShown: MutableState<Boolean>,
    private val refreshing: MutableState<Boolean>,
    private val selectedSortOption: MutableState<String>,
    private val subFilter: String
) : (String, String, Long, Long) -> Unit {
    override fun invoke(selectedCode: String, selectedFormat: String, startTime: Long, endTime: Long) {
        // The match ignores case, so any casing of the custom range code keeps the picked times,
        // while every other code empties the dates.
        if (selectedCode.equals(
                "CUSTOM_DATE_RANGE",
                ignoreCase = true
            )
        ) {
            // Both the local and view model dates are updated here; the local startDate and
            // endDate are what get passed to the request below.
            startDate.value = TimeUtility.formatTimeForTaskDateFilter(startTime)
            endDate.value = TimeUtility.formatTimeForTaskDateFilter(endTime)
            viewModel.startDate.value =
                TimeUtility.formatTimeForTaskDateFilter(startTime)
            viewModel.endDate.value =
                TimeUtility.formatTimeForTaskDateFilter(endTime)
        } else {
            startDate.value = ""
            endDate.value = ""
            viewModel.startDate.value = ""
            viewModel.endDate.value = ""
        }
        selectedFilterText.value = selectedFormat
        selectedFilter.value = selectedCode
        isFilterDialogShown.value = false
        viewModel.isFilterDialogShown.value = false
        refreshing.value = true
        viewModel.getTaskSummaryList(
            true, false,
            selectedFilter.value, selectedSortOption.value,
            startDate.value, endDate.value, subFilter
        )
    }
}
