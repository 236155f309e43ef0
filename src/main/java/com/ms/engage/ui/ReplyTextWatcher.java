package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** The reply box of a notification: its send button is enabled only while some text is typed. */
public final class ReplyTextWatcher implements TextWatcher {
    public final CustomNotification screen;

    public ReplyTextWatcher(CustomNotification screen) {
        this.screen = screen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (screen.sendButton != null) {
            screen.sendButton.setEnabled(s != null && s.toString().trim().length() > 0);
        }
    }
}
