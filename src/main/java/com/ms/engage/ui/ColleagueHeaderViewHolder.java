/*
 * Holds the header row of an expandable colleague list, looking up the header label and edit view
 * once so the adapter can fill them without searching the row again.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.widget.expandablerecyclerview.ViewHolder.ParentViewHolder;

public final class ColleagueHeaderViewHolder extends ParentViewHolder {
    public final View editView;
    public final TextView headerLabel;

    public ColleagueHeaderViewHolder(ColleagueInfoRecyclerAdapter recyclerAdapter, View view) {
        super(view);
        this.headerLabel = view.findViewById(AppResources.ViewIds.header_label);
        this.editView = view.findViewById(AppResources.ViewIds.edit);
    }
}
