package com.ms.engage.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull to refresh of the task list after a filter change: asks the server again for the filtered tasks. */
public final class FilterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AdvanceTaskView activity;

    public FilterRefreshListener(AdvanceTaskView activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The pull spinner already shows, so no progress dialog is asked for.
        activity.sendRefreshRequest(false);
    }
}
