package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;

/**
 * A user row of the to-do share list: the name (tagged with its user by the adapter), whose clicks go
 * to the to-do screen.
 */
public final class ToDoUserViewHolder extends RecyclerView.ViewHolder {
    public final TextView userNameView;

    public ToDoUserViewHolder(ToDoShareUserAdapter adapter, View itemView) {
        super(itemView);
        userNameView = itemView.findViewById(R.id.otherUser);
        userNameView.setOnClickListener(adapter.activity);
    }
}
