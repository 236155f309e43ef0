/*
 * Text watcher that, on each text change, writes into a separate TextView how many characters
 * remain out of 250, formatted through the str_char_left string resource.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ms.engage.R;

public final class CharLimitTextWatcher implements TextWatcher {
    public final TextView textView;
    public final Context context;

    public CharLimitTextWatcher(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        String msg = context.getString(R.string.str_char_left);
        // The remainder goes negative once the text passes 250 characters; for example, 260
        // characters gives -10, which is shown as is.
        int remainingChars = 250 - s.length();
        msg = String.format(msg, String.valueOf(remainingChars));
        textView.setText(msg);
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        return;
    }

    @Override public void afterTextChanged(Editable s) {
        return;
    }
}
