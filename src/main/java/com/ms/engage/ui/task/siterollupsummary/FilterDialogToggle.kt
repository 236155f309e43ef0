/*
 * Implements a no-argument callback that sets the local dialog flag and the view model's
 * isFilterDialogShown to the same value, so both always agree after a call.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

// Variant 0 hides the filter dialog, any other variant shows it
class FilterDialogToggle(val dialogShown: MutableState<Boolean>, val viewModel: SiteRollupAreaViewModel, val variant: Int) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> { dialogShown.value = false; viewModel.isFilterDialogShown.value = false }
            else -> { dialogShown.value = true; viewModel.isFilterDialogShown.value = true }
        }
    }
}
