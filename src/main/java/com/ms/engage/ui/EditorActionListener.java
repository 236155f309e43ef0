package com.ms.engage.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The forgot-password fields' keyboard action: Done submits the screen as its submit button does.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final ForgotPasswordScreen screen;

    public EditorActionListener(ForgotPasswordScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.onClick(screen.submitButton);
        }
        // false lets the default Done handling, such as closing the keyboard, still run
        return false;
    }
}
