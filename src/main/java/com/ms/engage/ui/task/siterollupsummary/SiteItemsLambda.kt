/*
 * Renders one row of the area list for a given index by passing that child to StoreDetailsView
 * together with a remembered SiteClickHandler in variant 0. On click, the handler fills the
 * selection holders from the same child and raises the manager dialog flag.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Row of the area list: shows one child site and remembers its click handler.
 */
class SiteItemsLambda(
    private val successState: SiteRollupAreaListState.Success,
    private val selectedSiteId: MutableState<String?>,
    private val selectedItemTitle: MutableState<String?>,
    private val managerDialogShown: MutableState<Boolean>,
    private val selectedSite: MutableState<String?>,
    private val selectStatus: MutableState<String?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val summary = successState.children[index]
        val onSiteClick = remember(index, selectedSiteId, selectedItemTitle, successState, managerDialogShown, selectedSite, selectStatus) {
            SiteClickHandler(
                selectedSiteId,
                selectedItemTitle,
                successState,
                index,
                managerDialogShown,
                selectedSite,
                selectStatus,
                0
            )
        }
        // The handler is cast to (String) -> Unit to fit the view's parameter; its invoke then
        // casts the argument to String itself.
        SiteRollUpSummaryUiItems.StoreDetailsView(summary, onSiteClick as (String) -> Unit)
    }
}
