package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.ms.assistantcore.ui.compose.ComposeBranchLambda
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.widget.MAToolBar

// Fills a roll-up list with the filter row, the parent site and its children.
// kind 0 = region, 1 = division, anything else = country.
class RollupListContentBuilder : Function1<LazyListScope, Unit> {
    constructor(stateHolder: Any, selectedFilterText: MutableState<String>, isFilterDialogShown: MutableState<Boolean>, vModel: ViewModel, maToolBar: MAToolBar, context: Context, selectedFilter: MutableState<String>, navController: NavHostController, selectedSiteId: MutableState<String>, selectedItemTitle: MutableState<String>, managerDialogShown: MutableState<Boolean>, selectedSite: MutableState<String>, selectStatus: MutableState<String>, kind: Int) {
        this.kind = kind
        this.stateHolder = stateHolder
        this.selectedFilterText = selectedFilterText
        this.isFilterDialogShown = isFilterDialogShown
        this.vModel = vModel
        this.maToolBar = maToolBar
        this.context = context
        this.selectedFilter = selectedFilter
        this.navController = navController
        this.selectedSiteId = selectedSiteId
        this.selectedItemTitle = selectedItemTitle
        this.managerDialogShown = managerDialogShown
        this.selectedSite = selectedSite
        this.selectStatus = selectStatus
    }
    /**
     * Each kind emits the same three-part layout: the filter row, the header for the parent site,
     * then one item per child.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
        0 -> {
            // stateHolder and vModel must match kind; a mismatch throws ClassCastException while
            // the list is being built.
            val successState = stateHolder as SiteRollupRegionListState.Success
            val regionModel = vModel as SiteRollupRegionViewModel
            // The filter row is always the first item, whatever the state holds.
            lazyListScope.item(
                content = composableLambdaInstance(412577251, true, ComposeBranchLambda(selectedFilterText, 7, isFilterDialogShown, regionModel)) as (@Composable LazyItemScope.() -> Unit)
            )
            lazyListScope.item(
                content = composableLambdaInstance(-1976108710, true, RegionHeaderItem(maToolBar, successState, context, selectedFilter, navController, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus)) as (@Composable LazyItemScope.() -> Unit)
            )
            // With no children, the list holds only the filter row and the header.
            if (successState.children.isNotEmpty()) {
                lazyListScope.items(
                    count = successState.children.size,
                    itemContent = composableLambdaInstance(1625153351, true, RegionChildItem(successState, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus, navController, selectedFilter)) as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
        }
        // The division list is the only one that gives its child items keys, so the keys come from
        // SwitchableNavLambda(2) rather than from item positions.
        1 -> {
            val successState = stateHolder as SiteRollupDivisionListState.Success
            val divisionModel = vModel as SiteRollupDivisionViewModel
            lazyListScope.item(
                content = composableLambdaInstance(-2058563638, true, ComposeBranchLambda(selectedFilterText, 6, isFilterDialogShown, divisionModel)) as (@Composable LazyItemScope.() -> Unit)
            )
            lazyListScope.item(
                content = composableLambdaInstance(221731201, true, DivisionHeaderItem(maToolBar, successState, context, selectedFilter, navController, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus)) as (@Composable LazyItemScope.() -> Unit)
            )
            if (successState.children.isNotEmpty()) {
                // When children are reordered, keyed items keep their state with the child rather
                // than with the position.
                lazyListScope.items(
                    count = successState.children.size,
                    key = SwitchableNavLambda(2),
                    itemContent = composableLambdaInstance(-709068754, true, DivisionChildItem(successState, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus, navController, selectedFilter)) as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
        }
        else -> {
            // The country child item also receives the country view model, which the region and
            // division child items do not.
            val successState = stateHolder as SiteRollupCountryListState.Success
            val countryModel = vModel as SiteRollupCountryViewModel
            lazyListScope.item(
                content = composableLambdaInstance(-1816033493, true, ComposeBranchLambda(selectedFilterText, 8, isFilterDialogShown, countryModel)) as (@Composable LazyItemScope.() -> Unit)
            )
            lazyListScope.item(
                content = composableLambdaInstance(1444113044, true, CountryHeaderItem(maToolBar, successState, context, selectedFilter, navController, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus)) as (@Composable LazyItemScope.() -> Unit)
            )
            // The child count is read once while the list is built, so a later change to children
            // needs a fresh invoke to show.
            if (successState.children.isNotEmpty()) {
                lazyListScope.items(
                    count = successState.children.size,
                    itemContent = composableLambdaInstance(1414087239, true, CountryChildItem(successState, navController, selectedFilter, selectedSiteId, countryModel, selectedItemTitle, managerDialogShown, selectedSite, selectStatus)) as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
        }
        }
    }
    private val kind: Int
    private val stateHolder: Any
    private val selectedFilterText: androidx.compose.runtime.MutableState<String>
    private val isFilterDialogShown: androidx.compose.runtime.MutableState<Boolean>
    private val vModel: androidx.lifecycle.ViewModel
    private val maToolBar: com.ms.engage.widget.MAToolBar
    private val context: android.content.Context
    private val selectedFilter: androidx.compose.runtime.MutableState<String>
    private val navController: androidx.navigation.NavHostController
    private val selectedSiteId: androidx.compose.runtime.MutableState<String>
    private val selectedItemTitle: androidx.compose.runtime.MutableState<String>
    private val managerDialogShown: androidx.compose.runtime.MutableState<Boolean>
    private val selectedSite: androidx.compose.runtime.MutableState<String>
    private val selectStatus: androidx.compose.runtime.MutableState<String>
}
