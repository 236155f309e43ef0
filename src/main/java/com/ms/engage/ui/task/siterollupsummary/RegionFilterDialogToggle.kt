package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

// Hides (kind 0) or shows (any other kind) the region filter dialog.
class RegionFilterDialogToggle(
    private val isFilterDialogShown: MutableState<Boolean>,
    private val vModel: SiteRollupRegionViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Writing the same value to both the local flag and the view model flag keeps the two in
        // step.
        val shown = when (kind) { 0 -> false; else -> true }
        isFilterDialogShown.value = shown; vModel.isFilterDialogShown.value = shown
    }
}
