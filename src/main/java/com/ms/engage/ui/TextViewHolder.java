/*
 * Plain holder with one TextView field and no behaviour.
 */
package com.ms.engage.ui;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView textView;
}
