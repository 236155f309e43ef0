/*
 * Long-press handler for the compose screen's audio and video recording buttons. For audio it
 * rearranges the talk sheet and starts a MAMMediaRecorder writing to a temp file, driven by a
 * chronometer and a progress runnable. For video it sizes the preview card, opens the front camera
 * and starts its preview, but does not start the recorder. The recorder, camera, chronometer, seek
 * bar, file, recordingType and isRecording all live on the shared MAComposeScreen, which the drag,
 * tick and camera callbacks created here also use. Each branch ends by dragging an invisible
 * target tagged "audio" or "video".
 */
package com.ms.engage.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.hardware.Camera;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.microsoft.intune.mam.client.media.MAMMediaRecorder;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.service.AudioExoService;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

import java.io.File;

/**
 * Holds only the screen; each press reads and writes the screen's recording fields directly, so
 * one instance can serve both buttons.
 */
public final class RecordingLongClickListener implements View.OnLongClickListener {
    public final MAComposeScreen screen;

    public RecordingLongClickListener(MAComposeScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean onLongClick(View view) {

        // Stays null unless the pressed view is one of the two recording buttons, and the drag
        // code at the end relies on one of them having been pressed.
        View dragView = null;

        if (view.getId() == AppResources.ViewIds.start_audio_recording) {
            // Without audio permission, the request goes to the parent activity when the screen is
            // embedded, else to the screen itself. The press is then consumed with no recording
            // and no drag.
            if (!PermissionUtil.checkAudioPermission(screen._instance.get())) {
                PermissionUtil.askAudioPermission((BaseActivity)(screen.getParent() == null ? screen._instance.get() : screen.getParent()));
                return true;
            }
            // The audio branch sets recordingType to 0 and the video branch sets it to 2.
            screen.recordingType = 0;

            View audioView = screen.findViewById(AppResources.ViewIds.card_view);
            // The card gets the audio size of 190 by 160 dp, while the video branch sets 150 by
            // 200 dp on the same card, so each press must set both dimensions.
            audioView.getLayoutParams().width = UiUtility.dpToPx(screen._instance.get(), 190);
            audioView.getLayoutParams().height = UiUtility.dpToPx(screen._instance.get(), 160);
            screen.findViewById(AppResources.ViewIds.preview).setPadding(0, UiUtility.dpToPx(screen._instance.get(), 40), 0, 0);
            screen.findViewById(AppResources.ViewIds.lyt_delete_audio).setVisibility(View.VISIBLE);
            screen.findViewById(AppResources.ViewIds.lyt_delete_video).setVisibility(View.GONE);
            screen.findViewById(AppResources.ViewIds.start_video_recording).setVisibility(View.GONE);
            // Both invisible drop targets get a new ScreenDragListener on every press, so the drag
            // started at the end is received over either target.
            screen.findViewById(AppResources.ViewIds.invisible_audio)
                    .setOnDragListener(new ScreenDragListener(screen));
            screen.findViewById(AppResources.ViewIds.invisible_video)
                    .setOnDragListener(new ScreenDragListener(screen));
            screen.findViewById(AppResources.ViewIds.lyt_audio_bubble).setVisibility(View.VISIBLE);
            screen.findViewById(AppResources.ViewIds.lyt_video_bubble).setVisibility(View.GONE);
            ((ImageView) screen.findViewById(AppResources.ViewIds.start_audio_recording))
                    .setImageResource(AppResources.drawable.audio_pressed);
            ((ImageView) screen.findViewById(AppResources.ViewIds.start_audio_recording))
                    .setColorFilter(ContextCompat.getColor(screen._instance.get(), AppResources.color.home_text_color));
            ImageView viewHandler = (ImageView) screen.findViewById(AppResources.ViewIds.img_drag);
            viewHandler.setVisibility(View.VISIBLE);
            // For audio the handle is turned 180 degrees and padded at the bottom; the video
            // branch uses 0 degrees and top padding.
            viewHandler.setRotation(180);
            viewHandler.setPadding(
                    0, 0, 0,
                    UiUtility.dpToPx(screen._instance.get(), 10));


            View btnReleaseAttachment = screen.findViewById(AppResources.ViewIds.txt_record_hint);
            btnReleaseAttachment.setVisibility(View.GONE);

            screen.findViewById(AppResources.ViewIds.txt_msg_typ).setVisibility(View.GONE);

            screen.findViewById(AppResources.ViewIds.lyt_release_ro_send).setBackgroundColor(
                    screen.getResources().getColor(AppResources.color.translucent_100));


            TextView btnReleaseSend = screen.findViewById(AppResources.ViewIds.txt_release);
            btnReleaseSend.setAnimation(null);
            btnReleaseSend.setTextColor(screen.getResources().getColor(AppResources.color.gray_holo_dark));

            screen.findViewById(AppResources.ViewIds.transparent_bubble_view_video)
                    .setVisibility(View.GONE);
            screen.findViewById(AppResources.ViewIds.transparent_bubble_view_audio)
                    .setVisibility(View.GONE);

            // Any failure while preparing or starting the recorder is logged, the recorder is
            // released, the talk sheet is put back and no drag starts.
            try {
                // Playback is stopped first so a playing clip does not run during the new
                // recording.
                AudioExoService.Companion.stopPlaying(screen._instance.get());


                screen.seekBar = screen.findViewById(AppResources.ViewIds.seekBar);


                MAThemeUtil.INSTANCE.setThemeColorSeekColor(screen.seekBar);

                screen.chronometer = (Chronometer) screen.findViewById(AppResources.ViewIds.txt_timer_start);
                screen.chronometer.setVisibility(View.VISIBLE);
                // Stopping the chronometer and rebasing it to elapsedRealtime makes the shown time
                // restart from zero for this recording.
                screen.chronometer.stop();
                screen.chronometer.setBase(SystemClock.elapsedRealtime());
                screen.recordingType = 0;
                screen.waveFormView = screen.findViewById(AppResources.ViewIds.wave);
                screen.waveFormView.setBackgroundColor(screen.getResources().getColor(AppResources.color.white));
                TextView txtTimerEnd = (TextView) screen.findViewById(AppResources.ViewIds.txt_timer_end);

                Vibrator vibe = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
                // A 20 ms vibration confirms that the long press took effect.
                vibe.vibrate(20);

                screen.waveFormView .setVisibility(View.VISIBLE);
                screen.seekBar.setVisibility(View.VISIBLE);
                txtTimerEnd.setVisibility(View.VISIBLE);

                screen.findViewById(AppResources.ViewIds.preview).setVisibility(View.VISIBLE);
                screen.findViewById(AppResources.ViewIds.arrow_up).setVisibility(View.VISIBLE);

                screen.mediaRecorder = new MAMMediaRecorder();

                // reset() puts the new recorder into its initial state before it is configured.
                screen.mediaRecorder.reset();

                screen.isRecording = true;
                // Recording is capped at 30000 ms, and the recorder reports reaching that limit to
                // the OnInfoListener set below, which is the screen.
                screen.mediaRecorder.setMaxDuration(30000); // max duration to 30s
                screen.seekBar.setMax(26355);
                screen.seekBar.setProgress(0);
                screen.mediaRecorder.setOnInfoListener(screen._instance.get());

                // Each press writes to a new file in the temp docs folder, named by
                // getAttachmentFileName(3), and the screen keeps the reference.
                screen.recordingFile = new File(FileUtility.getTempDocsFolder(screen._instance.get()),
                        FileUtility.getAttachmentFileName(3));

                // The recorder must be configured for the file before prepare(), and prepare()
                // must succeed before start(); a failure in either jumps to the catch blocks.
                Utility.setAudioRecording(screen.recordingFile, screen.mediaRecorder);
                screen.mediaRecorder.prepare();

                // The tick listener is attached before the chronometer starts, so the first tick
                // already reaches it.
                screen.chronometer.setOnChronometerTickListener(
                        new RecordingTickListener(
                                screen, 0));
                screen.mediaRecorder.start();

                int val = 100;
                // The screen's handler first runs the progress runnable 100 ms after recording
                // starts.
                screen.handler.postDelayed(screen.progressRunnable, val);
                screen.chronometer.start();
            } catch (IllegalStateException exc) {
                exc.printStackTrace();
                screen.resetRecordingView(true);
                return true;
            } catch (Exception exc) {
                exc.printStackTrace();
                screen.resetRecordingView(true);
                return true;
            }

            // The tag names the media type and is reused as the drag clip's label and text.
            dragView = screen.findViewById(AppResources.ViewIds.invisible_audio);
            dragView.setTag("audio");
        } else if (view.getId() == AppResources.ViewIds.start_video_recording) {
            // A missing video permission follows the same path as audio: the request goes to the
            // parent or the screen, the press is consumed and nothing starts.
            if (!PermissionUtil.checkVideoPermission(screen._instance.get())) {
                PermissionUtil.askVideoPermission((BaseActivity)(screen.getParent() == null ? screen._instance.get() : screen.getParent()));
                return true;
            }

            screen.recordingType = 2;
            
            ViewGroup.LayoutParams lp = screen.findViewById(AppResources.ViewIds.card_view).getLayoutParams();
            
            lp.width = UiUtility.dpToPx(screen._instance.get(), 150);
            lp.height = UiUtility.dpToPx(screen._instance.get(), 200);

            // Video uses no top padding on the preview, unlike the 40 dp of the audio layout.
            screen.findViewById(AppResources.ViewIds.preview).setPadding(0, 0, 0, 0);
            screen.findViewById(AppResources.ViewIds.lyt_delete_video).setVisibility(View.VISIBLE);
            screen.findViewById(AppResources.ViewIds.lyt_delete_audio).setVisibility(View.GONE);
            screen.findViewById(AppResources.ViewIds.start_audio_recording).setVisibility(View.GONE);
            screen.findViewById(AppResources.ViewIds.lyt_audio_bubble).setVisibility(View.GONE);
            screen.findViewById(AppResources.ViewIds.lyt_video_bubble).setVisibility(View.VISIBLE);
            screen.findViewById(AppResources.ViewIds.invisible_audio)
                    .setOnDragListener(new ScreenDragListener(screen));
            screen.findViewById(AppResources.ViewIds.invisible_video)
                    .setOnDragListener(new ScreenDragListener(screen));

            ((ImageView) screen.findViewById(AppResources.ViewIds.start_video_recording))
                    .setImageResource(AppResources.drawable.video_pressed);
            ImageView viewHandler = (ImageView) screen.findViewById(AppResources.ViewIds.img_drag);
            viewHandler.setVisibility(View.VISIBLE);
            viewHandler.setRotation(0);
            viewHandler.setPadding(
                    0, UiUtility.dpToPx(screen._instance.get(), 10), 0,
                    0);
            View btnReleaseAttachment = screen.findViewById(AppResources.ViewIds.txt_record_hint);
            btnReleaseAttachment.setVisibility(View.GONE);

            screen.findViewById(AppResources.ViewIds.txt_msg_typ).setVisibility(View.GONE);
            // Preview and arrow stay hidden until a camera is confirmed below.
            screen.findViewById(AppResources.ViewIds.preview).setVisibility(View.INVISIBLE);
            screen.findViewById(AppResources.ViewIds.arrow_up).setVisibility(View.INVISIBLE);

            screen.findViewById(AppResources.ViewIds.lyt_release_ro_send)
                    .setBackgroundResource(AppResources.drawable.talk_video_gradient);

            TextView btnReleaseSend = screen.findViewById(AppResources.ViewIds.txt_release);
            btnReleaseSend.setTextColor(screen.getResources().getColor(AppResources.color.white));
            btnReleaseSend.setAnimation(null);
            screen.findViewById(AppResources.ViewIds.transparent_bubble_view_video)
                    .setVisibility(View.GONE);
            screen.findViewById(AppResources.ViewIds.transparent_bubble_view_audio)
                    .setVisibility(View.GONE);

            try {
                AudioExoService.Companion.stopPlaying(screen._instance.get());


                // Keeps the display awake while the camera preview is showing.
                screen.cameraPreview.setKeepScreenOn(true);
                screen.cameraPreview.addCallback();
                
                // On a device without a camera, no recorder is created and only a message is
                // raised, but the drag below still starts.
                if (Utility.hasCamera(screen._instance.get())) {
                    screen.isRecording = true;
                    // The recorder is only created here; this method neither configures, prepares
                    // nor starts it for video.
                    screen.mediaRecorder = new MAMMediaRecorder();
                    screen.findViewById(AppResources.ViewIds.preview).setVisibility(View.VISIBLE);
                    screen.findViewById(AppResources.ViewIds.arrow_up).setVisibility(View.VISIBLE);

                    screen.chronometer = (Chronometer) screen.findViewById(AppResources.ViewIds.txt_timer_start);
                    screen.chronometer.setVisibility(View.VISIBLE);
                    screen.chronometer.stop();
                    screen.chronometer.setBase(SystemClock.elapsedRealtime());
                    screen.seekBar = screen.findViewById(AppResources.ViewIds.seekBar);


                    MAThemeUtil.INSTANCE.setThemeColorSeekColor(screen.seekBar);



                    // The seek bar range is 30000, the same figure as the audio recorder's maximum
                    // duration in milliseconds.
                    screen.seekBar.setMax(30000);
                    screen.seekBar.setProgress(0);
                    screen.seekBar.setVisibility(View.VISIBLE);
                    // The same front camera id is used to open the camera, for its error callback
                    // and for the orientation calculation.
                    int cameraId = Utility.findFrontFacingCamera();
                    Vibrator vibe = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
                    vibe.vibrate(20);
                    screen.chronometer.setOnChronometerTickListener(
                            new RecordingTickListener(
                                    screen, 1));

                    // A camera already open on the screen is reused, and only a newly opened one
                    // gets the error callback attached here.
                    if (screen.camera == null) {
                        screen.camera = Camera.open(cameraId);
                        screen.camera.setErrorCallback(
                                new CameraErrorCallback( screen, cameraId));
                    }

                    // The order is required: the display surface is set, the orientation is
                    // computed and passed to the preview view, the preview is started, and only
                    // then is the per-frame callback registered.
                    if (screen.camera != null) {
                        screen.camera.setPreviewDisplay(screen.cameraPreview.getHolder());
                        screen.cameraOrientation = Utility.setCameraDisplayOrientation(
                                screen._instance.get(), cameraId,
                                screen.camera);
                        screen.cameraPreview.setCamera(screen.camera,
                                screen._instance.get(),
                                screen.cameraOrientation, false);
                        screen.camera.startPreview();
                        screen.camera.setPreviewCallback(new CameraPreviewCallback( screen));
                    }
                } else {
                    MAToast.makeText(screen._instance.get(),
                            R$string.str_no_camera_device, Toast.LENGTH_LONG);
                }

            } catch (Exception exc) {
                screen.mediaRecorder = null;
                MAToast.makeText(screen._instance.get(), R$string.str_error_camera_start,
                        Toast.LENGTH_LONG);
                Message msg = new Message();
                screen.cameraErrorHandler.sendMessage(msg);
            }
            
            dragView = screen.findViewById(AppResources.ViewIds.invisible_video);
            dragView.setTag("video");
        }

        // The clip carries the tag as plain text, and the drag view itself is passed as local
        // state so drop listeners can reach it without reading the clip.
        final ClipData.Item item = new ClipData.Item("" + dragView.getTag());
        final String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        final ClipData dragData =
                new ClipData((CharSequence) dragView.getTag(), mimeTypes, item);
        final View.DragShadowBuilder myShadow =
                new View.DragShadowBuilder(dragView);

        dragView.startDrag( dragData, // the data to be dragged
                myShadow, // the drag shadow builder
                dragView, // local state
                0 // flags
        );
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
