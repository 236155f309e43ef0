/*
 * Holds the separator text view of a header row, looked up once, so an adapter can set its text
 * without searching the item view again.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;

public final class HeaderSeparatorViewHolder extends RecyclerView.ViewHolder {
    public final TextView separatorView;

    public HeaderSeparatorViewHolder(View itemView) {
        super(itemView);
        separatorView = (TextView) itemView.findViewById(AppResources.ViewIds.headerSeparator);
    }

}
