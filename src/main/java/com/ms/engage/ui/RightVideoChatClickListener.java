/*
 * Starts playback of a video message in the chat list when its bubble is clicked. It passes the
 * message and its RightVideoChatItemHolder's ExoPlayer to playVideo on the enclosing
 * MessageListRecyclerView.
 */
package com.ms.engage.ui;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.ms.engage.Cache.EngageMMessage;

public final class RightVideoChatClickListener implements View.OnClickListener {
    public final MessageListRecyclerView.RightVideoChatItemHolder itemHolder;
    public final EngageMMessage message;

    public RightVideoChatClickListener(MessageListRecyclerView.RightVideoChatItemHolder itemHolder, EngageMMessage message) {
        this.itemHolder = itemHolder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        MessageListRecyclerView.RightVideoChatItemHolder itemHolder = this.itemHolder;
        MessageListRecyclerView listView = itemHolder.outer;
        // The player is read from the holder at click time, not at construction, so any player set
        // on the holder after binding is the one used.
        ExoPlayer player = itemHolder.player;
        listView.playVideo(this.message, player);
    }
}
