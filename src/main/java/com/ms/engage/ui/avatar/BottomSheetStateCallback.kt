/*
 * Implements BottomSheetBehavior's callback with empty handlers, so attaching it reacts to neither
 * state changes nor sliding.
 */
package com.ms.engage.ui.avatar

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // do nothing
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // do nothing
    }
}
