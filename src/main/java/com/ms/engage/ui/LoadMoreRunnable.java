package com.ms.engage.ui;

/**
 * Posted when the access-history adapter binds its footer below the whole list: drops the footer
 * and tells the list once binding is over.
 */
public final class LoadMoreRunnable implements Runnable {
    public final AccessHistoryAdapter adapter;

    public LoadMoreRunnable(AccessHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.setFooter(false);
    }
}
