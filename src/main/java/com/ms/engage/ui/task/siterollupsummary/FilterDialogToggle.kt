package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

// Variant 0 hides the filter dialog, any other variant shows it
class FilterDialogToggle(val dialogShown: MutableState<Boolean>, val viewModel: SiteRollupAreaViewModel, val variant: Int) : Function0<Unit> {
    /**
     * Both the local state and the view model's flag are written, keeping the dialog and the view
     * model in step.
     */
    override fun invoke() {
        val temp = this.dialogShown
        val viewModel1 = this.viewModel
        when (variant) {
            0 -> { temp.value = false; viewModel1.isFilterDialogShown.value = false }
            else -> { temp.value = true; viewModel1.isFilterDialogShown.value = true }
        }
    }
}
