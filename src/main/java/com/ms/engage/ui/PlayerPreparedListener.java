/*
 * Starts playback once the MediaPlayer is prepared, then schedules a ProgressUpdateTask on the
 * fragment's shared timer to run every 500 ms with no initial delay, using the given TextView. The
 * fragment's timer must already exist when onPrepared runs.
 */
package com.ms.engage.ui;

import android.media.MediaPlayer;
import android.widget.TextView;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ColleagueInfoFragment fragment;
    public final TextView              textView;

    public PlayerPreparedListener(ColleagueInfoFragment colleagueInfoFragment, TextView textView) {
        this.fragment = colleagueInfoFragment;
        this.textView = textView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ColleagueInfoFragment fragment = this.fragment;
        mediaPlayer.start();
        fragment.timer.scheduleAtFixedRate(new ProgressUpdateTask(fragment, this.textView), 0L, 500L);
    }
}
