package com.ms.engage.widget.expandablerecyclerview.ViewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of a parent row of an expandable list; it knows whether its parent is expanded. */
public class ParentViewHolder extends RecyclerView.ViewHolder {

    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
