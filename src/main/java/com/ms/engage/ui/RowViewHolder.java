/*
 * Holds a list row's title, radio button, icon and divider views.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RowViewHolder {
    public TextView title;
    public RadioButton radio;
    public View iconView;
    public View divider;
}
