package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

// Hides (kind 0) or shows (any other kind) the country filter dialog.
class CountryFilterDialogToggle(
    private val isFilterDialogShown: MutableState<Boolean>,
    private val vModel: SiteRollupCountryViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both flags are set together, so the dialog state held locally and the one in the view
        // model always agree.
        val shown = when (kind) { 0 -> false; else -> true }
        isFilterDialogShown.value = shown; vModel.isFilterDialogShown.value = shown
    }
}
