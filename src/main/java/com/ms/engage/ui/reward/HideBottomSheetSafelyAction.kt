/*
 * Hides the sheet like HideBottomSheetAction, but swallows any Exception, so a failed hide ends
 * quietly.
 */
package com.ms.engage.ui.reward

import androidx.compose.material3.SheetState

class HideBottomSheetSafelyAction(private val bottomSheet: SheetState) {
    suspend fun run() {
        try {
            bottomSheet.hide()
        } catch (_: Exception) {
        }
    }
}
