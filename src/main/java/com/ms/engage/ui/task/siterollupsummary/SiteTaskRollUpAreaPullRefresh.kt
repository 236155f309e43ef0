/*
 * Sets the refreshing flag, then refetches area details with true as the first argument and the
 * view model's selected parent id last.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

suspend fun siteTaskRollUpAreaPullRefresh(
    refreshing: MutableState<Boolean>,
    vModel: SiteRollupAreaViewModel,
    selectedFilter: MutableState<String>
): Unit {
    refreshing.value = true
    vModel.getSiteRollupAreaDetails(
        true, selectedFilter.value, vModel.startDate.value, vModel.endDate.value, vModel.selectedParentId.value
    )

}
