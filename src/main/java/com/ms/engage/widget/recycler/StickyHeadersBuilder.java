/*
 * Collects the list, its data adapter and a StickyHeadersAdapter through chained setters, then
 * build creates the StickyHeadersItemDecoration. The list and the headers adapter are required.
 * The data adapter is optional and is used only so the decoration can drop its cached headers on
 * changes.
 */
package com.ms.engage.widget.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Puts together a StickyHeadersItemDecoration for a list, its adapter and its headers adapter. */
public class StickyHeadersBuilder {

    private RecyclerView.Adapter<?> adapter;
    private RecyclerView recyclerView;
    @SuppressWarnings("rawtypes")
    private StickyHeadersAdapter headersAdapter;

    public StickyHeadersBuilder setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public StickyHeadersBuilder setStickyHeadersAdapter(StickyHeadersAdapter headersAdapter) {
        this.headersAdapter = headersAdapter;
        return this;
    }

    /** The decoration; its cached headers are dropped whenever the list's data changes. */
    public StickyHeadersItemDecoration build() {
        // Checked only here, so the setters may be called in any order.
        if (recyclerView == null || headersAdapter == null) {
            throw new IllegalStateException("StickyHeadersBuilder needs a RecyclerView and a StickyHeadersAdapter");
        }
        final StickyHeadersItemDecoration decoration = new StickyHeadersItemDecoration(headersAdapter, recyclerView);
        if (adapter != null) {
            // Only onChanged is overridden, so insertions, removals and moves reported by range
            // leave the header cache as it was.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    decoration.clearHeaderCache();
                }
            });
        }
        // Returned but not added: the caller still has to pass it to addItemDecoration.
        return decoration;
    }
}
