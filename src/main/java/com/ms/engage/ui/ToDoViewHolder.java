/*
 * Caches the label, priority image, share icon, separator and share layout of one to-do row. Each
 * view is looked up by id once in the constructor so binding can reuse it, and a lookup that finds
 * no view leaves its field null.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;

public final class ToDoViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final ImageView priorityImage;
    public final View separatorView;
    public final ImageView shareIcon;
    public final View shareLayout;

    public ToDoViewHolder(ToDoRecyclerAdapterNew toDoRecyclerAdapterNew, View view) {
        super(view);
        this.label = (TextView) view.findViewById(AppResources.ViewIds.todo_label_item);
        this.priorityImage = (ImageView) view.findViewById(AppResources.ViewIds.todo_priority_img);
        this.shareIcon = (ImageView) view.findViewById(AppResources.ViewIds.todo_share_desc);
        this.separatorView = view.findViewById(AppResources.ViewIds.todo_label_item_separator);
        this.shareLayout = view.findViewById(AppResources.ViewIds.todoShareLayout);
    }
}
