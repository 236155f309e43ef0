package com.ms.engage.ui;

import android.media.MediaPlayer;

/**
 * A playback error on the streaming screen's video view: the loading dialog goes and the error
 * is left unhandled (false), so the video view shows its own "can't play" message.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final StreamingViewOld screen;

    public MediaErrorListener(StreamingViewOld screen) {
        this.screen = screen;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        if (StreamingViewOld.progressDialog != null && StreamingViewOld.progressDialog.isShowing()) {
            StreamingViewOld.progressDialog.dismiss();
        }
        return false;
    }
}
