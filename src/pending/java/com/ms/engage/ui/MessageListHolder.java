package com.ms.engage.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the message list: keeps the screen that hosts the list (a MessageListRecyclerView) and
 * the adapter that bound the row, which the row's click listeners act on.
 */
public class MessageListHolder extends RecyclerView.ViewHolder {
    public final Object host;
    public final RecyclerView.Adapter adapter;

    public MessageListHolder(View itemView, Object host, RecyclerView.Adapter adapter) {
        super(itemView);
        this.host = host;
        this.adapter = adapter;
    }
}
