/*
 * Scroll listener that allows pull-to-refresh only while the list rests at its top or is empty, by
 * posting SwipeRefreshEnabler runnables to the refresh layout. Enabling is delayed by 500 ms and
 * is cancelled by any later scroll away from the top, while disabling is posted at once.
 */
package com.ms.engage.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ms.engage.widget.recycler.EmptyRecyclerView;

public final class SwipeRefreshScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final EmptyRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The last delayed enable, kept so that the next scroll can cancel it before it runs.
     */
    private Runnable pendingEnable;

    public SwipeRefreshScrollListener(LinearLayoutManager layoutManager, EmptyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // && binds tighter than ||, so an empty list enables refresh whatever the scroll
        // direction.
        if (dy <= 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0 || this.recyclerView.getChildCount() == 0) {
            refreshLayout.removeCallbacks(pendingEnable);
            pendingEnable = new SwipeRefreshEnabler(refreshLayout, 0);
            refreshLayout.postDelayed(pendingEnable, 500L);
        } else {
            refreshLayout.removeCallbacks(pendingEnable);
            refreshLayout.post(new SwipeRefreshEnabler(refreshLayout, 1));
        }
    }
}
