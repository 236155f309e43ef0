/*
 * A holder with no logic, with fields for a row's profile image, title, subtitle, time, count and
 * status texts, and its left and right icons, filled by whatever code binds the row.
 */
package com.ms.engage.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemViewHolder2
{
    public SimpleDraweeView profileImage;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView timeText;
    public TextView countText;
    public TextView statusText;
}
