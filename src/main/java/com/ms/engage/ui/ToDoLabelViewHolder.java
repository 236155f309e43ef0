/*
 * Holds the label text and priority image of one to-do label row in a RecyclerView, looked up once
 * when the holder is created.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;

public final class ToDoLabelViewHolder extends RecyclerView.ViewHolder {

    public final TextView labelTxt;
    public final ImageView priorityImg;

    public ToDoLabelViewHolder(ToDoRecyclerAdapter adapterRef, View v) {
        super(v);
        labelTxt =  v.findViewById(AppResources.ViewIds.todo_label_item);
        priorityImg =  v.findViewById(AppResources.ViewIds.todo_priority_img);
    }
}
