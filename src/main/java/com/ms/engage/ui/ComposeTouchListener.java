/*
 * Holds one touch handler for three uses on the compose screen, chosen by mode: closing its popup
 * on a touch outside it, raising the keyboard for the message input, or toggling the bottom sheet.
 */
package com.ms.engage.ui;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ms.engage.utils.KUtility;

public final class ComposeTouchListener implements View.OnTouchListener {
    public final int mode;
    public final MAComposeScreen composeScreen;

    public ComposeTouchListener(MAComposeScreen composeScreen, int mode) {
        this.mode = mode;
        this.composeScreen = composeScreen;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        switch (mode) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (composeScreen.popupWindow != null) {
                        composeScreen.popupWindow.dismiss();
                    }
                    // Consuming the outside touch keeps it from going further; every other event
                    // in this mode passes through with false.
                    return true;
                }
                return false;
            case 1:
                KUtility.INSTANCE.showKeyboard(composeScreen.messageInput);
                // Returning false lets the input still receive the touch after the keyboard
                // request.
                return false;
            default:
                if (composeScreen.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED || composeScreen.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    composeScreen.hideBottomSheet();
                    return true;
                }

                // Collapsed was already handled above, so the second test is always true here; the
                // touch passes through when the second sheet is hidden, and the first sheet is
                // shown only when the second sheet is in some other state.
                if (composeScreen.secondBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN && composeScreen.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                    return false;
                }

                composeScreen.showBottomSheet();
                return true;
        }
    }
}
