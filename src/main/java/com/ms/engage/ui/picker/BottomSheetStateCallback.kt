package com.ms.engage.ui.picker

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Listener for BottomSheet state changes.
 * Forces the EXPANDED state as soon as the sheet starts being dragged.
 */
class BottomSheetStateCallback(private val behavior: BottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Any drag, upward or downward, is turned into a jump to fully expanded, so the user
        // cannot drag the sheet down.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
