/*
 * Plain mutable holder for a row's title text, icon image and text-drawn icon; the fields start as
 * null.
 */
package com.ms.engage.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.ms.engage.widget.TextAwesome;

public final class RowViews2
{
	public TextView titleText;
	public ImageView iconImage;
	public TextAwesome iconText;
}
