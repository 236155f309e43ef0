/*
 * Keeps a bottom sheet open by forcing it back to the expanded state whenever a drag starts, so
 * the user cannot swipe it down or away.
 */
package com.ms.engage.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PostAlertBottomSheetCallback(val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
