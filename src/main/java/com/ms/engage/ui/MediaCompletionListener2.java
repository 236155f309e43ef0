package com.ms.engage.ui;

import android.media.MediaPlayer;

/**
 * End of playback on the streaming screen, mode 0 for the video view and 1 for the audio player:
 * the loading dialog goes and the media controller stays up, so the user can replay or leave.
 */
public final class MediaCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final StreamingViewOld screen;
    public final int mode;

    public MediaCompletionListener2(StreamingViewOld screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (StreamingViewOld.progressDialog != null && StreamingViewOld.progressDialog.isShowing()) {
            StreamingViewOld.progressDialog.dismiss();
        }
        if (mode == 1) {
            // The audio player rewinds so play starts the file again.
            mp.seekTo(0);
        }
        if (screen.mediaController != null && !screen.isFinishing()) {
            screen.mediaController.setEnabled(true);
            screen.mediaController.show(0);
        }
    }
}
