/*
 * Stops a bottom sheet from being dragged: as soon as a drag begins, the behavior is set back to
 * expanded, so the sheet can't be swiped down, and slide events are ignored.
 */
package com.ms.engage.ui.schedule

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class TeamSummaryBottomSheetCallback(private val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
