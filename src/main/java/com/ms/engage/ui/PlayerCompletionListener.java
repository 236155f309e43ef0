/*
 * On completion the fragment's timer is cancelled and cleared first, then the fragment stops its
 * audio, and the speaker icon goes back to full opacity. PlayerErrorListener runs the same three
 * steps after a playback error.
 */
package com.ms.engage.ui;

import android.media.MediaPlayer;
import android.widget.TextView;

/** The name's pronunciation finished: the player is released and the speaker icon rests. */
public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ColleagueInfoFragment fragment;
    public final TextView audioIcon;

    public PlayerCompletionListener(ColleagueInfoFragment fragment, TextView audioIcon) {
        this.fragment = fragment;
        this.audioIcon = audioIcon;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Setting the field to null as well as cancelling means any later check of fragment.timer
        // finds no timer running.
        if (fragment.timer != null) {
            fragment.timer.cancel();
            fragment.timer = null;
        }
        fragment.stopAudio();
        // With no icon, only the timer and the player are stopped.
        if (audioIcon != null) {
            audioIcon.setAlpha(1f);
        }
    }
}
