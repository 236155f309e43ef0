/*
 * Holds the views of one filter row for a RecyclerView, looking up the header label, tick image,
 * container and count label once so that binding code can reuse them.
 */
package com.ms.engage.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;

public final class FilterItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView headerText;
    public final ImageView tickImage;
    public final View container;
    public final TextView countText;


    /**
     * findViewById returns null for an id that is not in the inflated layout, so a field stays
     * null if the row layout lacks that view.
     */
    public FilterItemViewHolder(View view) {
        super(view);

        headerText = view.findViewById(AppResources.ViewIds.filterHeader);
        tickImage = view.findViewById(AppResources.ViewIds.filterTickImg);
        container = view.findViewById(AppResources.ViewIds.container);
        countText = view.findViewById(AppResources.ViewIds.count);
    }
}
