/*
 * Renders one row of the division list for a given index by reading that child from the Success
 * state, deriving a background color from its status and handing ChildrenSiteView a
 * manager-details action plus a site-click callback. The callback is a SiteClickHandler in variant
 * 1: on click it writes the clicked id and that child's name, siteType and status into the shared
 * holders and sets the manager dialog flag to true, so the screen reacts through those states.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ms.assistantcore.util.ChildSiteAction

/**
 * Row of the division list: shows one child site with its status color and remembers its click handler.
 */
class ChildrenItemsLambda(
    private val state: SiteRollupDivisionListState.Success,
    private val selectedSiteId: MutableState<*>,
    private val selectedItemTitle: MutableState<*>,
    private val managerDialogShown: MutableState<*>,
    private val selectedSite: MutableState<*>,
    private val selectStatus: MutableState<*>,
    private val navController: NavHostController,
    private val childActionState: MutableState<*>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val summary = state.children[index]
        val backgroundColor = fetchColor(state.children[index].status)
        val onManagerDetails = ChildSiteAction(
            index,
            3,
            navController,
            state,
            childActionState
        )
        // Keyed on the index, the state and every holder, so the same handler instance survives
        // recomposition until one of those keys changes.
        val onSiteClick = remember(index, selectedSiteId, selectedItemTitle, state, managerDialogShown, selectedSite, selectStatus) {
            SiteClickHandler(
                selectedSiteId,
                selectedItemTitle,
                state,
                index,
                managerDialogShown,
                selectedSite,
                selectStatus,
                1
            )
        } as (String) -> Unit
        SiteRollUpSummaryUiItems.ChildrenSiteView(
            summary,
            backgroundColor,
            onManagerDetails,
            onSiteClick
        )
    }
}
