/*
 * Keeps a bottom sheet expanded by switching its behavior back to the expanded state the moment a
 * drag starts. Every other state and every slide offset is ignored.
 */
package com.ms.engage.ui.picker

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectProjectBottomSheetCallback(private val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {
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
