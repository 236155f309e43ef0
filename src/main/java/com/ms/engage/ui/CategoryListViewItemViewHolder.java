package com.ms.engage.ui;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one category row of CategoryListViewItemCheckboxBaseAdapter. */
public final class CategoryListViewItemViewHolder {
    public TextView itemTextView;
    public CheckBox itemCheckbox;
    public ImageView itemImageView;
    public TextView subCategory;
}
