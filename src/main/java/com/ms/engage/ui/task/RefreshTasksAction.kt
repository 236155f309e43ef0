/*
 * Bundles what a pull-to-refresh of the task summary needs into a plain callback. It passes on the
 * MutableState holders themselves, so the refresh reads their values when it runs; only subFilter
 * is fixed at construction.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel

internal class RefreshTasksAction(
    private val refreshScope: CoroutineScope,
    private val refreshing: MutableState<Boolean>,
    private val viewModel: MyTaskSummaryViewModel,
    private val selectedFilter: MutableState<String>,
    private val selectedSortOption: MutableState<String>,
    private val startDate: MutableState<String>,
    private val endDate: MutableState<String>,
    private val subFilter: String,
) : () -> Unit {
    override fun invoke() {
        // launch neither waits nor deduplicates, so invoke returns at once and each repeated call
        // starts its own refresh coroutine.
        refreshScope.launch {
            pullRefreshStateRefresh(
                refreshing,
                viewModel,
                selectedFilter,
                selectedSortOption,
                startDate,
                endDate,
                subFilter,
            )
        }
    }
}
