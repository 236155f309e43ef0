package com.ms.engage.ui;

import android.widget.TextView;

/**
 * Target of a plain option list (ListChoiceClickListener's default kind, DialogClickListener kind
 * 21): the picked option is written to, or cleared from, this text view.
 */
public final class DefaultSelectionHolder {
    public final TextView textView;

    public DefaultSelectionHolder(TextView textView) {
        this.textView = textView;
    }
}
