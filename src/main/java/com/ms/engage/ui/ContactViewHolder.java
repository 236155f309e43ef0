package com.ms.engage.ui;

import android.widget.CheckedTextView;
import android.widget.TextView;

/** The views of one contact row of SubListAdapter: its check box and name. */
public final class ContactViewHolder {
    public CheckedTextView checkBox;
    public TextView contactName;
}
