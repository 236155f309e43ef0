package com.ms.engage.ui;

/**
 * Refreshes the whole TaskRecyclerViewAdapter when run, so a full data-set change can be posted
 * for later.
 */
public final class TaskAdapterRefreshRunnable implements Runnable {

    public final TaskRecyclerViewAdapter adapter;

    public TaskAdapterRefreshRunnable(TaskRecyclerViewAdapter adapter){
         this.adapter = adapter;
    }


    @Override
    public void run() {
        adapter.notifyDataSetChanged();
    }
}
