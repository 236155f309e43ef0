/*
 * Fills a LazyListScope for the area level from a loaded Success state and its children. Every
 * dialog flag, selection holder and the navigation controller come from the caller and are handed
 * on to the item builders. Those builders therefore share the caller's MutableState objects rather
 * than owning separate ones. Filter changes reach the list through the view model and
 * selectedFilter.
 */
package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ms.assistantcore.ui.compose.ComposeBranchLambda
import com.ms.engage.widget.MAToolBar

class SiteRollupAreaLazyContent(
    val state: SiteRollupAreaListState.Success,
    val selectedFilterText: MutableState<String>,
    val isFilterDialogShown: MutableState<Boolean>,
    val viewModel: SiteRollupAreaViewModel,
    val maToolBar: MAToolBar,
    val context: Context,
    val selectedFilter: MutableState<String>,
    val navController: NavHostController,
    val selectedSiteId: MutableState<String?>,
    val selectedItemTitle: MutableState<String?>,
    val managerDialogShown: MutableState<Boolean>,
    val selectedSite: MutableState<String?>,
    val selectStatus: MutableState<String?>,
    val userSiteId: String
) : Function1<LazyListScope, Unit> {
    /**
     * Fields are copied into locals first; the header lambda below captures these locals rather
     * than this.
     */
    override fun invoke(scope: LazyListScope) {
        val state = this.state
        val selectedFilterText = this.selectedFilterText
        val isFilterDialogShown = this.isFilterDialogShown
        val vModel = this.viewModel
        val maToolBar = this.maToolBar
        val context = this.context
        val selectedFilter = this.selectedFilter
        val navController = this.navController
        val selectedSiteId = this.selectedSiteId
        val selectedItemTitle = this.selectedItemTitle
        val managerDialogShown = this.managerDialogShown
        val selectedSite = this.selectedSite
        val selectStatus = this.selectStatus
        val userSiteId = this.userSiteId
        // Filter header, parent header, one row per child, then the footer
        scope.item { ComposeBranchLambda(selectedFilterText, 5, isFilterDialogShown, vModel).invoke() }
        scope.item(content = ParentHeaderItem(maToolBar, state, context, selectedFilter, navController, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus))
        // The row count is read from state.children.size when invoke runs. An empty children list
        // gives no rows, while the two headers and the footer still appear.
        scope.items(state.children.size, itemContent = SiteItemsLambda(state, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus))
        // Only the footer receives userSiteId. Apart from the filter header, it is also the only
        // item given the view model.
        scope.item(content = FooterFetchingItem(state, selectedFilter, vModel, userSiteId))
    }
}
