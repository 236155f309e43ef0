/*
 * Stores the tapped history entry as the selection, then raises the flag that opens the bottom
 * sheet.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.GiftCardHistory

fun showHistoryItemSelection(
    selectedCard: MutableState<GiftCardHistory?>,
    model: GiftCardHistory,
    showBottomSheet: MutableState<Boolean>
) {
    selectedCard.value = model
    showBottomSheet.value = true
}
