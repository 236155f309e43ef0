/*
 * Plain holder for one radio-option row: its layout, title, subtitle, image and radio button, all
 * set and read by other code.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioOptionViews
{
	public View rowLayout;
	public TextView title;
	public TextView subtitle;
	public ImageView image;
	public RadioButton radioButton;
}
