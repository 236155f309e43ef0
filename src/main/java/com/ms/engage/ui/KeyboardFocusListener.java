/*
 * Shows the soft keyboard when a view gains focus; the mode says what the untyped target is and
 * which of its fields gets the keyboard. Modes 0 to 4 and any other value cast the target to a
 * given screen and pass its edit text to KUtility's showKeyboard. Mode 5 treats the target as a
 * Dialog and sets its window to keep soft input visible. Losing focus does nothing in any mode.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.ms.engage.utils.KUtility;

public final class KeyboardFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    /**
     * Its runtime type must match the mode, or the cast throws a ClassCastException when focus is
     * gained.
     */
    public final Object target;

    public KeyboardFocusListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * z is true when the view has just gained focus.
     */
    public void onFocusChange(View view, boolean z) {
        switch (mode) {
            case 0: {
                Object target = this.target;
                if (z) {
                    ((KUtility) KUtility.INSTANCE).showKeyboard(((MAAddInviteColleagueScreen) target).toEditText);
                    return;
                }
                return;
            }
            case 1: {
                Object target = this.target;
                if (z) {
                    ((KUtility) KUtility.INSTANCE).showKeyboard(((SelfProfileView) target).editName);
                    return;
                }
                return;
            }
            case 2: {
                Object target = this.target;
                if (z) {
                    ((KUtility) KUtility.INSTANCE).showKeyboard(((AddCustomStatusScreen) target).statusInput);
                    return;
                }
                return;
            }
            case 3: {
                Object target = this.target;
                if (z) {
                    ((KUtility) KUtility.INSTANCE).showKeyboard(((DocumentCommentListView) target).commentEditText);
                    return;
                }
                return;
            }
            case 4: {
                Object target = this.target;
                if (z) {
                    ((KUtility) KUtility.INSTANCE).showKeyboard(((DocumentShareScreen) target).shareInputEditText);
                    return;
                }
                return;
            }
            case 5: {
                Object target = this.target;

                if (z) {
                    ((Dialog) target).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    return;
                }
                return;
            }
            // Any mode other than 0 to 5 expects a PostCommentListView.
            default: {
                Object target = this.target;
                if (z) {
                    ((KUtility) KUtility.INSTANCE).showKeyboard(((PostCommentListView) target).composeEditText);
                    return;
                }
                return;
            }
        }
    }
}
