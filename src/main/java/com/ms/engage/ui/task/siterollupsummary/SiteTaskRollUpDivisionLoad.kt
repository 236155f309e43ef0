/*
 * Fetches division rollup details for the selected filter and the view model's date range, passing
 * false first and the view model's selected parent id last.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

suspend fun siteTaskRollUpDivisionLoad(
    vModel: SiteRollupDivisionViewModel,
    selectedFilter: MutableState<String>
) {
    vModel.getSiteRollupDivisionDetails(
        false,
        selectedFilter.value,
        vModel.startDate.value,
        vModel.endDate.value,
        vModel.selectedParentId.value
    )
}
