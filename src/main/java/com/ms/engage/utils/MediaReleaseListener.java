/*
 * Completion listener that releases each MediaPlayer once playback finishes, freeing its
 * resources.
 */
package com.ms.engage.utils;

import android.media.MediaPlayer;

public final class MediaReleaseListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
