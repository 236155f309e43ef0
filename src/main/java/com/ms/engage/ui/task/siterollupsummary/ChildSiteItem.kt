/*
 * Draws one child-site row of a region rollup list. It reads the child at the given index from a
 * successful region state and hands the caller's mutable states to the row's navigation action and
 * click handler.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.ms.assistantcore.util.ChildSiteAction

class ChildSiteItem (
    private val state: SiteRollupRegionListState.Success,
    private val expandedState: MutableState<*>,
    private val selectedState: MutableState<*>,
    private val filterState: MutableState<*>,
    private val sortState: MutableState<*>,
    private val searchState: MutableState<*>,
    private val navController: NavHostController,
    private val scrollState: MutableState<*>
) {
    /**
     * This is declared on LazyItemScope, so it can only be called inside a lazy list item. An
     * index outside state.children throws.
     */
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        SiteRollUpSummaryUiItems.ChildrenSiteView(
            siteSummary = state.children[index],
            color       = fetchColor(state.children[index].status),
            // the second argument selects the region variant of the shared action
            navigation  = ChildSiteAction(index, 4, navController, state, scrollState),
            onClick     = remember(index, expandedState, selectedState, state, filterState, sortState, searchState) {
                // The handler built here survives recompositions and is rebuilt only when the
                // index, state or one of the listed states changes.
                SiteClickHandler(expandedState, selectedState, state, index, filterState, sortState, searchState,2)
            }
        )
    }
}
