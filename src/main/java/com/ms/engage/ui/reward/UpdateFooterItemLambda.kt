/*
 * Draws the history row at `index` from an UpdateFooter state. Any other state type throws on the
 * cast, and the index must fall within that state's list.
 */
package com.ms.engage.ui.reward

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ms.dorbero.model.GiftCardHistory

class UpdateFooterItemLambda(
    @JvmField val state: GiftCardHistoryState,
    @JvmField val viewModel: GiftCardHistoryViewModel
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val history: GiftCardHistory = (state as GiftCardHistoryState.UpdateFooter).list[index]
        ShowHistoryItem(history, viewModel)
    }
}
