package com.ms.engage.reactactivity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one event-category row (categorylistitem): name, check box, arrow and child count. */
public class EventFilterListViewItemViewHolder {
	public TextView itemTextView;
	public CheckBox itemCheckbox;
	public ImageView itemImageView;
	public TextView subCategory;
}
