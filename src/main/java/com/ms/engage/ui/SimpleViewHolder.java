/*
 * A view holder with a name text and an avatar image. The constructor sets neither field, so the
 * creating code must assign both.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView avatarImage;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
