/*
 * Prepared listener that starts playback as soon as a MediaPlayer finishes preparing.
 */
package com.ms.engage.utils;

import android.media.MediaPlayer;

public final class MediaStartListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
