/*
 * Holds the avatar image, title and subtitle text views of one list row.
 */
package com.ms.engage.ui;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemViewHolder {
    public SimpleDraweeView avatarImage;
    public TextView subtitleText;
    public TextView titleText;
}
