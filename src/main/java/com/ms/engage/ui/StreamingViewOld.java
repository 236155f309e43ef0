/*
 * Resolves a media attachment's address through the server, then either hands the result to
 * StreamingView or plays the content itself. onMAMCreate reads the extras, shows a progress dialog
 * tagged "1" and sends a redirection request with this activity as the listener. gotResponse
 * dismisses that dialog. On success it opens StreamingView with the returned address and finishes;
 * otherwise it posts an error message to mHandler. handleUI plays video through the VideoView or
 * audio through a MAMMediaPlayer; for audio, onPrepared starts playback and posts a message that
 * shows the media controller. The push notifier is registered in onMAMResume and unregistered in
 * onStop.
 */
package com.ms.engage.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.microsoft.intune.mam.client.media.MAMMediaPlayer;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.callback.IHttpListener;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.communication.CommunicationManager;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.exoplyer2.StreamingView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import ms.imfusion.comm.MResponse;

public class StreamingViewOld extends EngageBaseActivity implements IHttpListener, IPushNotifier, MediaController.MediaPlayerControl, MediaPlayer.OnPreparedListener {
    /**
     * Weak reference to the most recently created instance. It is passed wherever this activity
     * serves as context, listener or player control.
     */
    public static WeakReference<StreamingViewOld> _instance;
    public VideoView videoView;
    public String url;
    public String contentType = "";
    public String fileName = "";
    public MediaController mediaController;
    public boolean isGroup;
    /**
     * Static, so the loading dialog is shared by all instances. Destroy and back dismiss it and
     * set it back to null.
     */
    public static ProgressDialog progressDialog;
    /**
     * Assigned only on the audio path of handleUI. The MediaPlayerControl methods below delegate
     * to it.
     */
    public MAMMediaPlayer mediaPlayer;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        _instance = new WeakReference<>(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(AppResources.layout.streaming_view_layout);
        Intent intent = getIntent();

        if (intent.getExtras() != null) {
            url = intent.getExtras().getString("url");
            contentType = intent.getExtras().getString("content_type");
            fileName = intent.getExtras().getString("file_name");
            mediaController = new MediaController(_instance.get());
            isGroup = intent.getExtras().getBoolean("isGrp");
            // A videoMobileURL extra, when present, replaces the url extra.
            if (intent.getExtras().getString("videoMobileURL") != null) {
                url = intent.getExtras().getString("videoMobileURL");
            }
            // Only an empty url ends the screen here; a null url still goes on to the request.
            if (url != null && url.isEmpty()) {
                isActivityPerformed = true;
                finish();
                return;
            }
            // The dialog uses tag "1", the same tag gotResponse dismisses.
            if (UiUtility.isActivityAlive(_instance.get())) {
                ProgressDialogHandler.show(_instance.get(), getString(R$string.processing_str), true, false, "1");
            }
            CommunicationManager cManager = new CommunicationManager();
            cManager.sendRequestForRedirection(fileName, contentType, url, _instance.get());
        } else {
            isActivityPerformed = true;
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This pairs with the registration in onMAMResume, so push notices reach this screen only
        // between resume and stop.
        if (PushService.getPushService() != null) {
            PushService.getPushService().unRegisterPushNotifier(_instance.get());
        }
    }

    @Override
    public void onMAMDestroy() {
        // Playback is stopped, then the player is reset and released, in that order. Any exception
        // is swallowed so super.onMAMDestroy still runs.
        try {
            if (videoView != null) {
                videoView.stopPlayback();
            }
            if (mediaPlayer != null)
                mediaPlayer.stop();
            if (mediaPlayer != null)
                mediaPlayer.reset();
            if (mediaPlayer != null)
                mediaPlayer.release();
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception ignored) {
        }
        super.onMAMDestroy();
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    /**
     * Buffering progress is not tracked; the controller always sees 0.
     */
    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        // These controls call mediaPlayer directly, which is only assigned once audio playback has
        // been set up.
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public void seekTo(int pos) {
        mediaPlayer.seekTo(pos);
    }

    @Override
    public void onMAMResume() {
        super.onMAMResume();
        if (PushService.getPushService() != null) {
            PushService.getPushService().registerPushNotifier(_instance.get());
        }
    }

    @Override
    public void gotPush(HashMap hashMap) {
    }

    @Override
    public MResponse gotResponse(HashMap hashMap) {
        ProgressDialogHandler.dismiss(_instance.get(), "1");
        // A "200" key marks success. Its value is the resolved address, unless the status parsed
        // from response_code is 304.
        if (hashMap.containsKey("200")) {

            String responseCode = ComposeModifierHelpers.getMapValue(hashMap, "response_code", new StringBuilder(""));
            String resCode = FileUtility.getStatus(responseCode);
            // Status 304 shows the server's info text, or the malformed-URL message if there is
            // none, and closes the screen.
            if (resCode.equals("304")) {
                String errormsg = FileUtility.getJSONValue(responseCode, "info");
                if (errormsg != null) {
                    // Messages with what -1 carry the error text in obj for mHandler to show.
                    Message msg = mHandler.obtainMessage(-1,
                            0, 0, errormsg);
                    mHandler.sendMessage(msg);
                } else {
                    Message msg = mHandler.obtainMessage(-1,
                            0, 0, _instance.get().getString(R$string.EXP_MALFORMED_URL));
                    mHandler.sendMessage(msg);
                }
                isActivityPerformed = true;
                finish();
            } else {
                // The resolved address is handed to StreamingView and this screen finishes. The
                // analytics event names the team screen when isGroup is set and the coworker
                // screen otherwise.
                url = ComposeModifierHelpers.getMapValue(hashMap, "200", new StringBuilder(""));

                Intent intent = new Intent(StreamingViewOld.this, StreamingView.class);
                intent.putExtra("url", url);
                startActivity(intent);
                isActivityPerformed = true;
                finish();

                if (isGroup)
                    AnalyticsUtility.sendEventOnScreen("a_team_conversation", "attachment", "server_response_success", "attachment_download_success");
                else
                    AnalyticsUtility.sendEventOnScreen("a_coworker_conversation", "attachment", "server_response_success", "attachment_download_success");
            }
        } else {
            // A response without "200" logs a failure event and shows the malformed-URL message,
            // but the screen stays open.
            if (isGroup)
                AnalyticsUtility.sendEventOnScreen("a_team_conversation", "attachment", "server_response_failure", "attachment_download_failure");
            else
                AnalyticsUtility.sendEventOnScreen("a_coworker_conversation", "attachment", "server_response_failure", "attachment_download_failure");
            Message msg = mHandler.obtainMessage(-1,
                    0, 0, _instance.get().getString(R$string.EXP_MALFORMED_URL));
            mHandler.sendMessage(msg);
        }
        return null;
    }

    @Override
    public void onLowMemory() {
        Utility.handleLowMemory();
        super.onLowMemory();
    }

    @Override
    public void handleUI(Message msg) {
        // Only what 2 is handled here: arg1 -188, posted from onPrepared, reveals the controller,
        // and arg1 3 starts playback.
        if (msg.what == 2) {

            if (msg.arg1 == -188) {
                mediaController.setEnabled(true);
                mediaController.show();
            } else if (msg.arg1 == 3) {

                // Content types that start with "video", or equal "6" ignoring case, play in the
                // VideoView; anything else is treated as audio.
                if (contentType.startsWith("video") || contentType.equalsIgnoreCase("6")) {
                    if (UiUtility.isActivityAlive(_instance.get())) {
                        progressDialog = ProgressDialog.show(_instance.get(),
                                "",
                                getString(R$string.loading_str),
                                true);
                        progressDialog.setCancelable(true);
                    }
                    videoView = (VideoView) findViewById(AppResources.ViewIds.videoview);
                    videoView.setVisibility(View.VISIBLE);
                    mediaController.setAnchorView(videoView);
                    Uri video = Uri.parse(url);
                    if (video != null) {
                        // The controller is attached and playback is requested at once.
                        // MediaPreparedListener, MediaCompletionListener2 and MediaErrorListener
                        // then receive the VideoView's events.
                        videoView.setMediaController(mediaController);
                        videoView.setVideoURI(video);

                        videoView.start();
                    }
                    videoView.setOnPreparedListener(new MediaPreparedListener(this, 2));
                    videoView.setOnCompletionListener(new MediaCompletionListener2(this, 0));
                    videoView.setOnErrorListener(new MediaErrorListener(this));

                } else {
                    // Audio content: hide the video view and play through the media player
                    findViewById(AppResources.ViewIds.videoview).setVisibility(View.GONE);
                    findViewById(AppResources.ViewIds.audioview).setVisibility(View.VISIBLE);
                    if (UiUtility.isActivityAlive(_instance.get())) {
                        progressDialog = ProgressDialog.show(_instance.get(),
                                "",
                                getString(R$string.loading_str),
                                true);
                        progressDialog.setCancelable(true);
                    }
                    TextView textView = (TextView) findViewById(AppResources.ViewIds.now_playing_text);
                    textView.setText(fileName);
                    // A new player is created each time audio starts, with this activity as its
                    // prepared listener.
                    mediaPlayer = new MAMMediaPlayer();
                    mediaPlayer.setOnPreparedListener(_instance.get());
                    mediaPlayer.setOnCompletionListener(new MediaCompletionListener2(this, 1));
                    try {
                        mediaPlayer.setDataSource(url);
                        // start() is called from onPrepared once preparation completes; an
                        // IOException from setDataSource dismisses the loading dialog and shows
                        // an error.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                        Message errMsg = mHandler.obtainMessage(-1,
                                0, 0, getString(R$string.EXP_MALFORMED_URL));
                        mHandler.sendMessage(errMsg);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back releases the players and the dialog the same way destroy does, then still passes
        // the key on, so default back handling proceeds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (videoView != null) {
                    videoView.stopPlayback();
                }
                if (mediaPlayer != null)
                    mediaPlayer.stop();
                if (mediaPlayer != null)
                    mediaPlayer.reset();
                if (mediaPlayer != null)
                    mediaPlayer.release();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (Exception ignored) {
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch reveals the controller; returning false leaves the event unconsumed.
        mediaController.show();
        return false;
    }

    @Override
    public void start() {
        // Reached through the controller once onPrepared has made this activity its player
        // control.
        mediaPlayer.start();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The parameter shadows the field, so start is called on the player that has just
        // prepared.
        if (progressDialog != null)
            progressDialog.dismiss();

        mediaPlayer.start();
        // The activity itself becomes the controller's MediaPlayerControl, so the controller's
        // pause, seek and position calls reach mediaPlayer.
        mediaController.setMediaPlayer(_instance.get());
        mediaController.setAnchorView(findViewById(AppResources.ViewIds.streaming_layout));

        // what 2 with arg1 -188 makes handleUI enable and show the controller.
        Message msg = mHandler.obtainMessage(
                2, -188,
                -188);
        mHandler.sendMessage(msg);
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
