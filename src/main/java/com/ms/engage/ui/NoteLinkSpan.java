/*
 * Clickable rounded-background span in a feed detail that opens the linked note. A click runs the
 * base span's handling first, then starts NotesDetailsViewKt with the note id and the FROM_LINK
 * flag.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ms.engage.model.FeedActions;

public final class NoteLinkSpan extends FeedDetailsView.ClickableRoundedBackgroundSpan {
    public final FeedActions actions;
    public final FeedDetailsView feedView;


    public NoteLinkSpan(FeedDetailsView feedView, int cornerRadius, FeedActions actions) {
        // The qualified super call supplies the enclosing FeedDetailsView that the inner base span
        // class needs.
        feedView.super(cornerRadius);
        this.feedView = feedView;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        Intent intent = new Intent((Context) feedView.contextRef.get(), NotesDetailsViewKt.class);
        intent.putExtra("noteId", actions.getNote_id());
        intent.putExtra("FROM_LINK", true);
        feedView.isActivityPerformed = true;
        feedView.startActivity(intent);
    }
}
