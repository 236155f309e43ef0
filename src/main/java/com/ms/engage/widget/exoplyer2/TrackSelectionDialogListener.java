/*
 * Handles a tap in one of the player's option dialogs and applies it straight to the StreamingView
 * it was made with, writing that view's fields. In mode 1 the tapped index picks the speed from
 * speedOptions; in any other mode it picks a subtitle, by changing the player's track selection
 * parameters, and updates the subtitle icon.
 */
package com.ms.engage.widget.exoplyer2;

import android.content.DialogInterface;

import androidx.media3.common.C;
import androidx.media3.common.Player;

/**
 * A choice in one of the player's option dialogs: mode 1 the playback speed (from speedOptions),
 * mode 0 the subtitle track (index 0 is "Off", else the language in subtitleIds).
 */
public final class TrackSelectionDialogListener implements DialogInterface.OnClickListener {

    public final StreamingView streamingView;
    public final int mode;

    public TrackSelectionDialogListener(StreamingView streamingView, int mode) {
        this.streamingView = streamingView;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamingView view = streamingView;
        if (mode == 1) {
            // The tapped index is stored before applying it, and which must be a valid index of
            // speedOptions.
            view.speedIndex = which;
            view.setPlaybackSpeed(view.speedOptions.get(which));
            // The speed choice returns here, before the dismiss call below.
            return;
        }
        view.selectedTrackIndex = which;
        Player player = view.playerView.getPlayer();
        if (player != null) {
            // Index 0 and any index past the end of subtitleIds both mean subtitles off, so entry
            // 0 of subtitleIds lines up with an "Off" entry in the dialog.
            boolean off = which <= 0 || which >= view.subtitleIds.size();
            // Turning subtitles off disables the text track type and clears the preferred
            // language; turning them on enables it and prefers the chosen language.
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, off)
                    .setPreferredTextLanguage(off ? null : view.subtitleIds.get(which))
                    .build());
            view.setSubtitleIconActive(!off);
        }
        dialog.dismiss();
    }
}
