/*
 * Starts a pull-to-refresh by showing the indicator and requesting rollup details with the refresh
 * flag set.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

fun siteTaskRollUpSummaryPullRefresh(
    refreshing: MutableState<Boolean>,
    selectedSiteId: MutableState<String>,
    selectedFilter: MutableState<String>,
    vModel: SiteRollupCountryViewModel
){
    // Nothing here clears the flag; siteTaskRollUpSummaryUpdatedRefresh resets it after 700 ms.
    refreshing.value = true

    // Unlike the plain load, the site id comes from the caller's state.
    val id = selectedSiteId.value
    val filter = selectedFilter.value
    val startDate = vModel.startDate.value
    val endDate = vModel.endDate.value

    vModel.getSiteRollupCountryDetails(
        true,
        filter,
        startDate,
        endDate,
        id
    )
}
