/*
 * Fills a LazyList with gift card history rows, and `mode` selects which state shape is expected.
 * Mode 0 treats the state as UpdateFooter and adds only its rows. Any other mode treats it as
 * Success, adds its rows and may add a trailing footer. The state must match the mode, or the cast
 * throws. Unit is returned to fit the untyped Function1 signature.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.ms.engage.ui.assistant.SwitchableNavLambda

class GiftCardHistoryListLambda(
    @JvmField val state: GiftCardHistoryState,
    @JvmField val viewModel: GiftCardHistoryViewModel,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val lazyListScope = p1 as LazyListScope
                val footerState = this.state as GiftCardHistoryState.UpdateFooter
                val itemContent = UpdateFooterItemLambda(this.state, viewModel)

                lazyListScope.items(
                    count = footerState.list.size,
                    key = SwitchableNavLambda(2) as (Int) -> Any
                ) { index -> itemContent(this, index) }
                return Unit
            }
            else -> {
                val lazyListScope = p1 as LazyListScope
                val successState = this.state as GiftCardHistoryState.Success
                val itemContent = SuccessHistoryItemLambda(this.state, viewModel)

                lazyListScope.items(
                    count = successState.list.size,
                    key = SwitchableNavLambda(2) as (Int) -> Any
                ) { index -> itemContent(this, index) }

                // The footer always goes after every history row and uses the fixed key "Footer".
                // It is left out once isRemoveFooter is set.
                if (!successState.isRemoveFooter) {
                    lazyListScope.item(
                        key = "Footer",
                        content = { Footer(RewardClickAction(viewModel, 3)) }
                    )
                }
                return Unit
            }
        }
    }
}
