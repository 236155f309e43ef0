/*
 * Returns the attachment preview to its stopped look once its MediaPlayer reports completion,
 * writing straight into the activity's public fields and views.
 */
package com.ms.engage.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.ms.engage.R;

/**
 * Resets the attachment preview when media playback completes.
 */
public final class AttachmentPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    
    public final AttachmentPreviewActivity attachmentActivity;
    
    public AttachmentPlaybackCompletionListener(AttachmentPreviewActivity attachmentActivity) {
        this.attachmentActivity = attachmentActivity;
    }
    
    @Override
    public void onCompletion(MediaPlayer aMediaPlayer) {
        attachmentActivity.isPlaying = false;
        // reset() puts the MediaPlayer back into its Idle state, so it needs a new data source and
        // prepare() before it can play again.
        attachmentActivity.mediaPlayer.reset();
        attachmentActivity.playControlLayout.setVisibility(View.VISIBLE);
        attachmentActivity.playIcon.setText(attachmentActivity.getString(R.string.fas_fa_play));
        // Records that the finished track must be loaded again rather than resumed.
        attachmentActivity.isPlaybackCompleted = true;
    }
}
