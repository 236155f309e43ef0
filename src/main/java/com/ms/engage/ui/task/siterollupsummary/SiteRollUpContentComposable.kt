/*
 * Wraps one of four rollup screens from SiteRollUpSummaryUiItems as a composable lambda. Each
 * screen receives the same parent id, user site id, navigation controller and toolbar.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.ms.engage.widget.MAToolBar

class SiteRollUpContentComposable(
    val items: SiteRollUpSummaryUiItems,
    val parentId: String?,
    val userSiteId: String,
    val navController: NavHostController,
    val maToolBar: MAToolBar,
    val changedFlags: Int,
    val extraFlags: Int,
    val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> items.SiteTaskRollUpArea(parentId, userSiteId, navController, maToolBar)
            1 -> items.SiteTaskRollUpDivision(parentId, userSiteId, navController, maToolBar)
            // Variant 2 opens the summary screen. Any variant outside 0 to 2 shows the region
            // screen.
            2 -> items.SiteTaskRollUpSummary(parentId, userSiteId, navController, maToolBar)
            else -> items.SiteTaskRollUpRegion(parentId, userSiteId, navController, maToolBar)
        }
    }
}
