/*
 * Holds the views of one list row (layouts, text views and an icon) so code that fills the row can
 * reach them without looking them up again. Every field starts null until the code that builds the
 * row assigns it.
 */
package com.ms.engage.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowViews {
    public LinearLayout topLayout;
    public LinearLayout bottomLayout;
    public LinearLayout rowLayout;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;
    public LinearLayout footerLayout;
    public TextView footerText;
    public TextView labelText;
    public TextView dateText;
    public TextView detailText;
    public TextView titleText;
    public TextView subtitleText;
    public TextView valueText;
    public TextView countText;
    public TextView extraText;

    public ImageView iconImage;
}
