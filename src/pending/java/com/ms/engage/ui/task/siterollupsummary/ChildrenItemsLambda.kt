package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.ms.assistantcore.util.ChildSiteAction

/**
 * Row of the division list: shows one child site with its status color and remembers its click handler.
 */
class ChildrenItemsLambda(
    private val state: SiteRollupDivisionListState.Success,
    private val selectedSiteId: MutableState<String>,
    private val selectedItemTitle: MutableState<String?>,
    private val managerDialogShown: MutableState<Boolean>,
    private val selectedSite: MutableState<CustomSiteModel?>,
    private val selectStatus: MutableState<Int>,
    private val navController: NavHostController,
    private val childActionState: MutableState<Boolean>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Row of the division list; index must be within state.children.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        integer: Int
    ) {
        var integerOrIntegerChanged = integer
        // Fills in the index-changed bits when the caller left them unset.
        if ((integerOrIntegerChanged and 0x70) == 0) {
            integerOrIntegerChanged =
                integerOrIntegerChanged or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skips this row only when index is unchanged and skipping is allowed.
        if ((integerOrIntegerChanged and 0x2d1) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val summary = state.children[index]
            // The colour is taken from the child status on every recomposition that is not
            // skipped.
            val backgroundColor = fetchColor(state.children[index].status)
            // Built again on every pass without remember, so a fresh ChildSiteAction instance
            // reaches ChildrenSiteView each time.
            val onManagerDetails = ChildSiteAction(
                index,
                3,
                navController,
                state,
                childActionState
            )
            composer.startReplaceGroup(-1500353008)
            // Any change to index or to a captured state holder invalidates the remembered click
            // handler.
            val invalid = ((integerOrIntegerChanged and 0x70) == 0x20) or
                    composer.changed(selectedSiteId) or
                    composer.changed(selectedItemTitle) or
                    composer.changed(state) or
                    composer.changed(managerDialogShown) or
                    composer.changed(selectedSite) or
                    composer.changed(selectStatus)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                // Variant 1 requires state to be SiteRollupDivisionListState.Success.
                remembered = SiteClickHandler(
                    selectedSiteId,
                    selectedItemTitle,
                    state,
                    index,
                    managerDialogShown,
                    selectedSite,
                    selectStatus,
                    1
                )
                composer.updateRememberedValue(remembered)
            }
            val onSiteClick = remembered as (String) -> Unit
            composer.endReplaceGroup()
            SiteRollUpSummaryUiItems.ChildrenSiteView(
                summary,
                backgroundColor,
                onManagerDetails,
                onSiteClick,
                composer,
                0x6008
            )
        }
    }
}
