/*
 * Holds a bottom sheet open: when a drag begins, the callback sets the behavior straight back to
 * expanded, and it takes no action while the sheet slides.
 */
package com.ms.engage.ui.picker

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectMilestoneBottomSheetCallback(private val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
            else -> {}
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

}
