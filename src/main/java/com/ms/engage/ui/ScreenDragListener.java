/*
 * Handles drag events for the compose screen's audio and video recording. Dragging onto a cancel
 * zone discards the recording, and ending the drag elsewhere keeps it. One listener serves two
 * target views, invisible_video and invisible_audio, and the screen's recordingMode decides which
 * acts as the cancel zone: invisible_video while recording audio, invisible_audio while recording
 * video. Enter and exit events change the cancel label, the delete icon tint and the look of the
 * record button. Drop and drag-end events delete, stop or attach the file and then message the
 * screen's uiHandler.
 */
package com.ms.engage.ui;

import android.os.Message;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;

import java.io.File;

public final class ScreenDragListener implements View.OnDragListener {
    public final MAComposeScreen composeScreen;
    public final TextView audioDeleteText;
    public final TextView videoDeleteText;
    public final ImageView audioRecordButton;
    public final ImageView videoRecordButton;

    /**
     * The views are looked up on the compose screen, so its layout must be set before this is
     * built; a missing id leaves a null field that the enter and exit branches would use.
     */
    public ScreenDragListener(MAComposeScreen maComposeScreen) {
        this.composeScreen = maComposeScreen;
        this.audioDeleteText = maComposeScreen.findViewById(AppResources.ViewIds.txt_audio_delete);
        this.videoDeleteText = maComposeScreen.findViewById(AppResources.ViewIds.txt_video_delete);
        this.videoRecordButton = maComposeScreen.findViewById(AppResources.ViewIds.start_video_recording);
        this.audioRecordButton = maComposeScreen.findViewById(AppResources.ViewIds.start_audio_recording);
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        int action = dragEvent.getAction();
        MAComposeScreen maComposeScreen = this.composeScreen;
        // ACTION_DRAG_STARTED is handled by the final branches, which put both
        // cancel labels back to their idle text. Returning true on every path keeps this view
        // receiving the rest of the drag.
        if (action != DragEvent.ACTION_DRAG_STARTED) {
            // recordingMode: 0 = audio, 2 = video
            switch (action) {
                case DragEvent.ACTION_DROP:
                    // Dropped on the cancel area: discard the recording
                    if (maComposeScreen.recordingMode == 0 && view.getId() == AppResources.ViewIds.invisible_video) {
                        // Status text equal to the completed string means recording has already
                        // finished, so the file is deleted and the view reset; otherwise recording
                        // is still running and is stopped with false, while the drag-end path
                        // passes true.
                        if (maComposeScreen.recordingStatusText.getText().toString().equalsIgnoreCase(maComposeScreen.getString(R$string.completed))) {
                            // The delete is skipped when no file exists.
                            if (maComposeScreen.audioFile.exists()) {
                                maComposeScreen.audioFile.delete();
                            }
                            // resetRecordingView gets true in this audio branch and false in the
                            // video branch below.
                            maComposeScreen.resetRecordingView(true);
                        }
                        else {
                            MAComposeScreen.stopAudioRecording(maComposeScreen, false);
                        }
                    }
                    else if (maComposeScreen.recordingMode == 2 && view.getId() == AppResources.ViewIds.invisible_audio) {
                        if (maComposeScreen.recordingStatusText.getText().toString().equalsIgnoreCase(maComposeScreen.getString(R$string.completed))) {
                            // The video path is kept as a string and is wrapped in a File only to
                            // test and delete it.
                            File f = new File(maComposeScreen.videoFilePath);
                            if (f.exists()) {
                                f.delete();
                            }
                            maComposeScreen.resetRecordingView(false);
                        }
                        else {
                            MAComposeScreen.stopVideoRecording(maComposeScreen, false);
                        }
                    }
                    // Returning true reports the drop as handled, even when neither branch ran.
                    return true;
                // Drag-ended reaches every view that returned true on drag-started, also after a
                // drop. Only the cancel-zone view for the current mode acts, so one drag triggers
                // this once even though both views get the event.
                case DragEvent.ACTION_DRAG_ENDED:
                    // Drag ended elsewhere: keep the recording
                    if (maComposeScreen.recordingMode == 0 && view.getId() == AppResources.ViewIds.invisible_video) {
                        ((View) dragEvent.getLocalState()).setVisibility(View.VISIBLE);
                        // A completed audio file is attached only if it exists and is not empty; a
                        // zero-length file is neither attached nor messaged.
                        if (maComposeScreen.recordingStatusText.getText().toString().equalsIgnoreCase(maComposeScreen.getString(R$string.completed))) {
                            if (maComposeScreen.audioFile.exists() && maComposeScreen.audioFile.length() != 0) {
                                maComposeScreen.attachAudioFile();
                                // An empty Message, with what set to 0, is sent to uiHandler after
                                // each attach or stop.
                                Message message = new Message();
                                maComposeScreen.uiHandler.sendMessage(message);
                            }
                        }
                        else if (maComposeScreen.recorder != null) {
                            // If the status is not completed and recorder is null, nothing is
                            // stopped and no message is sent.
                            MAComposeScreen.stopAudioRecording(maComposeScreen, true);
                            Message message = new Message();
                            maComposeScreen.uiHandler.sendMessage(message);
                        }
                    }
                    else if (maComposeScreen.recordingMode == 2 && view.getId() == AppResources.ViewIds.invisible_audio) {
                        ((View) dragEvent.getLocalState()).setVisibility(View.VISIBLE);
                        if (maComposeScreen.recordingStatusText.getText().toString().equalsIgnoreCase(maComposeScreen.getString(R$string.completed))) {
                            // Unlike audio, a completed video only needs its file to exist; the
                            // length is not checked.
                            if (new File(maComposeScreen.videoFilePath).exists()) {
                                maComposeScreen.attachVideoFile();
                                Message message = new Message();
                                maComposeScreen.uiHandler.sendMessage(message);
                            }
                        }
                        else if (maComposeScreen.recorder != null) {
                            MAComposeScreen.stopVideoRecording(maComposeScreen, true);
                            Message message = new Message();
                            maComposeScreen.uiHandler.sendMessage(message);
                        }
                    }
                    return true;
                // Entering the cancel zone switches its label to the cancel text, tints the delete
                // icon red, and dims the record button to half opacity with the talk image.
                case DragEvent.ACTION_DRAG_ENTERED:
                    if (maComposeScreen.recordingMode == 0 && view.getId() == AppResources.ViewIds.invisible_video) {
                        audioDeleteText.setSelected(true);
                        audioDeleteText.setText(R$string.str_cancel_recording);
                        ((ImageView) maComposeScreen.findViewById(AppResources.ViewIds.img_delete_audio)).setColorFilter(ContextCompat.getColor(maComposeScreen._instance.get(), AppResources.color.red));
                        audioRecordButton.setImageResource(AppResources.drawable.audio_talk);
                        audioRecordButton.setAlpha(0.5f);
                        audioRecordButton.clearColorFilter();
                    }
                    else if (maComposeScreen.recordingMode == 2 && view.getId() == AppResources.ViewIds.invisible_audio) {
                        videoDeleteText.setSelected(true);
                        videoDeleteText.setText(R$string.str_cancel_recording);
                        ((ImageView) maComposeScreen.findViewById(AppResources.ViewIds.img_delete_video)).setColorFilter(ContextCompat.getColor(maComposeScreen._instance.get(), AppResources.color.red));
                        videoRecordButton.setImageResource(AppResources.drawable.video_talk);
                        videoRecordButton.setAlpha(0.5f);
                        videoRecordButton.clearColorFilter();
                    }
                    else if (maComposeScreen.recordingMode == 0 && view.getId() == AppResources.ViewIds.invisible_audio) {
                        ((ImageView) maComposeScreen.findViewById(AppResources.ViewIds.img_delete_audio)).clearColorFilter();
                        // Entering the record-side view for the current mode clears the red tint
                        // and restores the pressed button at full opacity, tinted with the home
                        // text colour.
                        audioRecordButton.setImageResource(AppResources.drawable.audio_pressed);
                        audioRecordButton.setAlpha(1.0f);
                        audioRecordButton.setColorFilter(ContextCompat.getColor(maComposeScreen._instance.get(), AppResources.color.home_text_color));
                    }
                    else if (maComposeScreen.recordingMode == 2 && view.getId() == AppResources.ViewIds.invisible_video) {
                        ((ImageView) maComposeScreen.findViewById(AppResources.ViewIds.img_delete_video)).clearColorFilter();
                        videoRecordButton.setImageResource(AppResources.drawable.video_pressed);
                        videoRecordButton.setAlpha(1.0f);
                        videoRecordButton.setColorFilter(ContextCompat.getColor(maComposeScreen._instance.get(), AppResources.color.home_text_color));
                    }
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    // Leaving the cancel zone undoes the enter styling: the label goes back to
                    // drag-to-cancel, the icon loses its tint, and the pressed button returns.
                    if (maComposeScreen.recordingMode == 0 && view.getId() == AppResources.ViewIds.invisible_video) {
                        audioDeleteText.setSelected(false);
                        audioDeleteText.setText(R$string.str_drag_to_cancel);
                        ((ImageView) maComposeScreen.findViewById(AppResources.ViewIds.img_delete_audio)).clearColorFilter();
                        audioRecordButton.setImageResource(AppResources.drawable.audio_pressed);
                        audioRecordButton.setAlpha(1.0f);
                        audioRecordButton.setColorFilter(ContextCompat.getColor(maComposeScreen._instance.get(), AppResources.color.home_text_color));
                    }
                    else if (maComposeScreen.recordingMode == 2 && view.getId() == AppResources.ViewIds.invisible_audio) {
                        videoDeleteText.setSelected(false);
                        videoDeleteText.setText(R$string.str_drag_to_cancel);
                        ((ImageView) maComposeScreen.findViewById(AppResources.ViewIds.img_delete_video)).clearColorFilter();
                        videoRecordButton.setImageResource(AppResources.drawable.video_pressed);
                        videoRecordButton.setAlpha(1.0f);
                        videoRecordButton.setColorFilter(ContextCompat.getColor(maComposeScreen._instance.get(), AppResources.color.home_text_color));
                    }
                    // An exit from the record-side view changes nothing.
                    return true;
                // Other actions, such as drag-location, are accepted and change nothing.
                default:
                    return true;
            }
        }
        else if (view.getId() == AppResources.ViewIds.invisible_video) {
            // invisible_video resets the audio label and invisible_audio resets the video label,
            // the same pairing as the cancel zones above; recordingMode is not checked here.
            audioDeleteText.setSelected(false);
            audioDeleteText.setText(R$string.str_drag_to_cancel);
        }
        else if (view.getId() == AppResources.ViewIds.invisible_audio) {
            videoDeleteText.setText(R$string.str_drag_to_cancel);
            videoDeleteText.setSelected(false);
        }
        // A view with neither id also returns true.
        return true;
    }
}
