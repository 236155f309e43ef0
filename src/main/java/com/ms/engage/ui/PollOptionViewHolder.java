/*
 * Holds the views of one poll option row: a colour swatch, the option name and its percentage.
 * They are looked up once from the row layout when the holder is built; the adapter argument is
 * not stored.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.widget.EllipsizeTextView;

public final class PollOptionViewHolder extends RecyclerView.ViewHolder {
    public final View colorView;
    public final EllipsizeTextView optionNameView;
    public final EllipsizeTextView optionPercentView;

    public PollOptionViewHolder(PollOptionsAdapter pollOptionsAdapter, View v) {
        super(v);
        this.colorView = v.findViewById(AppResources.ViewIds.color);
        this.optionNameView = (EllipsizeTextView) v.findViewById(AppResources.ViewIds.optionName);
        this.optionPercentView = (EllipsizeTextView) v.findViewById(AppResources.ViewIds.optionPercent);
    }
}
