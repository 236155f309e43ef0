/*
 * Watches the share screen's composer. After each edit it records whether any text is present and
 * asks the screen to refresh its send button. When the remaining-characters label is visible, it
 * also updates that label.
 */
package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;

public final class ShareTextWatcher implements TextWatcher {
    public final ShareScreen shareScreen;

    public ShareTextWatcher(ShareScreen shareScreen) {
        this.shareScreen = shareScreen;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
// Do Nothing Here
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
// Do Nothing Here
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The string is not trimmed, so text made only of whitespace still counts as text.
        shareScreen.hasText = !s.toString().isEmpty();
        shareScreen.updateSendButton();
        if (shareScreen.findViewById(AppResources.ViewIds.remainChar).getVisibility() == View.VISIBLE) {
            // The limit is 350 for long posts and 280 otherwise. The result is not clamped at
            // zero, so 300 characters in a normal post shows -20.
            int totalChar = shareScreen.isLongPost ? 350 : 280;
            ((TextView) shareScreen.findViewById(AppResources.ViewIds.remainChar)).setText(String.format(shareScreen.getString(R$string.str_char_left), String.valueOf(totalChar - s.length())));
        }
    }
}
