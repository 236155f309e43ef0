package com.ms.engage.widget.exoplyer2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.R;
import com.ms.engage.utils.RadioButtonAdapter;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.widget.TextAwesome;

/**
 * Routes every click on the streaming screen to one action, chosen by the code given at
 * construction. One listener instance is made per control.
 */
public final class StreamingViewClickListener implements View.OnClickListener {
    public final int action;
    public final StreamingView view;

    /**
     * functionCode picks the branch in onClick. Any value above 8 falls through to toggling the
     * description.
     */
    public StreamingViewClickListener(StreamingView streamingView, int functionCode) {
        action = functionCode;
        view = streamingView;
    }

    @Override
    public final void onClick(View v) {
        StreamingView streamingView = view;
        switch (action) {
            case 0:
                // The same value is passed as both flags and mask, so only that window bit is set
                // and other flags are left as they are.
                streamingView.getWindow().setFlags(1024, 1024);
                streamingView.toolBar.hide();
                streamingView.previewLayout.setVisibility(View.GONE);
                streamingView.streamingLayout.setVisibility(View.VISIBLE);
                // The player may not exist yet. The layout still switches, but playback and
                // tracking are skipped.
                if (streamingView.player != null) {
                    streamingView.player.setPlayWhenReady(true);
                    // Tracking is sent only when playWhenReady was false, which keeps a resumed
                    // playback from counting as a second access.
                    if (!streamingView.playWhenReady)
                        RequestUtility.sendFileAccessTracking(StreamingView._instance.get(), streamingView.docId);
                }
                break;
            case 1:
                streamingView.dialog.dismiss();
                break;
            case 2:
                streamingView.showBottomMenu();
                break;
            case 3:
                // The dialog preselects speedIndex. The chosen speed is handled by
                // TrackSelectionDialogListener with mode 1.
                RadioButtonAdapter radioButtonAdapter = new RadioButtonAdapter(streamingView, streamingView.speedOptions, R.layout.radio_button_adapter_list_item);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(streamingView, R.style.AppCompatAlertDialogStyle);
                builder1.setTitle(streamingView.getString(R.string.str_playback_speed));
                builder1.setSingleChoiceItems(radioButtonAdapter, streamingView.speedIndex, new TrackSelectionDialogListener(streamingView, 1));
                // The dialog is kept on the activity so the selection listener can dismiss it
                // later.
                streamingView.speedDialog  = builder1.create();
                UiUtility.showThemeAlertDialog(streamingView.speedDialog, streamingView, streamingView.getString(R.string.str_playback_speed));
                streamingView.speedDialog.setCanceledOnTouchOutside(true);
                break;
            case 4:
                AlertDialog.Builder builder = new AlertDialog.Builder(StreamingView._instance.get(), R.style.AppCompatAlertDialogStyle);
                builder.setIcon(0);
                builder.setTitle(streamingView.getString(R.string.str_manage_sub));
                RadioButtonAdapter adapter = new RadioButtonAdapter(StreamingView._instance.get(), streamingView.subtitleLabels, R.layout.radio_button_adapter_list_item);
                // Mode 0 makes the listener treat the choice as a subtitle track.
                // selectedTrackIndex marks the current one.
                builder.setSingleChoiceItems(adapter, streamingView.selectedTrackIndex, new TrackSelectionDialogListener(streamingView, 0));
                UiUtility.showThemeAlertDialog(builder.show(), StreamingView._instance.get(), streamingView.getString(R.string.str_manage_sub));
                break;
            case 5:
                if (streamingView.playerView.getPlayer() != null && streamingView.playerView.getPlayer()!= null) {
                    // The playerView tag holds the unmuted state. A null tag goes to the else
                    // branch, so the first tap always mutes.
                    if (streamingView.playerView.getTag() != null && !(boolean) streamingView.playerView.getTag()) {
                        streamingView.playerView.getPlayer().setVolume(1.0f);
                        streamingView.playerView.setTag(true);
                        ((TextAwesome) (streamingView.playerView.findViewById(R.id.mute))).setText(R.string.fa_volume_up);
                    } else {
                        streamingView.playerView.getPlayer().setVolume(0.0f);
                        streamingView.playerView.setTag(false);
                        ((TextAwesome) (streamingView.playerView.findViewById(R.id.mute))).setText(R.string.far_fa_volume_slash);
                    }
                }

                break;
            case 6:
                // The player is released before finish() so it does not keep playing while the
                // activity is torn down.
                streamingView.releasePlayer();
                // This flag marks that the screen was left on purpose, not by a lifecycle change.
                streamingView.isActivityPerformed = true;
                streamingView.finish();
                break;
            case 7:
                // The file may be missing from the cache. In that case the like tap does nothing
                // at all.
                MFile file7 = (MFile) DocsCache.masterDocsList.get(streamingView.docId);
                if (file7 != null) {
                    streamingView.toggleLikeState();
                    // This uses the count after toggling. A count of 1 or less takes the singular
                    // label, for example "1 Like" and "0 Like".
                    ComposeModifierHelpers.appendAndSetText(new StringBuilder().append(file7.likeCount).append(" "), streamingView.getString(file7.likeCount > 1 ? R.string.str_likes : R.string.str_like), streamingView.likeCountText);
                    streamingView.likeCountText.setVisibility(View.VISIBLE);
                    // The request is sent after the local state and label have already changed, so
                    // the UI does not wait for the server.
                    RequestUtility.sendLikeFileRequest(file7, StreamingView._instance.get());
                    streamingView.updateLikeCount();
                }
                break;
            case 8:
                MFile file8 = (MFile) DocsCache.masterDocsList.get(streamingView.docId);
                if (file8 != null) streamingView.openLikeMembers(file8);
                break;
            default:
                streamingView.toggleDescription();
                break;
        }
    }
}
