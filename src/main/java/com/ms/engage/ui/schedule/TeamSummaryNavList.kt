/*
 * Route strings for the team summary screens, one object per destination.
 */
package com.ms.engage.ui.schedule

sealed class TeamSummaryNavList(val route: String) {
    data object TeamSummaryNavListDetails : TeamSummaryNavList("TeamSummaryNavListDetails/")
    data object TeamSummaryNavListUI : TeamSummaryNavList("TeamSummaryNavList")
}
