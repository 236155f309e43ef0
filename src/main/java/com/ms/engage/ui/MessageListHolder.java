package com.ms.engage.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the message list: keeps the screen that hosts the list (a MessageListRecyclerView) and
 * the adapter that bound the row (a MessageListRecyclerView, or a MessageListAdapter for the list
 * view), which the row's click listeners act on.
 */
public class MessageListHolder extends RecyclerView.ViewHolder {
    public final Object host;
    public final Object adapter;

    public MessageListHolder(View itemView, Object host, Object adapter) {
        super(itemView);
        this.host = host;
        this.adapter = adapter;
    }
}
