/*
 * Dismisses StreamingViewOld's shared progress dialog, if one exists, on any MediaPlayer info
 * event, and returns false so the event counts as unhandled.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.media.MediaPlayer;

public final class StreamingInfoListener implements MediaPlayer.OnInfoListener {

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        Dialog progressDialog = StreamingViewOld.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        return false;
    }
}
