package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.mutableStateOf

// kind 0 gives a new state holding the current due date filter; any other kind gives the dialog state.
class DivisionStateProvider(private val vModel: SiteRollupDivisionViewModel, private val kind: Int) : Function0<Any?> {
    /**
     * Kind 0 copies the current filter into a new, separate state, so edits to it leave
     * vModel.dueDateFilter unchanged until written back.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> mutableStateOf(vModel.dueDateFilter.value)
            else -> vModel.isFilterDialogShown
        }
}
