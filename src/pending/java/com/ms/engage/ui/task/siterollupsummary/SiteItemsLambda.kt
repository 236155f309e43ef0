package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Row of the area list: shows one child site and remembers its click handler.
 */
class SiteItemsLambda(
    private val successState: SiteRollupAreaListState.Success,
    private val selectedSiteId: MutableState<String>,
    private val selectedItemTitle: MutableState<String?>,
    private val managerDialogShown: MutableState<Boolean>,
    private val selectedSite: MutableState<CustomSiteModel?>,
    private val selectStatus: MutableState<Int>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Item content for one row; index selects the child in successState.children.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        integer: Int
    ) {
        val composerOrModifier = composer
        var integerOrIntegerChanged = integer
        // When the caller left the index bits (0x70) unset, they are computed here: 0x20 if index
        // changed, 0x10 if it did not.
        if ((integerOrIntegerChanged and 0x70) == 0) {
            integerOrIntegerChanged =
                integerOrIntegerChanged or if (composerOrModifier.changed(index)) 0x20 else 0x10
        }
        // Skip only when index is known unchanged, the other flags are clear and the composer
        // allows skipping.
        if ((integerOrIntegerChanged and 0x2d1) == 0x90 && composerOrModifier.skipping) {
            composerOrModifier.skipToGroupEnd()
        } else {
            val summary = successState.children[index]
            composerOrModifier.startReplaceGroup(986720363)
            // The handler is rebuilt whenever index or any captured state object changes, so a
            // stale handler never writes to an old state holder.
            val invalid = ((integerOrIntegerChanged and 0x70) == 0x20) or
                    composerOrModifier.changed(selectedSiteId) or
                    composerOrModifier.changed(selectedItemTitle) or
                    composerOrModifier.changed(successState) or
                    composerOrModifier.changed(managerDialogShown) or
                    composerOrModifier.changed(selectedSite) or
                    composerOrModifier.changed(selectStatus)
            var remembered = composerOrModifier.rememberedValue()
            // Composer.Empty marks the first composition of this slot, when nothing has been
            // remembered yet.
            if (invalid || remembered == Composer.Empty) {
                remembered = SiteClickHandler(
                    selectedSiteId,
                    selectedItemTitle,
                    successState,
                    index,
                    managerDialogShown,
                    selectedSite,
                    selectStatus,
                    0
                )
                composerOrModifier.updateRememberedValue(remembered)
            }
            // SiteClickHandler is only typed Function1<Any?, Unit>, so it is cast to a String
            // callback; invoke then casts value to String.
            val onSiteClick = remembered as (String) -> Unit
            composerOrModifier.endReplaceGroup()
            SiteRollUpSummaryUiItems.StoreDetailsView(
                summary,
                onSiteClick,
                composerOrModifier, 392
            )
        }
    }
}
