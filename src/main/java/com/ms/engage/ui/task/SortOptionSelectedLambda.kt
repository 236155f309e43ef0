/*
 * Applies a picked sort option. It hides the sorting control, stores the option, marks the list as
 * refreshing, and requests the task summary list with the current filter, dates and sub-filter.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel

class SortOptionSelectedLambda(
    private val isSortingIconShown: MutableState<Boolean>,
    private val selectedSortOption: MutableState<String>,
    private val refreshing: MutableState<Boolean>,
    private val viewModel: MyTaskSummaryViewModel,
    private val selectedFilter: MutableState<String>,
    private val startDate: MutableState<String>,
    private val endDate: MutableState<String>,
    private val subFilter: String
) : (String) -> Unit {
    override fun invoke(sortOption: String) {
        isSortingIconShown.value = false
        // The option is stored before the request, so selectedSortOption.value below already
        // carries it.
        selectedSortOption.value = sortOption
        refreshing.value = true
        viewModel.getTaskSummaryList(
            true, false, selectedFilter.value, selectedSortOption.value, startDate.value,
            endDate.value, subFilter
        )
    }
}
