/*
 * Keeps a bottom sheet open: whenever the user starts dragging it, the callback sets the behaviour
 * straight back to expanded, and slide events are ignored.
 */
package com.ms.engage.ui

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetStateCallback(private val behavior: BottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) behavior.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
