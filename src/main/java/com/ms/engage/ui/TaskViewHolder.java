/*
 * Holds a task row's detail, secondary and label texts and a selection checkbox. The constructor
 * only passes the row view to the base class and leaves them null.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TaskViewHolder extends RecyclerView.ViewHolder {
    public TextView detailText, secondaryText, labelText;
    public CheckBox selectBox;

    public TaskViewHolder(View itemView) {
        super(itemView);
    }

}
