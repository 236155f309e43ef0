/*
 * Runs one of two kinds of no-argument action, chosen by id. Ids 0 and 1 launch a pull-to-refresh
 * coroutine for the area or region roll-up view model. Any other id handles a level picked from a
 * dropdown. The four fields are reused with different meanings, so each constructor must pair with
 * the branch whose casts read them back.
 */
package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SiteRollupDropdownLambda : Function0<Unit> {
    // Fields are shared: ids 0 and 1 hold the refresh captures, id 2 holds the dropdown captures
    val `$refreshing`: MutableState<*>
    val `$refreshScope`: Any
    val `$vModel`: Any
    val `$selectedFilter`: MutableState<*>
    val `$id`: Int

    /**
     * Refresh constructor: pass only id 0 or 1 here. Any other id reaches the dropdown branch,
     * whose casts expect the second constructor's arguments.
     */
    constructor(`$refreshScope`: CoroutineScope, `$refreshing`: MutableState<Boolean>, `$vModel`: ViewModel, `$selectedFilter`: MutableState<String>, `$id`: Int) {
        this.`$refreshScope` = `$refreshScope`
        this.`$refreshing` = `$refreshing`
        this.`$vModel` = `$vModel`
        this.`$selectedFilter` = `$selectedFilter`
        this.`$id` = `$id`
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (`$id`) {
            // Id 0 casts the view model to the area type and id 1 to the region type. The
            // refreshing and selected-filter states go on unchanged to the refresh block.
            0 -> (`$refreshScope` as CoroutineScope).launch(
                block = `SiteRollUpSummaryUiItems$SiteTaskRollUpArea$pullRefreshState$1$1`(`$refreshing`, `$vModel` as SiteRollupAreaViewModel, `$selectedFilter`, null)
            )
            1 -> (`$refreshScope` as CoroutineScope).launch(
                block = `SiteRollUpSummaryUiItems$SiteTaskRollUpRegion$pullRefreshState$1$1`(`$refreshing`, `$vModel` as SiteRollupRegionViewModel, `$selectedFilter`, null)
            )
            else -> {
                val parentText = `$refreshing` as MutableState<String>
                val parentItem = `$refreshScope` as LevelDetails
                val expanded = `$selectedFilter` as MutableState<Boolean>
                val onClicked = `$vModel` as Function1<LevelDetails, Unit>
                // The compare ignores case, so picking "North" while "north" is shown only closes
                // the menu and does not fire the callback.
                if (!parentText.value.equals(parentItem.title, ignoreCase = true)) {
                    expanded.value = false
                    // onClicked runs before parentText changes, so during the callback the state
                    // still holds the old title.
                    onClicked.invoke(parentItem)
                    parentText.value = parentItem.title
                } else expanded.value = false
            }
        }
    }

    /**
     * Dropdown constructor: the id is fixed at 2, and the shared fields hold parentText,
     * parentItem, expanded and onClicked in place of the refresh captures.
     */
    constructor(`$parentText`: MutableState<String>, `$parentItem`: LevelDetails, `$expanded`: MutableState<Boolean>, `$onClicked`: Function1<LevelDetails, Unit>) {
        this.`$id` = 2
        this.`$refreshing` = `$parentText`
        this.`$refreshScope` = `$parentItem`
        this.`$selectedFilter` = `$expanded`
        this.`$vModel` = `$onClicked`
    }
}
