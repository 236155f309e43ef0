/*
 * Calls notifyDataSetChanged on the given messenger adapter when run, so a full list refresh can
 * be posted as a Runnable.
 */
package com.ms.engage.ui;

public final class AdapterRefreshRunnable implements Runnable {
    public final MAMesaagerRecyclerAdapter adapter;

    public AdapterRefreshRunnable(MAMesaagerRecyclerAdapter mAMesaagerRecyclerAdapter) {
        this.adapter = mAMesaagerRecyclerAdapter;
    }

    @Override
    public final void run() {
        // Rebinds every visible row, not just the changed ones.
        this.adapter.notifyDataSetChanged();
    }
}
