/*
 * Drives the device camera on a SurfaceView to take photos and record videos, collecting each
 * capture as a CustomGalleryItem in capturedItems. The camera opens only once the surface exists
 * and CAMERA is granted (from surfaceCreated, surfaceChanged or the permission result), and it is
 * released on pause or when the surface goes, so camera is null whenever either is missing. A
 * finished touch on the capture area acts by mode: photo mode hands the shot to
 * CameraPictureCallback; video mode prepares a MediaRecorder on the unlocked camera and posts
 * RecordStartRunnable, and a later touch stops it. The recording path ends in onCaptureCompleted,
 * and Done returns the list to the caller.
 */
package com.ms.engage.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;
import com.ms.engage.utils.FileUtility;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Takes photos and records videos with the device camera (android.hardware.Camera) on the
 * activity_camera layout. Swiping left or right switches between photo and video mode; Done
 * returns the captured items under "captured_list".
 */
public class CameraActivity extends BaseActivity implements View.OnTouchListener, View.OnClickListener, SurfaceHolder.Callback {

    /** Request code of the camera and microphone permission request. */
    public static final int REQUEST_CODE = 2011;
    /**
     * Values of mode: showMode colours the labels and icon by them, and applyFlash picks the torch
     * only in video mode.
     */
    private static final int PHOTO_MODE = 1;
    private static final int VIDEO_MODE = 2;

    public WeakReference<CameraActivity> _instance;
    /**
     * What Done returns under "captured_list"; insertAtStart decides whether a new capture goes
     * first or last.
     */
    public final ArrayList<CustomGalleryItem> capturedItems = new ArrayList<>();
    /**
     * The last capture's path and type; they choose the thumbnail, the play icon and whether the
     * image can be edited.
     */
    public String capturedImagePath;
    public String capturedMimeType;
    /** Newest capture first (the hint then stays); otherwise captures are appended. */
    public boolean insertAtStart;
    /**
     * While true, mode swipes are ignored, a capture touch stops the recording, and pause or
     * cancel stop it before going on.
     */
    public boolean isRecording;
    /**
     * Non-null only between prepareRecorder and releaseRecorder; while it exists the camera is
     * unlocked for it.
     */
    public MediaRecorder mediaRecorder;
    public Chronometer recordChronometer;
    public View cameraSwitchView;
    public View stopRecordView;
    public View photoCaptureView;
    public ImageView recordButton;
    public View flashToggleView;
    public View hintView;
    public View captureView;
    public ImageView captureIcon;
    public View confirmView;
    public View progressView;
    public View editView;
    public View.OnTouchListener outsideTouchListener;

    /**
     * Null until openCamera succeeds and again after releaseCamera; methods that use it check for
     * null first.
     */
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * Back-facing at start; the switch button toggles back and front, and prepareRecorder picks
     * its profile for this id.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private int mode = PHOTO_MODE;
    /**
     * Kept across camera switches, since openCamera reapplies it to the newly opened camera.
     */
    private boolean flashOn;
    /**
     * Set by prepareRecorder for each recording; stopRecording either deletes this file or builds
     * the captured item from it.
     */
    private String videoPath;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        _instance = new WeakReference<>(this);
        setContentView(R.layout.activity_camera);
        insertAtStart = getIntent().getBooleanExtra("insertAtStart", false);
        SurfaceView surfaceView = findViewById(R.id.camera_view);
        surfaceView.setVisibility(View.VISIBLE);
        surfaceHolder = surfaceView.getHolder();
        // surfaceCreated then opens the camera once the surface is ready.
        surfaceHolder.addCallback(this);
        recordChronometer = findViewById(R.id.recording_time);
        cameraSwitchView = findViewById(R.id.switch_camera);
        stopRecordView = findViewById(R.id.recording_img);
        photoCaptureView = findViewById(R.id.text_2);
        captureIcon = findViewById(R.id.capture_btn);
        // The record button and the capture icon are the same view.
        recordButton = captureIcon;
        flashToggleView = findViewById(R.id.flash_image);
        hintView = findViewById(R.id.lyt_tooltip);
        captureView = findViewById(R.id.capture_layout);
        confirmView = findViewById(R.id.tv_done);
        progressView = findViewById(R.id.progress_layout);
        editView = findViewById(R.id.preview_img);
        outsideTouchListener = new CameraSwipeTouchListener(this, this);
        findViewById(R.id.touch_outside).setOnTouchListener(outsideTouchListener);
        captureView.setOnTouchListener(this);
        cameraSwitchView.setOnClickListener(this);
        stopRecordView.setOnClickListener(this);
        flashToggleView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        editView.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Sets the labels and icon for the starting photo mode before any camera exists.
        showMode();
        // Asks for both permissions if either is missing; onRequestPermissionsResult opens the
        // camera only if CAMERA was granted.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, REQUEST_CODE);
        }
    }

    @Override
    public void onMAMPause() {
        // The recording is stopped first: stopRecording relocks the camera, and only then does
        // releaseCamera stop and free it.
        if (isRecording) stopRecording();
        releaseCamera();
        super.onMAMPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Reopens the camera when the surface changes while none is open; openCamera's guard makes
        // a repeat call do nothing.
        if (camera == null) openCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permission state rather than grantResults, so the camera opens whenever
        // CAMERA is granted, whatever RECORD_AUDIO's answer.
        if (requestCode == REQUEST_CODE && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    private void openCamera() {
        // The guard makes openCamera idempotent and keeps it from running without permission.
        if (camera != null || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
        try {
            camera = Camera.open(cameraId);
            // Preview rotation is 90 degrees in portrait and 0 otherwise.
            camera.setDisplayOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 90 : 0);
            camera.setPreviewDisplay(surfaceHolder);
            applyFlash();
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void applyFlash() {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        // A camera without flash reports no flash modes, and nothing is set.
        if (parameters.getSupportedFlashModes() == null) return;
        // Example: with flashOn in video mode the torch stays lit while recording; in photo mode
        // the flash fires at capture; with flashOn false it is off. A mode the camera doesn't list
        // is not set.
        String flash = !flashOn ? Camera.Parameters.FLASH_MODE_OFF
                : mode == VIDEO_MODE ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_ON;
        if (parameters.getSupportedFlashModes().contains(flash)) {
            parameters.setFlashMode(flash);
            camera.setParameters(parameters);
        }
    }

    /** Photo mode to the left of video mode: a swipe right goes back to photo mode. */
    public void showPreviousMode() {
        if (isRecording || mode == PHOTO_MODE) return;
        mode = PHOTO_MODE;
        showMode();
        applyFlash();
    }

    /** A swipe left goes on to video mode. */
    public void showNextMode() {
        if (isRecording || mode == VIDEO_MODE) return;
        mode = VIDEO_MODE;
        showMode();
        applyFlash();
    }

    private void showMode() {
        TextView photo = findViewById(R.id.text_2);
        TextView video = findViewById(R.id.text_3);
        photo.setTextColor(getColor(mode == PHOTO_MODE ? R.color.blue_capture : R.color.white));
        video.setTextColor(getColor(mode == VIDEO_MODE ? R.color.blue_capture : R.color.white));
        captureIcon.setImageResource(mode == PHOTO_MODE ? R.drawable.capture_selected : R.drawable.start_record);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts; returning true for every event, ACTION_DOWN included, keeps the
        // rest of the gesture coming to this listener.
        if (event.getAction() != MotionEvent.ACTION_UP || camera == null) return true;
        if (mode == PHOTO_MODE) {
            // Capture controls stay off until CameraPictureCallback has handled the frame.
            captureView.setClickable(false);
            captureView.setOnTouchListener(null);
            findViewById(R.id.touch_outside).setOnTouchListener(null);
            confirmView.setClickable(false);
            editView.setClickable(false);
            progressView.setVisibility(View.VISIBLE);
            camera.takePicture(null, null, new CameraPictureCallback(this));
        } else if (isRecording) {
            stopRecording();
        } else if (prepareRecorder()) {
            // The recorder is prepared here, but starting it is left to RecordStartRunnable,
            // posted to the touched view's queue.
            v.post(new RecordStartRunnable(this, v));
        }
        return true;
    }

    private boolean prepareRecorder() {
        // The folder is created when missing, and each recording gets a new file name from
        // FileUtility.
        File folder = FileUtility.getCameraDocsFolder(this, 2);
        if (!folder.exists()) folder.mkdirs();
        videoPath = folder.getAbsolutePath() + "/" + FileUtility.getAttachmentFileName(2);
        try {
            // MediaRecorder can use the camera only after unlock; releaseRecorder locks it again.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH));
            mediaRecorder.setOutputFile(videoPath);
            mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());
            mediaRecorder.prepare();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the recorder is freed and the camera relocked, and false keeps onTouch
            // from posting the start.
            releaseRecorder();
            return false;
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            // Reset and release come before camera.lock, which gives the camera back to this
            // activity for preview and photos.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            if (camera != null) camera.lock();
        }
    }

    private void stopRecording() {
        boolean saved = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written: there is no video.
            saved = false;
            new File(videoPath).delete();
        }
        releaseRecorder();
        isRecording = false;
        recordChronometer.stop();
        recordChronometer.setVisibility(View.GONE);
        // Rotation follows the sensor again, and the top bar and capture controls are shown again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        findViewById(R.id.top_layout).setVisibility(View.VISIBLE);
        cameraSwitchView.setClickable(true);
        cameraSwitchView.setVisibility(View.VISIBLE);
        stopRecordView.setVisibility(View.GONE);
        photoCaptureView.setVisibility(View.VISIBLE);
        flashToggleView.setVisibility(View.VISIBLE);
        showMode();
        // A failed recording restores the controls but adds no item and skips onCaptureCompleted.
        if (!saved) return;
        File video = new File(videoPath);
        CustomGalleryItem item = new CustomGalleryItem();
        item.id = ComposeModifierHelpers.buildId(new StringBuilder(""));
        item.sdcardPath = videoPath;
        item.mimeType = "video";
        item.updatedAt = System.currentTimeMillis();
        item.fileName = video.getName();
        item.type = FileUtility.getExtentionOfFile(item.fileName);
        // The size is the file length in bytes as text, e.g. "1048576".
        item.fileSize = "" + video.length();
        capturedImagePath = videoPath;
        capturedMimeType = item.mimeType;
        // Example: with [A, B] captured, a new C gives [C, A, B] when insertAtStart is set, else
        // [A, B, C].
        if (insertAtStart) {
            capturedItems.add(0, item);
        } else {
            capturedItems.add(item);
            hintView.setVisibility(View.GONE);
        }
        // The thumbnail view is hidden after a video.
        editView.setVisibility(View.GONE);
        onCaptureCompleted();
    }

    /** Whether an app on the device edits images, so the last photo can be opened for editing. */
    public boolean canEditImage(Context context) {
        if (capturedMimeType == null || !capturedMimeType.startsWith("image")) return false;
        Intent edit = new Intent(Intent.ACTION_EDIT).setType("image/*");
        return !context.getPackageManager().queryIntentActivities(edit, 0).isEmpty();
    }

    /** Shows how many items were captured, the last one's preview, and restarts the preview. */
    public void onCaptureCompleted() {
        TextView count = findViewById(R.id.capture_count);
        // capturedImagePath must be set before this call, since the thumbnail is built from that
        // file.
        count.setText(String.valueOf(capturedItems.size()));
        count.setVisibility(capturedItems.isEmpty() ? View.GONE : View.VISIBLE);
        ((com.facebook.drawee.view.SimpleDraweeView) editView).setImageURI(Uri.fromFile(new File(capturedImagePath)));
        // The play overlay shows only when the last capture's type is exactly "video".
        findViewById(R.id.play_img).setVisibility("video".equals(capturedMimeType) ? View.VISIBLE : View.GONE);
        if (camera != null) {
            try {
                // takePicture leaves the preview stopped, so it is started again here; a failure
                // is only logged.
                camera.startPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.switch_camera) {
            // The open camera is released before the id flips, because openCamera does nothing
            // while a camera is open.
            releaseCamera();
            cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                    ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            openCamera();
        } else if (id == R.id.flash_image) {
            flashOn = !flashOn;
            // The icon's selected state mirrors flashOn.
            v.setSelected(flashOn);
            applyFlash();
        } else if (id == R.id.recording_img) {
            if (isRecording) stopRecording();
        } else if (id == R.id.preview_img) {
            // Editing needs an image capture and an editor app; the file goes out through the
            // FileProvider with read and write grants.
            if (capturedImagePath != null && canEditImage(this)) {
                File file = new File(capturedImagePath);
                Uri uri = FileProvider.getUriForFile(this, getString(R.string.str_file_provider_name), file);
                Intent edit = new Intent(Intent.ACTION_EDIT).setDataAndType(uri, "image/*")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                isActivityPerformed = true;
                startActivity(edit);
            }
        } else if (id == R.id.tv_done) {
            Intent data = new Intent();
            data.putExtra("captured_list", capturedItems);
            setResult(RESULT_OK, data);
            finish();
        } else if (id == R.id.tv_cancel) {
            // An ongoing recording is stopped before the screen closes without a result.
            if (isRecording) stopRecording();
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
