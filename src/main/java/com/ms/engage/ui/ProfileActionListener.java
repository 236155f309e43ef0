/*
 * Handles clicks on a colleague profile's icons, with the mode fixed at construction. Mode 0 and
 * mode 1 show alerts about limited and user-controlled visibility, and any other mode plays the
 * pronunciation audio. Playback stores a new media player and a new Timer on the fragment. Error,
 * prepared and completion listeners are wired to the player, and all three share the audio icon
 * view. The fragment's isAudioPlaying flag blocks a second start, and when the source cannot be
 * set or preparation cannot begin, the fragment's stopAudio is called.
 */
package com.ms.engage.ui;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.microsoft.intune.mam.client.media.MAMMediaPlayer;
import com.ms.engage.AppResources;
import com.ms.engage.R;
import com.ms.engage.utils.UiUtility;

import java.util.Timer;

public final class ProfileActionListener implements View.OnClickListener {
    public final int mode;
    public final ColleagueInfoFragment colleagueFragment;

    public ProfileActionListener(ColleagueInfoFragment colleagueFragment, int mode) {
        this.mode = mode;
        this.colleagueFragment = colleagueFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                UiUtility.showAlertDialog(colleagueFragment.profileView, colleagueFragment.profileView.getString(R.string.str_limited_visibility), "");
                break;
            case 1:
                UiUtility.showAlertDialog(colleagueFragment.profileView, colleagueFragment.profileView.getString(R.string.str_user_controlled_visibility), "");
                break;
            default: {
                // Nothing happens while audio is already playing or when the colleague has no
                // pronunciation URL.
                if (!colleagueFragment.isAudioPlaying && colleagueFragment.pronunciationUrl != null) {
                    final TextView audioImg = (TextView) colleagueFragment.rootLayout.findViewById(AppResources.id.audioIcon);
                    this.colleagueFragment.mediaPlayer = new MAMMediaPlayer();
                    this.colleagueFragment.mediaPlayer.setVolume(1.0f, 1.0f);
                    this.colleagueFragment.mediaPlayer.setOnErrorListener(new PlayerErrorListener(colleagueFragment, audioImg));
                    this.colleagueFragment.timer = new Timer();
                    this.colleagueFragment.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(colleagueFragment, audioImg));
                    this.colleagueFragment.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(colleagueFragment, audioImg));
                    try {
                        // https URLs are passed as a plain string; any other form is parsed into a
                        // Uri and resolved with the fragment's context.
                        if (this.colleagueFragment.pronunciationUrl.startsWith("https")) {
                            this.colleagueFragment.mediaPlayer.setDataSource(this.colleagueFragment.pronunciationUrl);
                        } else {
                            this.colleagueFragment.mediaPlayer.setDataSource(colleagueFragment.requireContext(), Uri.parse(this.colleagueFragment.pronunciationUrl));
                        }
                        // Preparation is asynchronous, and the playing flag is set only after
                        // prepareAsync is called without throwing.
                        this.colleagueFragment.mediaPlayer.prepareAsync();
                        this.colleagueFragment.isAudioPlaying = true;
                    } catch (IllegalArgumentException ignored) {
                        this.colleagueFragment.stopAudio();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        this.colleagueFragment.stopAudio();
                    }
                }
                break;
            }
        }
    }
}
