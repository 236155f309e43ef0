/*
 * Row holder for the list's loading indicator; its text is fixed to the fetching-older string at
 * construction and is not tied to any item.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;

public final class FetchingOlderViewHolder extends RecyclerView.ViewHolder {
    public FetchingOlderViewHolder(View view) {
        super(view);
        TextView textView = (TextView) view.findViewById(AppResources.ViewIds.old_feeds_id);
        textView.setText(R$string.fetching_older);
    }
}
