/*
 * Starts creating the conversation when the keyboard's Done action is pressed and the name field
 * holds non-blank text. Otherwise it shows a header toast asking for a conversation name.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ms.engage.R$string;
import com.ms.engage.utils.Utility;

public final class NameConvEditorActionListener implements TextView.OnEditorActionListener {
    public final NameConvScreen activity;

    public NameConvEditorActionListener(NameConvScreen activity) {
        this.activity = activity;
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        NameConvScreen nameConvScreen = this.activity;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (nameConvScreen.nameEdit.getText().toString().trim().length() > 0) {
                nameConvScreen.createConversation();
            } else {
                Utility.showHeaderToast((Context) nameConvScreen.activityRef.get(), nameConvScreen.getString(R$string.str_enter_conv_name), 0);
            }
        }
        // Returns true for every action, so the event is consumed even when it is not Done.
        return true;
    }
}
