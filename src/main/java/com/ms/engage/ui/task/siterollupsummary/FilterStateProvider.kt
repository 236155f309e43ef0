/*
 * Supplies either a new MutableState copy of the view model's due date filter (variant 0) or the
 * view model's own isFilterDialogShown state object, which is shared rather than copied.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.mutableStateOf

class FilterStateProvider(val viewModel: SiteRollupAreaViewModel, val variant: Int) : Function0<Any> {
    override fun invoke(): Any {
        val viewModel = this.viewModel
        return when (variant) {
            0 -> mutableStateOf(viewModel.dueDateFilter.value)
            else -> viewModel.isFilterDialogShown
        }
    }
}
