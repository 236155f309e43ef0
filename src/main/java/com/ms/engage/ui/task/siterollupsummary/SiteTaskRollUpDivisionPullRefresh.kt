/*
 * Sets the refreshing flag, then refetches division details with true as the first argument and
 * the caller's site id as the last argument.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState

suspend fun siteTaskRollUpDivisionPullRefresh(
    refreshing: MutableState<Boolean>,
    selectedFilter: MutableState<String>,
    vModel: SiteRollupDivisionViewModel,
    userSiteId: String
) {
    refreshing.value = true
    vModel.getSiteRollupDivisionDetails(
        true, selectedFilter.value, vModel.startDate.value, vModel.endDate.value, userSiteId
    )

}
