package com.ms.engage.ui;

/**
 * Refreshes the whole IdeaCampListAdapter when run, so a full data-set change can be posted for
 * later.
 */
public final class AdapterRefreshRunnable2 implements Runnable {

    public final IdeaCampListAdapter adapter;

    public AdapterRefreshRunnable2(IdeaCampListAdapter adapter){
            this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
