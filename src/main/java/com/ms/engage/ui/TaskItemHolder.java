package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;

/**
 * A task row of TaskRecyclerViewAdapter (layout mangotask_item_basic): the title, the secondary line
 * and the view coloured by the task's priority.
 */
public final class TaskItemHolder extends RecyclerView.ViewHolder {
    public final TaskRecyclerViewAdapter adapter;
    public final TextView titleText;
    public final TextView secondaryText;
    public final View priorityView;

    public TaskItemHolder(TaskRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleText = itemView.findViewById(R.id.task_title);
        secondaryText = itemView.findViewById(R.id.notes_txt);
        priorityView = itemView.findViewById(R.id.task_action_img);
    }
}
