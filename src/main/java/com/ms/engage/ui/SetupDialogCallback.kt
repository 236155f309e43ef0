/*
 * A bottom sheet callback whose handlers are empty, so sliding and state changes, including
 * hiding, trigger nothing.
 */
package com.ms.engage.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SetupDialogCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }
}
