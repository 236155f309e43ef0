/*
 * Callback that EmptyRecyclerView invokes each time checkIfEmpty finds no items.
 */
package com.ms.engage.widget.recycler;

public interface EmptyViewListener {
    void onListEmpty();
}
