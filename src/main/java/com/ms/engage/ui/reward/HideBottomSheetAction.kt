/*
 * Hides the given Material 3 sheet, and any exception from hide reaches the caller.
 */
package com.ms.engage.ui.reward

import androidx.compose.material3.SheetState

class HideBottomSheetAction(private val bottomSheet: SheetState) {
    suspend fun run() {
        bottomSheet.hide()
    }
}
