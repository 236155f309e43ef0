package com.ms.engage.ui;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Message;
import android.os.SystemClock;

import com.microsoft.intune.mam.client.media.MAMMediaRecorder;

/**
 * The video message's camera preview: at its first frame the screen's recorder starts writing the
 * camera to the screen's video file (30 s at most) and the timer starts. A recorder that fails to
 * start is dropped and the screen's camera error handler is told.
 */
public final class CameraPreviewCallback implements Camera.PreviewCallback {
    public final MAComposeScreen screen;

    public CameraPreviewCallback(MAComposeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Only the first frame is needed.
        camera.setPreviewCallback(null);
        MAMMediaRecorder recorder = screen.mediaRecorder;
        if (recorder == null || !screen.isRecording) {
            return;
        }
        try {
            camera.unlock();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_LOW));
            recorder.setOrientationHint(screen.cameraOrientation);
            recorder.setMaxDuration(30000);
            recorder.setOnInfoListener(screen);
            recorder.setOutputFile(screen.videoFilePath);
            recorder.setPreviewDisplay(screen.cameraPreview.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            screen.chronometer.setBase(SystemClock.elapsedRealtime());
            screen.chronometer.start();
        } catch (Exception e) {
            recorder.release();
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
            }
            screen.mediaRecorder = null;
            screen.cameraErrorHandler.sendMessage(new Message());
        }
    }
}
