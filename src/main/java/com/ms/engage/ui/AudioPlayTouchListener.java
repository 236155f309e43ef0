/*
 * Plays the fragment's recorded audio when the user lifts a finger over the left-hand drawable of
 * a text view. It shows a progress loader in whichever host activity is active and replaces the
 * fragment's media player with a new one for audioFile. Completion is handed to a
 * MediaCompletionListener in mode 0. Returning true consumes the touch; every other path returns
 * false, so the view handles the event normally.
 */
package com.ms.engage.ui;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.microsoft.intune.mam.client.media.MAMMediaPlayer;

public final class AudioPlayTouchListener implements View.OnTouchListener {
    public final EditProfileFragment fragment;
    public final TextView textView;

    public AudioPlayTouchListener(EditProfileFragment editProfileFragment, TextView textView) {
        this.fragment = editProfileFragment;
        this.textView = textView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EditProfileFragment editProfileFragment = this.fragment;
        editProfileFragment.getClass();
        // Acting on ACTION_UP only, playback starts once per tap; nothing happens until an audio
        // file exists.
        if (motionEvent.getAction() != MotionEvent.ACTION_UP || editProfileFragment.audioFile == null) {
            return false;
        }
        TextView textView = this.textView;
        // Only react to touches on the left compound drawable
        if (textView.getCompoundDrawables() == null || textView.getCompoundDrawables()[0] == null
                || motionEvent.getX() > textView.getCompoundDrawables()[0].getBounds().width()) {
            return false;
        }
        // The host activity is cast according to the flow, so gettingStartedFlow must match the
        // real activity type or the cast throws.
        if (editProfileFragment.gettingStartedFlow) {
            GettingStartedActivity gettingStartedActivity = (GettingStartedActivity) editProfileFragment.getActivity();
            gettingStartedActivity.toolBar.showProgressLoaderInUI();
        } else {
            EditProfileScreen editProfileScreen = (EditProfileScreen) editProfileFragment.getActivity();
            editProfileScreen.headerBar.showProgressLoaderInUI();
        }
        Uri parse = Uri.parse(editProfileFragment.audioFile.getAbsolutePath());
        // Releasing the old player first means only one player holds audio resources when the user
        // taps again during playback.
        if (editProfileFragment.mediaPlayer != null) {
            editProfileFragment.mediaPlayer.release();
        }
        editProfileFragment.mediaPlayer = MAMMediaPlayer.create(editProfileFragment.requireContext(), parse);
        editProfileFragment.mediaPlayer.setOnCompletionListener(new MediaCompletionListener(editProfileFragment, 0));
        editProfileFragment.mediaPlayer.start();
        return true;
    }
}
