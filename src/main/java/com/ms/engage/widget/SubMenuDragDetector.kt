/*
 * Hides the shared menu sheet on any drag over the composable, regardless of direction or
 * distance. Every drag event launches a main-thread coroutine in the given scope that sets the
 * hidden state, then consumes the change.
 */
package com.ms.engage.widget

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun PointerInputScope.detectSubMenuDrag(rememberCoroutineScope: CoroutineScope) {
    detectDragGestures(
        onDrag = { change, dragAmount ->
            handleDrag(rememberCoroutineScope, change, dragAmount)
        }
    )
}

private fun handleDrag(
    rememberCoroutineScope: CoroutineScope,
    change: PointerInputChange,
    dragAmount: Offset
) {
    val coroutineScope = rememberCoroutineScope
    // The lateinit behaviour is read here at once, before the launch, so it must already be
    // assigned.
    MenuBottomSheet.behaviour.apply {
        coroutineScope.launch(Dispatchers.Main) {
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
    change.consume()
}
