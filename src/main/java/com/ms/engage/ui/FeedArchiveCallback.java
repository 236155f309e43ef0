package com.ms.engage.ui;

import com.ms.engage.utils.RequestUtility;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when the user confirms the archive prompt of a post (KUtility.showFeedArchive): sends the
 * archive toggle for the shown post. Kind 0 archives, kind 1 unarchives; the server toggles,
 * and the screen has already recorded the action in isArchiveAction.
 */
public final class FeedArchiveCallback implements Function0<Unit> {
    public final FeedDetailsOptionListener owner;
    public final int kind;

    public FeedArchiveCallback(FeedDetailsOptionListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        FeedDetailsView view = owner.feedDetailsView;
        if (view.feed != null) {
            RequestUtility.sendArchiveUnarchiveDirectMessageRequest(view, view.feed, view);
        }
        return Unit.INSTANCE;
    }
}
