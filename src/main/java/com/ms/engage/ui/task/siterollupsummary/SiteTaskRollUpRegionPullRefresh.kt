/*
 * Sets the refreshing flag before refetching region details with true as the first argument and
 * the view model's selected parent id as the last.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

suspend fun siteTaskRollUpRegionPullRefresh(
    refreshing: MutableState<Boolean>,
    vModel: SiteRollupRegionViewModel,
    selectedFilter: MutableState<String>
) {
    refreshing.value = true
    vModel.getSiteRollupRegionDetails(
        true, selectedFilter.value, vModel.startDate.value, vModel.endDate.value,
        vModel.selectedParentId.value
    )

}
