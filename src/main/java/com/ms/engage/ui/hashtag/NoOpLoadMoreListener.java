package com.ms.engage.ui.hashtag;

import com.ms.engage.widget.recycler.OnLoadMoreListener;

// Load-more listener that ignores every request.
public final class NoOpLoadMoreListener implements OnLoadMoreListener {

    /**
     * Requests for more items are dropped on purpose, so a list using this listener never pages.
     */
    @Override
    public final void onLoadMore() { }
}
