package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Tap handler that clears the current focus.
 */
fun clearFocusOnTap(
    focusManager: FocusManager,
    offset: Offset,
) {
    // The offset is ignored, so a tap anywhere this handler is installed clears focus, whatever
    // lies under it.
    focusManager.clearFocus()
}

/**
 * Clears focus when user taps on empty space outside text fields.
 */
suspend fun PointerInputScope.clearFocusOnTap(
    focusManager: FocusManager
) {
    // detectTapGestures suspends for the lifetime of the pointer input block and only returns when
    // that block is cancelled.
    detectTapGestures(

        onTap = { offset ->
            clearFocusOnTap(focusManager, offset)
        }
    )
}
