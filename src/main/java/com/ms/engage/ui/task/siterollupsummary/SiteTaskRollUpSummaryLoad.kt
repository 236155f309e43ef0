/*
 * Asks the view model for site rollup details as a normal, non-refresh load, using the view
 * model's selected parent id and dates plus the caller's filter code.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

fun siteTaskRollUpSummaryLoad(
    vModel: SiteRollupCountryViewModel,
    selectedFilter: MutableState<String>,
) {
    val id = vModel.selectedParentId.value
    val filter = selectedFilter.value
    val startDate = vModel.startDate.value
    val endDate = vModel.endDate.value
    // The pull-to-refresh path calls this same method with isRefresh true.
    vModel.getSiteRollupCountryDetails(
        isRefresh = false,
        code = filter,
        startDate = startDate,
        endDate = endDate,
        userSiteId = id
    )
}
