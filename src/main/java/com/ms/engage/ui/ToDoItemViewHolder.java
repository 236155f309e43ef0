/*
 * Holds the text view and check box of one to-do item row in a RecyclerView, looked up once when
 * the holder is created.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;

public final class ToDoItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;
    public final CheckBox checkBox;

    public ToDoItemViewHolder(ToDoRecyclerAdapter adapter, View v) {
        super(v);
        textView = v.findViewById(AppResources.ViewIds.todo_txt_item);
        checkBox =  v.findViewById(AppResources.ViewIds.todo_item);
    }
}
