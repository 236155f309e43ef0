/*
 * Function0 callback that shows the feed's refresh spinner and then asks FeedDetailsView to
 * reload, returning null since no value is produced.
 */
package com.ms.engage.ui;

import kotlin.jvm.functions.Function0;

public final class RefreshFeedAction implements Function0
{

    public final FeedDetailsView feedDetailsView;

    public RefreshFeedAction(FeedDetailsView feedDetailsView)
    {
        this.feedDetailsView = feedDetailsView;
    }

    @Override
    public final Object invoke() {
        feedDetailsView.swipeRefreshLayout.setRefreshing(true);
        feedDetailsView.refreshFeed();
        return null;
    }
}
