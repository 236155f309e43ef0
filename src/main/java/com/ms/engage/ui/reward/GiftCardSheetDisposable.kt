/*
 * Cleans up a Compose effect: dispose launches a coroutine in the given scope that hides the sheet
 * and ignores any exception the hide throws.
 */
package com.ms.engage.ui.reward

import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GiftCardSheetDisposable(private val scope: CoroutineScope, private val bottomSheet: SheetState) : DisposableEffectResult {
    override fun dispose() {
        scope.launch {
            HideBottomSheetSafelyAction(bottomSheet).run()
        }
    }
}
