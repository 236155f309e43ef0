/*
 * Renders one task screen for a navigation destination. The screen is chosen by the routeIndex
 * fixed at construction, not by anything in the back stack entry. Indexes 0 and 1 show district
 * and store task previews, keyed by a required id argument. The remaining indexes show site
 * roll-up screens from SiteRollUpSummaryUiItems, each given the filter and siteId arguments.
 * navController and toolBar pass unchanged to whichever screen is shown.
 */
package com.ms.engage.ui.task

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ms.engage.ui.task.siterollupsummary.SiteRollUpSummaryUiItems
import com.ms.engage.widget.MAToolBar

internal class TaskRouteContent(
    private val navController: NavHostController,
    private val toolBar: MAToolBar,
    private val routeIndex: Int,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // The index maps to screens as follows: 2 shows the region view, 3 and 5 the area view, 4,
        // 6 and 8 the summary view, and 7 and 9 the division view.
        when (routeIndex) {
            0 -> {
                // The id argument is required for this route, and if it is missing, !! throws
                // NullPointerException.
                val districtId = navBackStackEntry.arguments?.getString("id")!!
                DistrictTaskPreview(districtId, navController, toolBar)
            }
            1 -> {
                // The same rule applies as for index 0: a missing store id throws rather than
                // falling back.
                val storeId = navBackStackEntry.arguments?.getString("id")!!
                StoreTaskPreview(storeId, navController, toolBar)
            }
            2 -> {
                // A missing filter or siteId becomes an empty string rather than failing, unlike
                // the id routes above.
                val filter = navBackStackEntry.arguments?.getString("filter") ?: ""
                val siteId = navBackStackEntry.arguments?.getString("siteId") ?: ""
                SiteRollUpSummaryUiItems.SiteTaskRollUpRegion(filter, siteId, navController, toolBar)
            }
            3 -> {
                val filter = navBackStackEntry.arguments?.getString("filter") ?: ""
                val siteId = navBackStackEntry.arguments?.getString("siteId") ?: ""
                SiteRollUpSummaryUiItems.SiteTaskRollUpArea(filter, siteId, navController, toolBar)
            }
            4 -> {
                val filter = navBackStackEntry.arguments?.getString("filter") ?: ""
                val siteId = navBackStackEntry.arguments?.getString("siteId") ?: ""
                SiteRollUpSummaryUiItems.SiteTaskRollUpSummary(filter, siteId, navController, toolBar)
            }
            5 -> {
                val filter = navBackStackEntry.arguments?.getString("filter") ?: ""
                val siteId = navBackStackEntry.arguments?.getString("siteId") ?: ""
                SiteRollUpSummaryUiItems.SiteTaskRollUpArea(filter, siteId, navController, toolBar)
            }
            6 -> {
                val filter = navBackStackEntry.arguments?.getString("filter") ?: ""
                val siteId = navBackStackEntry.arguments?.getString("siteId") ?: ""
                SiteRollUpSummaryUiItems.SiteTaskRollUpSummary(filter, siteId, navController, toolBar)
            }
            7 -> {
                val filter = navBackStackEntry.arguments?.getString("filter") ?: ""
                val siteId = navBackStackEntry.arguments?.getString("siteId") ?: ""
                SiteRollUpSummaryUiItems.SiteTaskRollUpDivision(filter, siteId, navController, toolBar)
            }
            8 -> {
                val filter = navBackStackEntry.arguments?.getString("filter") ?: ""
                val siteId = navBackStackEntry.arguments?.getString("siteId") ?: ""
                SiteRollUpSummaryUiItems.SiteTaskRollUpSummary(filter, siteId, navController, toolBar)
            }
            9 -> {
                val filter = navBackStackEntry.arguments?.getString("filter") ?: ""
                val siteId = navBackStackEntry.arguments?.getString("siteId") ?: ""
                SiteRollUpSummaryUiItems.SiteTaskRollUpDivision(filter, siteId, navController, toolBar)
            }
            else -> {
                val filter = navBackStackEntry.arguments?.getString("filter") ?: ""
                val siteId = navBackStackEntry.arguments?.getString("siteId") ?: ""
                SiteRollUpSummaryUiItems.SiteTaskRollUpRegion(filter, siteId, navController, toolBar)
            }
        }
    }
}
