/*
 * Fetches region rollup details for the selected filter and the view model's date range, passing
 * false first and the caller's site id last.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

suspend fun siteTaskRollUpRegionLoad(
    selectedFilter: MutableState<String>,
    vModel: SiteRollupRegionViewModel,
    userSiteId: String) {
        vModel.getSiteRollupRegionDetails(
            false,
            selectedFilter.value,
            vModel.startDate.value,
            vModel.endDate.value,
            userSiteId
        )
    }
