/*
 * Text watcher that rewrites a counter TextView on every text change with the characters left out
 * of 250; the before and after callbacks do nothing.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.ms.engage.R;

public final class CharLimitWatcher extends Object implements TextWatcher {
    public final TextView textView;
    public final Context context;

    public CharLimitWatcher(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String msg = this.context.getString(R.string.str_char_left);
        // The remainder is passed as a String, so a %d placeholder in the resource would throw; an
        // empty field shows 250.
        msg = String.format(msg, String.valueOf(250 - charSequence.length()));
        this.textView.setText(msg);
    }
}
