/*
 * Adds the rows of a site roll-up list to a LazyListScope for one of three screens chosen by kind.
 * Each branch casts the untyped state holder and view model to that screen's types. It then emits
 * the filter row first, the parent or header row second and one row per child last, so call order
 * fixes the list order. The selection, title, status and dialog states are passed unchanged to the
 * row builders, which share them.
 */
package com.ms.engage.ui.task.siterollupsummary

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import com.ms.assistantcore.ui.compose.ComposeBranchLambda
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.widget.MAToolBar

// Fills a roll-up list with the filter row, the parent site and its children.
// kind 0 = region, 1 = division, anything else = country.
class RollupListContentBuilder : Function1<LazyListScope, Unit> {
    /**
     * stateHolder and vModel are untyped here but must match kind, because invoke casts them and a
     * mismatch throws ClassCastException the first time the list is built.
     */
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
     * Covers the cast of the division key function to (Int) -> Any, whose generic type cannot be
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyListScope: LazyListScope) {
        when (kind) {
        0 -> {
            // Region branch: the child count and the child rows both read from this one Success
            // object.
            val successState = stateHolder as SiteRollupRegionListState.Success
            val regionModel = vModel as SiteRollupRegionViewModel
            // The number passed here differs per branch (7 here, 6 for division, 8 for country);
            // keep each number paired with its own view model when editing.
            lazyListScope.item { ComposeBranchLambda(selectedFilterText, 7, isFilterDialogShown, regionModel).invoke() }
            lazyListScope.item {
                with(ParentSiteItem(maToolBar, successState, context, selectedFilter, navController, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus)) { invoke() }
            }
            if (successState.children.isNotEmpty()) {
                // A new ChildSiteItem is built for each index on each composition and invoked with
                // that index; no key is given, so Compose identifies these rows by position.
                lazyListScope.items(
                    count = successState.children.size,
                ) { index ->
                    with(ChildSiteItem(successState, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus, navController, selectedFilter)) { invoke(index) }
                }
            }
        }
        // Division branch: unlike the other two, it passes row objects directly as item content
        // and supplies item keys.
        1 -> {
            val successState = stateHolder as SiteRollupDivisionListState.Success
            val divisionModel = vModel as SiteRollupDivisionViewModel
            lazyListScope.item { ComposeBranchLambda(selectedFilterText, 6, isFilterDialogShown, divisionModel).invoke() }
            lazyListScope.item(content = DivisionHeaderItem(maToolBar, successState, context, selectedFilter, navController, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus))
            if (successState.children.isNotEmpty()) {
                // Keys come from SwitchableNavLambda(2) called with each index; Compose requires
                // item keys to be unique within a list, so a duplicate fails at run time.
                lazyListScope.items(
                    count = successState.children.size,
                    key = SwitchableNavLambda(2) as (Int) -> Any,
                    itemContent = ChildrenItemsLambda(successState, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus, navController, selectedFilter)
                )
            }
        }
        else -> {
            // The country branch has the same shape as the region branch, but its child rows also
            // receive the country view model.
            val successState = stateHolder as SiteRollupCountryListState.Success
            val countryModel = vModel as SiteRollupCountryViewModel
            lazyListScope.item { ComposeBranchLambda(selectedFilterText, 8, isFilterDialogShown, countryModel).invoke() }
            lazyListScope.item {
                with(CountryParentSiteItem(maToolBar, successState, context, selectedFilter, navController, selectedSiteId, selectedItemTitle, managerDialogShown, selectedSite, selectStatus)) { invoke() }
            }
            if (successState.children.isNotEmpty()) {
                // CountryChildSiteItem takes its arguments in a different order from
                // ChildSiteItem, with navController and selectedFilter second and third, so match
                // positions carefully.
                lazyListScope.items(
                    count = successState.children.size,
                ) { index ->
                    with(CountryChildSiteItem(successState, navController, selectedFilter, selectedSiteId, countryModel, selectedItemTitle, managerDialogShown, selectedSite, selectStatus)) { invoke(index) }
                }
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
