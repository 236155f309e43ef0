/*
 * Keeps a bottom sheet at full height: as soon as the user starts dragging it, the callback sets
 * the behavior back to expanded, and slide offsets are ignored.
 */
package com.ms.engage.ui.picker

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectDropDownBottomSheetCallback(private val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {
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
