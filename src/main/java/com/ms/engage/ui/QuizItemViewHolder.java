/*
 * Plain holder for one quiz list row's views: title, left and right icons, and container.
 */
package com.ms.engage.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ms.engage.widget.TextAwesome;

public final class QuizItemViewHolder
{
    public TextView titleView;

    public TextAwesome leftIcon;

    public TextAwesome rightIcon;

    public RelativeLayout container;
}
