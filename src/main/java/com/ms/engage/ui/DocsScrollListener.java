/*
 * Watches scrolling of the docs list in DocsBaseActivity and, after each scroll event, posts a
 * SwipeRefreshUpdater to that activity's swipe refresh layout, choosing its mode from the list
 * position.
 */
package com.ms.engage.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class DocsScrollListener extends RecyclerView.OnScrollListener {
    public final DocsBaseActivity activity;

    public DocsScrollListener(DocsBaseActivity docsBaseActivity) {
        this.activity = docsBaseActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        DocsBaseActivity activity = this.activity;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) activity.docsRecyclerView.getLayoutManager();
        // Mode 0 is posted after a 500 ms delay in two cases: the list is at rest or moving up
        // with item 0 fully visible, or the list has no children. Every other scroll posts mode 1
        // at once.
        if (dy <= 0 && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            activity.swipeRefreshLayout.postDelayed(new SwipeRefreshUpdater(this, 0), 500);
        } else if (activity.docsRecyclerView.getChildCount() == 0) {
            activity.swipeRefreshLayout.postDelayed(new SwipeRefreshUpdater(this, 0), 500);
        } else {
            activity.swipeRefreshLayout.post(new SwipeRefreshUpdater(this, 1));
        }
    }
}
