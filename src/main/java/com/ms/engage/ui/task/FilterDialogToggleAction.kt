/*
 * Opens or closes the task summary filter dialog by writing the same flag to the screen's state
 * and to the view model's state, which keeps the two in step.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState
import com.ms.engage.ui.task.viewmodel.MyTaskSummaryViewModel

// Hides (0) or shows the filter dialog
class FilterDialogToggleAction(
    private val isFilterDialogShown: MutableState<Boolean>,
    private val viewModel: MyTaskSummaryViewModel,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        // Only action type 0 closes the dialog; any other value opens it.
        when (actionType) {
            0 -> {
                isFilterDialogShown.value = false
                viewModel.isFilterDialogShown.value = false
            }
            else -> {
                isFilterDialogShown.value = true
                viewModel.isFilterDialogShown.value = true
            }
        }
    }
}
