/*
 * Kotlin no-argument function that, when invoked, runs FeedDetailsView.handleOptionResult on the
 * listener's feedDetailsView and returns null.
 */
package com.ms.engage.ui;

import kotlin.jvm.functions.Function0;

public final class FeedDetailsInvoker implements Function0 {
    public final int variant;
    public final FeedDetailsOptionListener owner;

    public FeedDetailsInvoker(FeedDetailsOptionListener feedDetailsOptionListener, int variant) {
        this.variant = variant;
        this.owner = feedDetailsOptionListener;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other variant make the same call.
        switch (variant) {
            case 0:
                FeedDetailsView.handleOptionResult(owner.feedDetailsView);
                return null;
            default:
                FeedDetailsView.handleOptionResult(owner.feedDetailsView);
                return null;
        }
    }
}
