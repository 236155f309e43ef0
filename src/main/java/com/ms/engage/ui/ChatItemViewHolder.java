/*
 * Holds references to the views of one chat list row; every field is public and mutable, so code
 * outside this class fills and reads them.
 */
package com.ms.engage.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ChatItemViewHolder {
    public TextView titleTxt;
    public TextView subtitleTxt;
    public TextView timeTxt;
    public ImageView iconImg;
    public ImageView actionIcon;
    public SimpleDraweeView photoImg;
    public ImageView leftIcon;
    public ImageView rightIcon;

}
