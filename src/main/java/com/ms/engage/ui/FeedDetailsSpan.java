/*
 * Clickable rounded span tied to a FeedDetailsView, which is the outer instance for its inner
 * superclass. A click runs the superclass handler, then FeedDetailsView.onRoundedSpanClick.
 */
package com.ms.engage.ui;

import android.view.View;

public final class FeedDetailsSpan extends FeedDetailsView.ClickableRoundedBackgroundSpan
{
    public final FeedDetailsView feedView;

    public FeedDetailsSpan(FeedDetailsView feedDetailsView, int i2)
    {
        feedDetailsView.super(i2);
        feedView = feedDetailsView;
    }

    @Override
    public final void onClick(View view)
    {
        super.onClick(view);
        FeedDetailsView.onRoundedSpanClick(feedView);
    }
}
