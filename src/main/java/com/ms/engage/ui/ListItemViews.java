/*
 * Plain holder for one list row's icon, label and image views, which other code fills and reads.
 */
package com.ms.engage.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.ms.engage.widget.TextAwesome;

public final class ListItemViews {
    public TextAwesome icon;
    public TextView label;
    public ImageView image;
}
