package com.ms.engage.ui.task

import androidx.compose.runtime.MutableIntState
import com.ms.engage.ui.task.viewmodel.TaskFilterViewModel

/**
 * A sort-order row of the task filter was tapped: kind 3 ascending (order 0), kind 4 descending
 * (order 1). The row's check and the filter's saved order both take the choice.
 */
class SortClickHandler(
    private val selectedSort: MutableIntState,
    private val viewModel: TaskFilterViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val order = if (kind == 3) 0 else 1
        selectedSort.intValue = order
        viewModel.selectedSortOrderState = order
    }
}
