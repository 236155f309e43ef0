/*
 * Holds view references for one feed row: section layouts, the avatar image, text views and the
 * action and attachment containers. It has no behaviour of its own, and whoever binds the row
 * fills the fields.
 */
package com.ms.engage.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FeedViewHolder2 {
    public LinearLayout headerLayout;
    public LinearLayout bodyLayout;
    public LinearLayout footerLayout;
    public ImageView avatarImage;
    public TextView nameView;
    public TextView timeView;
    public TextView dateView;
    public TextView statusView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView likeView;
    public TextView commentView;
    public LinearLayout actionLayout;
    public LinearLayout attachmentLayout;
    public LinearLayout footerActionLayout;
    public TextView countView;
}
