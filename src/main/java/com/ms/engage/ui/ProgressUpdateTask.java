package com.ms.engage.ui;

import android.widget.TextView;

import java.util.TimerTask;

/**
 * While the name's pronunciation plays, its speaker icon pulses (every tick it turns dim or full);
 * once the player stops the icon is left full and the task ends.
 */
public final class ProgressUpdateTask extends TimerTask {
    public final ColleagueInfoFragment fragment;
    public final TextView textView;

    public ProgressUpdateTask(ColleagueInfoFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void run() {
        if (textView == null) {
            cancel();
            return;
        }
        boolean playing;
        try {
            playing = fragment.mediaPlayer != null && fragment.mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            playing = false;
        }
        final boolean pulse = playing;
        textView.post(() -> textView.setAlpha(pulse && textView.getAlpha() >= 1f ? 0.4f : 1f));
        if (!playing) {
            cancel();
        }
    }
}
