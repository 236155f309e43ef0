/*
 * Dismisses the owning BottomSheetMenu once the sheet behavior reports the hidden state, so
 * swiping the sheet away closes the menu instead of leaving it open with its sheet hidden.
 */
package com.ms.engage.widget;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Manages bottom sheet state updates.
 */
public final class BottomSheetMenuCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetMenu menu;

    public BottomSheetMenuCallback(BottomSheetMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            menu.dismiss();
        }
    }

    /**
     * Slide progress is ignored; only state changes matter.
     */
    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
