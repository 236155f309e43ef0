package com.ms.engage.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Snaps the sheet back to expanded whenever the user starts dragging it.
class SheetExpandCallback(private val behavior: BottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Required override; slide offsets are not used.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
