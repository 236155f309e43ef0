/*
 * Runnable that sets a container's background from a color resource resolved through the message
 * list's context: type 0 applies the selected-message background, and every other type resets it
 * to the transparent color.
 */
package com.ms.engage.ui;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ms.engage.AppResources;

public final class ColorHighlightRunnable implements Runnable {
    public final int type;
    public final MessageListRecyclerView messageList;
    public final ViewGroup container;

    public ColorHighlightRunnable(MessageListRecyclerView messageListRecyclerView, ViewGroup viewGroup, int type) {
        this.type = type;
        this.messageList = messageListRecyclerView;
        this.container = viewGroup;
    }

    @Override
    public final void run() {
        // The color is looked up when run() executes, using whatever context messageList holds at
        // that moment.
        switch (this.type) {
            case 0:
                this.container.setBackgroundColor(ContextCompat.getColor(this.messageList.context, AppResources.color.message_selected_bg_color));
                return;
            default:
                this.container.setBackgroundColor(ContextCompat.getColor(this.messageList.context, AppResources.color.transparentColor));
                return;
        }
    }
}
