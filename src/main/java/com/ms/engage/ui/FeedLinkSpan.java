/*
 * Clickable text span that opens FeedDetailsView for the share screen's shared feed, adding the
 * feed id and the boolean extras FROM_LINK, dm_hint and fromReadOnlyDMView.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

public final class FeedLinkSpan extends ClickableSpan {
    public final ShareScreen screen;

    public FeedLinkSpan(ShareScreen shareScreen) {
        this.screen = shareScreen;
    }

    @Override
    public final void onClick(View view) {
        ShareScreen shareScreen = this.screen;
        // With no sharedFeedId the click does nothing.
        if (shareScreen.sharedFeedId != null) {
            // The context comes from the screen's contextRef, whose get() result is cast to
            // Context.
            Intent intent = new Intent((Context) shareScreen.contextRef.get(), FeedDetailsView.class);
            intent.putExtra("feedId", shareScreen.sharedFeedId);
            intent.putExtra("FROM_LINK", true);
            intent.putExtra("dm_hint", true);
            intent.putExtra("fromReadOnlyDMView", true);
            shareScreen.isActivityPerformed = true;
            shareScreen.startActivity(intent);
        }
    }
}
