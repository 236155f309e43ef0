package com.ms.engage.ui.reward

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Leaving the gift card details hides its bottom sheet, so it is not left open over the next screen. */
@OptIn(ExperimentalMaterial3Api::class)
class GiftCardDetailsOnDispose(
    private val scope: CoroutineScope,
    private val bottomSheet: SheetState
) : DisposableEffectResult {
    override fun dispose() {
        if (bottomSheet.isVisible) {
            scope.launch { bottomSheet.hide() }
        }
    }
}
