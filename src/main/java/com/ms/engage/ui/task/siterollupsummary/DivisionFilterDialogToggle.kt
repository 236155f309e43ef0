package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

// Hides (kind 0) or shows (any other kind) the division filter dialog.
class DivisionFilterDialogToggle(
    private val isFilterDialogShown: MutableState<Boolean>,
    private val vModel: SiteRollupDivisionViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both the local flag and the one in the view model get the same value, so the two never
        // disagree after a call.
        val shown = when (kind) { 0 -> false; else -> true }
        isFilterDialogShown.value = shown; vModel.isFilterDialogShown.value = shown
    }
}
