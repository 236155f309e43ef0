/*
 * MediaPlayer prepared callback shared by three screens, where mode decides how listener is cast
 * and used. Mode 0 resumes a message list adapter's playing item at its saved playtime and links
 * the player to the adapter. Mode 1 sizes the share screen's audio progress bar to the duration
 * and current position. Any other mode starts the old streaming view's video if it is not playing
 * and installs a StreamingInfoListener.
 */
package com.ms.engage.ui;

import android.media.MediaPlayer;


public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int mode;

    public final Object listener;

    public MediaPreparedListener(Object listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }


    private void onPrepared1(MediaPlayer mp) {
        MessageListAdapter adapter = (MessageListAdapter) this.listener;
        mp.seekTo(adapter.playingItem.playtime);
        adapter.link(mp);
    }

    private void onPrepared2(MediaPlayer mp) {
        ShareScreen shareScreen = (ShareScreen) this.listener;
        shareScreen.audioProgressBar.setMax(mp.getDuration());
        shareScreen.audioProgressBar.setProgress(mp.getCurrentPosition());
    }

    private void onPrepared3(MediaPlayer mp) {
        StreamingViewOld streamingViewOld = (StreamingViewOld) this.listener;
        if (!streamingViewOld.videoView.isPlaying()) {
            streamingViewOld.videoView.start();
        }
        mp.setOnInfoListener(new StreamingInfoListener());
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The listener's runtime type must match the mode, since each branch casts it.
        switch (mode){
            case 0:{
                onPrepared1(mp);
                break;
            }
            case 1:{
                onPrepared2(mp);
                break;
            }
            default: {
                onPrepared3(mp);
            }
        }
    }
}
