package com.ms.engage.widget.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Supplies section headers for a list: rows with the same header id share one header view. */
public interface StickyHeadersAdapter<HeaderViewHolder extends RecyclerView.ViewHolder> {

    HeaderViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(HeaderViewHolder headerViewHolder, int position);

    long getHeaderId(int position);
}
