/*
 * Hides the shared menu sheet on any drag over the composable, whatever its direction or length.
 * Each drag event launches the hide on the main thread in the given scope, so the lateinit sheet
 * behaviour must already be set.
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

internal suspend fun PointerInputScope.detectMainMenuDrag(remCoroutineScope: CoroutineScope) {
    detectDragGestures(
        onDrag = { change, dragAmount ->
            handleDrag(remCoroutineScope, change, dragAmount)
        }
    )
}

private fun handleDrag(
    remCoroutineScope: CoroutineScope,
    change: PointerInputChange,
    dragAmount: Offset
) {
    remCoroutineScope.launch(Dispatchers.Main) {
        MenuBottomSheet.behaviour.state = BottomSheetBehavior.STATE_HIDDEN
    }
    // Marks the change as consumed for other gesture handlers.
    change.consume()
}
