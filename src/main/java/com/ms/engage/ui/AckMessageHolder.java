package com.ms.engage.ui;

import android.app.Dialog;
import android.view.View;

import com.ms.engage.Cache.EngageMMessage;

/**
 * The acknowledgement dialog of one received message in a conversation's message list: the list
 * adapter, the message, the dialog and its view (whose progress bar shows while the
 * acknowledgement is sent).
 */
public final class AckMessageHolder {

    public final MessageListRecyclerView adapter;
    public final EngageMMessage message;
    public final Dialog dialog;
    public final View dialogView;

    public AckMessageHolder(MessageListRecyclerView adapter, EngageMMessage message, Dialog dialog, View dialogView) {
        this.adapter = adapter;
        this.message = message;
        this.dialog = dialog;
        this.dialogView = dialogView;
    }
}
