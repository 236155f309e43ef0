/*
 * Keeps the feed-details send control in step with the comment box as the user types. Both text
 * callbacks re-read the whole input, trim it and apply one of two states. When the input is blank,
 * the label gets a muted color and the button loses its click listener. Otherwise the label gets
 * the theme color and the hosting context becomes the listener. The watcher holds no state of its
 * own; everything it touches lives on the shared FeedDetailsView.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ms.engage.AppResources;
import com.ms.engage.utils.MAThemeUtil;

// Enables the send action and tints its label only while the comment input has non-blank text.
public final class FeedDetailsTextWatcher implements TextWatcher {
    /**
     * The view whose comment input, send button and context reference the watcher reads and
     * updates.
     */
    public final FeedDetailsView feedView;

    public FeedDetailsTextWatcher(FeedDetailsView feedDetailsView) {
        this.feedView = feedDetailsView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FeedDetailsView feedDetailsView = this.feedView;
        // The check uses the view's current text rather than the editable argument, so input of
        // only spaces such as "   " trims to length 0 and counts as empty.
        if (feedDetailsView.commentInput.getText().toString().trim().length() == 0) {
            ((TextView) feedDetailsView.findViewById(AppResources.ViewIds.send_txt)).setTextColor(ContextCompat.getColor((Context) feedDetailsView.contextRef.get(), AppResources.color.recentPplBg));
            // Removing the listener, not just greying the label, is what stops a tap from sending
            // a blank comment.
            feedDetailsView.sendButton.setOnClickListener(null);
            return;
        }
        ((TextView) feedDetailsView.findViewById(AppResources.ViewIds.send_txt)).setTextColor(MAThemeUtil.INSTANCE.getThemeColor((Context) feedDetailsView.contextRef.get()));
        // The context held in contextRef must implement View.OnClickListener, or this cast throws
        // ClassCastException.
        feedDetailsView.sendButton.setOnClickListener((View.OnClickListener) feedDetailsView.contextRef.get());
    }

    /**
     * Nothing to do before a change, because the state is decided from the final text.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i3, int i4) {
        FeedDetailsView feedDetailsView = this.feedView;
        // Same logic as afterTextChanged, so the state is applied twice per edit and either
        // callback alone would be enough.
        if (feedDetailsView.commentInput.getText().toString().trim().length() == 0) {
            ((TextView) feedDetailsView.findViewById(AppResources.ViewIds.send_txt)).setTextColor(ContextCompat.getColor((Context) feedDetailsView.contextRef.get(), AppResources.color.recentPplBg));
            feedDetailsView.sendButton.setOnClickListener(null);
            return;
        }
        ((TextView) feedDetailsView.findViewById(AppResources.ViewIds.send_txt)).setTextColor(MAThemeUtil.INSTANCE.getThemeColor((Context) feedDetailsView.contextRef.get()));
        feedDetailsView.sendButton.setOnClickListener((View.OnClickListener) feedDetailsView.contextRef.get());
    }
}
