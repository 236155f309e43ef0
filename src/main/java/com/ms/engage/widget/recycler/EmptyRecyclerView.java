/*
 * RecyclerView that shows an external empty view when the adapter has no items. setAdapter moves
 * the observer from the old adapter to the new one and runs checkIfEmpty again. The setVisibility
 * override ignores GONE while an adapter is set and empty, so in that state only the empty view
 * changes.
 */
package com.ms.engage.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with the ability to show an empty view if the adapter is empty.
 */
public class EmptyRecyclerView extends RecyclerView {

    /**
     * A single instance, so the same object can be unregistered from the old adapter.
     */
    protected final RecyclerView.AdapterDataObserver observer = new EmptyAdapterObserver(this);
    protected View emptyView;
    protected EmptyViewListener listener;

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onChildDetachedFromWindow(View view) {
    }

    /**
     * Use this method to show or hide the emptyView if the adapter is empty or not
     */
    public void checkIfEmpty() {
        // Does nothing until both an empty view and an adapter are set. setAdapter and
        // setEmptyView both run the check, so either can be called first.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
            if (emptyViewVisible && listener != null) {
                // Fires on every check that finds the list empty, so it can be called more than
                // once.
                listener.onListEmpty();
            }
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistering first keeps the observer on one adapter at a time.
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }

        checkIfEmpty();
    }

    /**
     * Sets the view to show if the adapter is empty
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    /**
     * No check runs here, so the listener is first called on the next checkIfEmpty.
     */
    public void setEmptyViewListener(EmptyViewListener emptyViewListener) {
        this.listener = emptyViewListener;
    }

    @Override
    public void setVisibility(int visibility) {
        // GONE is dropped only while an adapter is set and has zero items; VISIBLE and INVISIBLE
        // always pass through.
        if (visibility == View.GONE) {
            if (getAdapter() != null && getAdapter().getItemCount() == 0) {
                return;
            }
        }
        super.setVisibility(visibility);
    }
}
