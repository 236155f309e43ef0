/*
 * Fills a lazy list for a loaded task summary with a header row of filter options, then one task
 * row per entry in the success state's list, then a trailing item built from the whole state. The
 * filter, sort and date states are passed through so the rows and the trailing item can read them.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryListState
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel

class MyTaskSummaryLazyListBuilder(
    private val state: MyTaskSummaryListState.Success,
    private val selectedFilterText: MutableState<String>,
    private val isFilterDialogShown: MutableState<Boolean>,
    private val viewModel: MyTaskSummaryViewModel,
    private val subFilter: String,
    private val context: Context,
    private val selectedFilter: MutableState<String>,
    private val selectedSortOption: MutableState<String>,
    private val startDate: MutableState<String>,
    private val endDate: MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            TaskSummaryOptionsHeader(selectedFilterText = selectedFilterText,
                isFilterDialogShown = isFilterDialogShown, viewModel = viewModel) //header for the filter
        }

        // Each row composable gets only the index and the view model, not the entry itself. An
        // empty list yields just the header and the trailing item.
        scope.items(state.list.size) { index ->
            TaskListItemUI(
                index = index, viewModel = viewModel,
                subFilter = subFilter, context = context, selectedFilter = selectedFilter
            )
        }

        scope.item {
            TaskSummaryItemsComposable(
                state = state, viewModel = viewModel,
                selectedFilter = selectedFilter, selectedSortOption = selectedSortOption,
                startDate = startDate, endDate = endDate, subFilter = subFilter
            )
        }
    }
}
