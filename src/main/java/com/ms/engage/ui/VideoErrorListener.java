/*
 * Handles a playback failure in the attachment preview by flagging the failure and showing an
 * error toast. When a video view exists, it also stops that view, resets the saved position to -1,
 * and clears its source with a black background.
 */
package com.ms.engage.ui;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.ms.engage.R;
import com.ms.engage.widget.MAToast;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final AttachmentPreviewActivity activity;

    public VideoErrorListener(AttachmentPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra)
    {
        activity.videoPlaybackFailed = true;
        MAToast.makeText(activity._instance.get(),R.string.str_video_pay_error, Toast.LENGTH_LONG);

        if (activity.videoView != null){
            activity.videoView.stopPlayback();
            activity.currentVideoPosition = -1;
            activity.videoView.setBackgroundDrawable(null);
            activity.videoView.setVideoURI(null);
            activity.videoView.setBackgroundColor(activity._instance.get().getResources().getColor(R.color.black));
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
