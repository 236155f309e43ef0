package com.ms.engage.ui;

/**
 * Posted after the access-history adapter drops its footer during binding: tells the list
 * that the row count changed once binding is over.
 */
public final class LoadMoreRunnable implements Runnable {
    public final AccessHistoryAdapter adapter;

    public LoadMoreRunnable(AccessHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
