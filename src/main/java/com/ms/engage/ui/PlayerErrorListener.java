package com.ms.engage.ui;

import android.media.MediaPlayer;
import android.widget.TextView;

/** The name's pronunciation could not be played: the player is released and the icon rests. */
public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final ColleagueInfoFragment fragment;
    public final TextView audioIcon;

    public PlayerErrorListener(ColleagueInfoFragment fragment, TextView audioIcon) {
        this.fragment = fragment;
        this.audioIcon = audioIcon;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (fragment.timer != null) {
            fragment.timer.cancel();
            fragment.timer = null;
        }
        fragment.stopAudio();
        if (audioIcon != null) {
            audioIcon.setAlpha(1f);
        }
        // Handled here, so the completion listener is not called as well.
        return true;
    }
}
