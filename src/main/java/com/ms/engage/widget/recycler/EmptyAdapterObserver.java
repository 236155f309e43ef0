/*
 * Makes an EmptyRecyclerView re-check its empty state whenever its adapter reports a full change,
 * an insertion or a removal; range changes and moves fall back to the base class's empty methods
 * and trigger no check.
 */
package com.ms.engage.widget.recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Re-checks an EmptyRecyclerView's empty view whenever its adapter's items change. */
public class EmptyAdapterObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Only hears anything once this observer is registered on that list's adapter.
     */
    private final EmptyRecyclerView recyclerView;

    public EmptyAdapterObserver(EmptyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged() {
        recyclerView.checkIfEmpty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        recyclerView.checkIfEmpty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        recyclerView.checkIfEmpty();
    }
}
