package com.ms.engage.widget.exoplyer2;

import androidx.media3.ui.PlayerView;

/**
 * Listens for the player screen: the playback controls showing or hiding are passed on to the
 * screen, and a swipe-away of the audio notification stops playback and closes the screen.
 */
public final class StreamingViewListener implements PlayerView.ControllerVisibilityListener,
        StreamingView.SwipeReceiver.AudioNotificationSwipeListener {

    public final StreamingView streamingView;

    public StreamingViewListener(StreamingView streamingView) {
        this.streamingView = streamingView;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        streamingView.onVisibilityChanged(visibility);
    }

    @Override
    public void onNotificationSwiped() {
        StreamingView.SwipeReceiver.setListener(null);
        streamingView.releasePlayer();
        streamingView.isActivityPerformed = true;
        streamingView.finish();
    }
}
