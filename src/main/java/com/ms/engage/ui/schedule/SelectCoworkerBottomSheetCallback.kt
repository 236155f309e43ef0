/*
 * Bottom sheet callback that forces the sheet back to expanded whenever a drag starts, so the user
 * cannot pull it to another state.
 */
package com.ms.engage.ui.schedule

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectCoworkerBottomSheetCallback(val behavior: BottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(
        bottomSheet: View, slideOffset: Float
    ) {
    }

    override fun onStateChanged(
        bottomSheet: View, newState: Int
    ) {
        // Every other state change is ignored.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
