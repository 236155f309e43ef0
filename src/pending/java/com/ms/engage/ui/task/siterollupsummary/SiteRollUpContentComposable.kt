package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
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
) : Function2<Composer?, Int, Unit> {
    /**
     * The passed-in changed int is ignored; bit 1 is forced into the stored flags before they are
     * passed on, and extraFlags goes through unchanged.
     */
    override fun invoke(composer: Composer?, unused: Int) {
        val updateChangedFlags = updateChangedFlags(changedFlags or 1)
        when (variant) {
            0 -> items.SiteTaskRollUpArea(parentId, userSiteId, navController, maToolBar, composer, updateChangedFlags, extraFlags)
            1 -> items.SiteTaskRollUpDivision(parentId, userSiteId, navController, maToolBar, composer, updateChangedFlags, extraFlags)
            // Variant 2 draws the summary and any other value draws the region, so the numbering
            // is not the one FilterSelectionHandler uses.
            2 -> items.SiteTaskRollUpSummary(parentId, userSiteId, navController, maToolBar, composer, updateChangedFlags, extraFlags)
            else -> items.SiteTaskRollUpRegion(parentId, userSiteId, navController, maToolBar, composer, updateChangedFlags, extraFlags)
        }
    }
}
