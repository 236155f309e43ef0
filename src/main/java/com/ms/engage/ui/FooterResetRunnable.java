/*
 * When run, tells the wrapped WikiViewerAdapter to rebind every item through notifyDataSetChanged.
 */
package com.ms.engage.ui;

public final class FooterResetRunnable implements Runnable {
    public final WikiViewerAdapter adapter;

    public FooterResetRunnable(WikiViewerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
