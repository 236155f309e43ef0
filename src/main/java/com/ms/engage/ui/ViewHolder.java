package com.ms.engage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The child views of one comment row of CommentsListAdapter, kept in the row's tag so a recycled
 * row needs no second lookup.
 */
public final class ViewHolder {
    public TextView titleText, subtitleText, dateText, countText, valueText, labelText, footerText, detailText, extraText;
    public View rowLayout, leftLayout, rightLayout, footerLayout, bottomLayout, topLayout;
    public ImageView iconImage;
}
