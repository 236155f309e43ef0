/*
 * Handles taps on message row views in MessageListAdapter. In selection mode, every action code
 * toggles the message's selection and refreshes the whole list. Otherwise codes 0 and 1 pass the
 * tap to handleMessageClick, while code 2 and any other code open the enter-initials dialog for
 * the message.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.EngageMMessage;

public final class MessageActionClickListener4 implements View.OnClickListener {
    public final int action;
    public final MessageListAdapter adapter;
    public final EngageMMessage message;
    public final View view;

    /**
     * The handlers receive the view given here, not the clicked view v.
     */
    public MessageActionClickListener4(MessageListAdapter adapter, EngageMMessage message, View view, int action) {
        this.action = action;
        this.adapter = adapter;
        this.message = message;
        this.view = view;
    }

    public final void onClick(View v) {
        MessageListAdapter messageListAdapter = this.adapter;
        switch (this.action) {
            case 0:
                // Selection mode is read at click time, so the same listener changes behavior as
                // the adapter enters or leaves selection mode.
                if (messageListAdapter.isSelectionMode) {
                    MessageListAdapter.toggleSelection(messageListAdapter, this.message);
                    // A full refresh redraws every row, so selection marks also update on rows
                    // other than the tapped one.
                    messageListAdapter.notifyDataSetChanged();
                    return;
                }
                MessageListAdapter.handleMessageClick(messageListAdapter, this.message, this.view);
                return;
            case 1:
                if (messageListAdapter.isSelectionMode) {
                    MessageListAdapter.toggleSelection(messageListAdapter, this.message);
                    messageListAdapter.notifyDataSetChanged();
                    return;
                }
                MessageListAdapter.handleMessageClick(messageListAdapter, this.message, this.view);
                return;
            case 2:
                if (messageListAdapter.isSelectionMode) {
                    MessageListAdapter.toggleSelection(messageListAdapter, this.message);
                    messageListAdapter.notifyDataSetChanged();
                    return;
                }
                messageListAdapter.showEnterInitailsDialog(this.view, this.message);
                return;
            default:
                if (messageListAdapter.isSelectionMode) {
                    MessageListAdapter.toggleSelection(messageListAdapter, this.message);
                    messageListAdapter.notifyDataSetChanged();
                    return;
                }
                messageListAdapter.showEnterInitailsDialog(this.view, this.message);
                return;
        }
    }
}
