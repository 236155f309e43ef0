/*
 * Draws one child-site row of a country rollup list from a successful country state, wiring a
 * navigation action and a country click action to the caller's states and view model.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ms.assistantcore.util.ChildSiteAction
import com.ms.engage.ui.task.CountrySiteAction

class CountryChildSiteItem(
    private val state: SiteRollupCountryListState.Success,
    private val navController: NavHostController,
    private val expandedState: MutableState<*>,
    private val filterState: MutableState<*>,
    private val viewModel: SiteRollupCountryViewModel,
    private val searchState: MutableState<*>,
    private val sortState: MutableState<*>,
    private val selectedState: MutableState<*>,
    private val scrollState: MutableState<*>
) {
    /**
     * This must run inside a lazy list item, and the index must lie within state.children. Unlike
     * the region row, the navigation action gets expandedState instead of scrollState.
     */
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The click action passed below is not remembered, so a new one is built on every
        // recomposition.
        SiteRollUpSummaryUiItems.ChildrenSiteView(
            siteSummary = state.children[index],
            color       = fetchColor(state.children[index].status),
            // the second argument selects the country variant of the shared action
            navigation  = ChildSiteAction(index, 5, navController, state, expandedState),
            onClick     = CountrySiteAction(filterState, viewModel, searchState, state, index, sortState, selectedState, scrollState)
        )
    }
}
