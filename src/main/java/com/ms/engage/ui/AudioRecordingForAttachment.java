/*
 * Records one audio clip into a temporary file and hands it to a preview screen as a one-item
 * gallery list, together with the caller's extras. callOnCreate binds the views and reads the
 * launch extras, but it runs only once the push service is up, either from onMAMCreate or later
 * from onServiceStartCompleted. The record button's tag holds the state: the first tap builds and
 * starts the recorder, and a second tap or the recorder's max-duration callback calls
 * stopAndSendRecording. releaseRecorder is the only place the recorder is released; stop, cancel,
 * back, pause and the discard dialog all go through it, and it clears isRecording. The preview's
 * result is either passed back to the caller with the screen finished, or resets the screen for
 * another take.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.microsoft.intune.mam.client.media.MAMMediaRecorder;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.service.AudioExoService;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.PressEffectHelper;

import java.util.Objects;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AudioRecordingForAttachment extends EngageBaseActivity implements View.OnClickListener,
        MediaRecorder.OnInfoListener {

    public ImageButton recordButton;
    public Chronometer recordTimeChronometer;
    public MAMMediaRecorder mediaRecorder;
    public File outputFile;
    public ImageView recordFillImg;
    /**
     * Weak reference to this activity, set in onMAMCreate and used as the context and listener by
     * nearly every method, so it must exist before callOnCreate runs.
     */
    protected WeakReference<AudioRecordingForAttachment> _instance;
    public boolean isChat;
    /**
     * True only between a successful start() and releaseRecorder; onKeyDown uses it to choose
     * between the discard dialog and finishing at once.
     */
    public boolean isRecording;
    /**
     * Clips sent to the preview; it is cleared when the preview returns result 2012, and when it
     * is non-empty, cancel and back with isFromAttachment set reset the screen instead of
     * finishing it.
     */
    public final ArrayList<CustomGalleryItem> capturedList = new ArrayList<>();
    public boolean fromMediaUpload;
    public ImageView mic_img;
    /**
     * System.nanoTime() taken when recording starts; stopAndSendRecording subtracts it to get the
     * clip length.
     */
    public long startTime = 0;
    public String attachmentModelId;
    /**
     * Discard confirmation shown by back while recording; its yes and no buttons are handled in
     * onClick.
     */
    public AppCompatDialog dialog;
    public String convId = "";
    /**
     * Read from the preview's result data; it changes how cancel and back behave.
     */
    public boolean isFromAttachment = false;
    public MAToolBar toolBar;
    /**
     * Read from the extras, forwarded to the first preview launch, then set to null so later
     * launches do not carry it.
     */
    public String defaultMessage = "";

    /**
     * Needs toolBar from callOnCreate, which is why onStart calls this only when the push service
     * is running.
     */
    public final void updateTitle() {
        TextView txtView = (TextView) toolBar.getTitleView();
        if (this.isChat) {
            txtView.setText(getString(R.string.voice_message));
        } else {
            txtView.setText(getString(R.string.audio));
        }
    }

    /**
     * Returns the screen to idle without deleting outputFile: the recorder is released, the ring
     * and mic icons are restored, the tag goes back to tap_to_record so the next tap starts a new
     * take, and the chronometer base is set to now so it reads zero.
     */
    public final void resetRecordingUi() {
        releaseRecorder();
        recordTimeChronometer.stop();
        mic_img.setVisibility(View.GONE);
        recordFillImg.setVisibility(View.VISIBLE);
        Drawable mDrawable = ContextCompat.getDrawable(_instance.get(), R.drawable.theme_ring);
        mDrawable.setColorFilter(ContextCompat.getColor(_instance.get(), R.color.home_text_color), PorterDuff.Mode.SRC_ATOP);
        recordFillImg.setBackground(mDrawable);
        recordTimeChronometer.setTextColor(getResources().getColor(R.color.gray_holo_light));
        mic_img.setAnimation(null);
        recordFillImg.setImageResource(R.drawable.microphone_unfill);
        recordButton.setTag(R.string.tap_to_record);
        recordButton.setImageResource(R.drawable.capture);
        recordTimeChronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Sets the base-class isActivityPerformed flag before finishing, then plays the
     * slide-to-bottom exit transition.
     */
    public final void finishActivity() {
        isActivityPerformed = true;
        finish();
        UiUtility.endActivityTransitionToBottom(_instance.get());
    }

    /**
     * Stops the recorder, describes outputFile as a CustomGalleryItem, appends it to capturedList
     * and opens the preview with request code 1. The visible UI is reset the same way as in
     * resetRecordingUi, but the chronometer base is left where it is.
     */
    public final void stopAndSendRecording() {
        releaseRecorder();
        recordTimeChronometer.stop();

        CustomGalleryItem item = new CustomGalleryItem();

        // Elapsed nanoseconds since startTime, truncated to whole seconds. For example, 75 s gives
        // duration 75, which is above 60, so durationStr is "01:15 min"; 30 s gives "00:30 sec".
        long endTime = System.nanoTime() - startTime;
        long duration = TimeUnit.SECONDS.convert(endTime, TimeUnit.NANOSECONDS);
        // Holds the same whole-second count as duration; the item's duration is formatted from it
        // as mm:ss, so 75 s gives "01:15".
        long minutes = TimeUnit.SECONDS.convert(endTime, TimeUnit.NANOSECONDS);
        String dur = "";
        if (duration > 60) {
            String minDur = String.format("%02d:%02d", duration / 60, (duration % 60));
            // The " hrs" suffix is chosen only when the elapsed time is more than 60 whole
            // minutes; otherwise a duration above 60 s gets " min".
            if (TimeUnit.MINUTES.convert(endTime, TimeUnit.NANOSECONDS) > 60) {
                dur = minDur + " hrs";
            } else {
                dur = minDur + " min";
            }
        } else {
            String minDur = String.format("%02d:%02d", duration / 60, (duration % 60));
            dur = (minDur + " sec");
        }
        item.durationStr = dur;
        mic_img.setVisibility(View.GONE);
        recordFillImg.setVisibility(View.VISIBLE);
        Drawable mDrawable = ContextCompat.getDrawable(_instance.get(), R.drawable.theme_ring);
        mDrawable.setColorFilter(ContextCompat.getColor(_instance.get(), R.color.home_text_color), PorterDuff.Mode.SRC_ATOP);
        recordFillImg.setBackground(mDrawable);
        recordTimeChronometer.setTextColor(getResources().getColor(R.color.gray_holo_light));
        mic_img.setAnimation(null);
        recordFillImg.setImageResource(R.drawable.microphone_unfill);
        recordButton.setTag(R.string.tap_to_record);
        recordButton.setImageResource(R.drawable.capture);
        item.sdcardPath = outputFile.getPath();
        item.mimeType = "audio";
        // File.hashCode is derived from the path, so the id is stable for the same temp file.
        item.id = String.valueOf(outputFile.hashCode());
        item.fileName = outputFile.getName();
        item.fileSize = String.valueOf(outputFile.length());
        item.updatedAt = System.currentTimeMillis();
        item.isSeleted = false;
        item.type = FileUtility.getExtentionOfFile(item.fileName);
        item.duration = String.format("%02d:%02d", minutes / 60, (minutes % 60));

        // Duplicate check by CustomGalleryItem equality, so a clip that is already present is not
        // added twice.
        if (!capturedList.contains(item))
            capturedList.add(item);


        // Clears the selection flag on every item, including those from earlier takes, before they
        // are sent.
        for (int i = 0; i < capturedList.size(); i++) {
            capturedList.get(i).isSeleted = false;
        }
        isActivityPerformed = true;
        Intent previewIntent = attachmentPreviewIntent();

        previewIntent.putExtra("headerName", "Audio");
        previewIntent.putExtra("captured_list", capturedList);
        previewIntent.putExtra("convId", convId);
        previewIntent.putExtra("fromAudio", true);
        previewIntent.putExtra("fromChat", isChat);
        previewIntent.putExtra("fromMediaUpload", fromMediaUpload);
        // Forwards the caller's upload-context extras with explicit defaults, so the preview sees
        // false or empty strings when a key is missing.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            previewIntent.putExtra("fromCompose", data.getBoolean("fromCompose", false));
            previewIntent.putExtra("fromUploadFile", data.getBoolean("fromUploadFile", false));
            previewIntent.putExtra("folderId", data.getString("folderId", ""));
            previewIntent.putExtra("currentSelDocID", data.getString("currentSelDocID", ""));
            previewIntent.putExtra("fromUploadNewVersion", data.getBoolean("fromUploadNewVersion", false));
        }
        if (defaultMessage != null)
            previewIntent.putExtra("defaultMessage", defaultMessage);
        defaultMessage = null;
        // Request code 1 matters: onMAMActivityResult finishes this screen when the preview is
        // cancelled for this code.
        startActivityForResult(previewIntent, 1);
        UiUtility.startActivityTransition(_instance.get());

        // Replaces the toolbar actions with an Attach text button whose clicks go to this
        // activity.
        toolBar.removeAllActionViews();
        toolBar.setTextButtonAction(R.string.str_attach, getString(R.string.str_attach), _instance.get());
    }

    /**
     * stop() throws if the recorder never started or captured nothing; the catch keeps that from
     * crashing, and release() and the null reset still run for that call.
     */
    public final void releaseRecorder() {
        try {
            // Calling this again after a release does nothing, because the field is set to null in
            // the finally block.
            if (mediaRecorder != null) {
                try {
                    mediaRecorder.stop();
                } finally {
                    mediaRecorder.release();
                    mediaRecorder = null;
                    isRecording = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the preview intent that stopAndSendRecording fills with extras; it is public and
     * non-final, so a subclass can return a different target.
     */
    public Intent attachmentPreviewIntent() {
        return new Intent(_instance.get(), AttachmentPreviewActivity.class);
    }

    /**
     * Binds the views and reads the launch extras. With no extras the screen finishes at once and
     * returns before any view below is looked up.
     */
    public void callOnCreate() {


        Toolbar headerBar = findViewById(R.id.headerBar);
        toolBar = new MAToolBar(_instance.get(), headerBar);
        toolBar.setActivityName("", _instance.get(), true);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getString without a default gives null when the key is absent, unlike
            // defaultMessage and attachmentModelId, which fall back to empty strings.
            convId = bundle.getString("convId");
            defaultMessage = bundle.getString("defaultMessage", "");
            isChat = bundle.getBoolean("isChat");
            fromMediaUpload = bundle.getBoolean("fromMediaUpload");
            attachmentModelId = bundle.getString("attachmentModelId", "");
        } else {
            finishActivity();
            return;
        }


        recordTimeChronometer = findViewById(R.id.record_time_txt);
        recordTimeChronometer.setVisibility(View.VISIBLE);

        // A base of now makes the chronometer show 00:00 before the first take.
        recordTimeChronometer.setBase(SystemClock.elapsedRealtime());
        recordButton = findViewById(R.id.record_btn);
        recordButton.setImageResource(R.drawable.capture);
        // The tag stores a string resource id; onClick parses it back to decide between starting
        // and stopping.
        recordButton.setTag(R.string.tap_to_record);
        PressEffectHelper.attach(recordButton);


        mic_img = findViewById(R.id.mic_img);
        recordFillImg = findViewById(R.id.mic_img_inside);

        Drawable mDrawable = ContextCompat.getDrawable(_instance.get(), R.drawable.theme_ring);
        mDrawable.setColorFilter(ContextCompat.getColor(_instance.get(), R.color.home_text_color), PorterDuff.Mode.SRC_ATOP);

        recordFillImg.setBackground(mDrawable);
        recordFillImg.setVisibility(View.VISIBLE);

        mic_img.setVisibility(View.GONE);
        LinearLayout headerBarLyt = findViewById(R.id.headerbar_lyt);

        recordFillImg.setImageResource(R.drawable.microphone_unfill);
        recordFillImg.setColorFilter(ContextCompat.getColor(_instance.get(), R.color.home_text_color));
        mic_img.setColorFilter(ContextCompat.getColor(_instance.get(), R.color.home_text_color));

        // The tooltip shows only while Utility reports it visible; starting a recording calls
        // updateToolTipVisibility and hides it.
        if (Utility.isToolTipVisible(_instance.get())) {
            findViewById(R.id.lyt_tooltip).setVisibility(View.VISIBLE);
            findViewById(R.id.tooltip_arrow).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.lyt_tooltip).setVisibility(View.GONE);
            findViewById(R.id.tooltip_arrow).setVisibility(View.GONE);
        }

        recordButton.setOnClickListener(_instance.get());

    }

    /**
     * Dispatches the record button, the toolbar cancel action and the discard dialog's yes and no
     * buttons; any other view goes to the base class.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.record_btn) {
            // The tag's toString is parsed back to the int resource id; a match with tap_to_record
            // means idle, so this tap starts recording.
            if (Integer.parseInt(view.getTag().toString()) == R.string.tap_to_record) {
                // For app types other than 6, non-chat recording is blocked once
                // Cache.SELECTED_ATTACHMENT_COUNT reaches 10. At a count of 10 the alert is shown
                // and the method returns before any UI change.
                if (EngageApp.getAppType() != 6) {
                    if (!isChat && Cache.SELECTED_ATTACHMENT_COUNT >= 10) {
                        AlertDialog.Builder alertDiag = new AlertDialog.Builder(_instance.get(), R.style.customMaterialDialogNoTiitle);
                        alertDiag.setMessage(R.string.str_max_attachment_reached);
                        alertDiag.setPositiveButton(getString(R.string.ok), new com.ms.engage.utils.DialogClickListener(2));
                        UiUtility.showThemeAlertDialog(alertDiag.create(), _instance.get(), null);
                        return;
                    }
                }
                // The recording UI is shown before the recorder is built; if setup fails,
                // resetRecordingUi undoes it.
                mic_img.setVisibility(View.VISIBLE);
                recordFillImg.setBackground(null);
                recordTimeChronometer.setTextColor(getResources().getColor(R.color.gray_holo_dark));
                recordButton.setImageResource(R.drawable.start_record);
                recordButton.setTag(R.string.tap_to_stop);
                recordTimeChronometer.setBase(SystemClock.elapsedRealtime());
                recordTimeChronometer.start();
                // A new temp file is made for each take, so paths already in capturedList keep
                // pointing at earlier clips.
                outputFile = new File(FileUtility.getTempDocsFolder(_instance.get()), FileUtility.getAttachmentFileName(3));

                // Taken before the recorder is set up, so the measured duration includes the setup
                // time.
                startTime = System.nanoTime();
                try {
                    // Stops any audio playback before the microphone is taken.
                    AudioExoService.Companion.stopPlaying(_instance.get());

                    mediaRecorder = new MAMMediaRecorder();
                    mediaRecorder.reset();
                    mediaRecorder.setOnInfoListener(_instance.get());
                    Utility.setAudioRecording(outputFile, mediaRecorder);
                    // 240 * 1000 ms is 4 minutes; reaching it makes the recorder call onInfo.
                    mediaRecorder.setMaxDuration(240 * 1000);
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                    // Only set after start() succeeds; if setup throws, the screen goes back
                    // to idle while isRecording stays false.
                    isRecording = true;
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    resetRecordingUi();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    resetRecordingUi();
                    return;
                }

                // One full turn about the icon's centre every 1200 ms, repeated indefinitely,
                // until resetRecordingUi or stopAndSendRecording clears it with
                // setAnimation(null).
                RotateAnimation rotate = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setInterpolator(new LinearInterpolator());
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setDuration(1200);
                mic_img.setAnimation(rotate);
                mic_img.startAnimation(rotate);
                Utility.updateToolTipVisibility(_instance.get());
                findViewById(R.id.lyt_tooltip).setVisibility(View.GONE);
                findViewById(R.id.tooltip_arrow).setVisibility(View.GONE);

            } else {
                // The tag is tap_to_stop here, so this tap ends the take and opens the preview.
                stopAndSendRecording();
            }
        } else if (view.getId() == R.id.action_cancel) {
            // With isFromAttachment set and clips already captured, cancel only clears the flag
            // and resets for another take; otherwise the temp file is deleted, the recorder is
            // released and the screen finishes.
            if (isFromAttachment) {
                if (capturedList.size() > 0) {
                    isFromAttachment = false;
                    resetRecordingUi();
                } else {
                    if (outputFile != null) {
                        outputFile.delete();
                    }
                    releaseRecorder();
                    finishActivity();
                }
            } else {
                if (outputFile != null) {
                    outputFile.delete();
                }
                releaseRecorder();
                finishActivity();
            }
        } else if (view.getId() == R.id.signout_yes_btn_id) {
            if (dialog != null)
                dialog.dismiss();
            releaseRecorder();
            if (outputFile != null) {
                outputFile.delete();
            }
            finishActivity();
        } else if (view.getId() == R.id.signout_no_btn_id) {
            if (dialog != null)
                dialog.dismiss();
        } else {
            super.onClick(view);
        }

    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        // Takes the same path as a stop tap, so the clip recorded up to the limit still goes to
        // the preview.
        if (what == 800) {
            //Max time reached
            stopAndSendRecording();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back follows the same branches as the cancel action, except that while a take is in
            // progress it asks for confirmation instead of finishing.
            if (isFromAttachment) {
                if (capturedList.size() > 0) {
                    isFromAttachment = false;
                    resetRecordingUi();
                } else {
                    // While recording, the temp file is kept until the discard dialog is
                    // confirmed, so choosing No keeps the clip.
                    if (outputFile != null && !isRecording) {
                        outputFile.delete();
                    }
                    if (isRecording) {
                        dialog = UiUtility.getDialogBox(_instance.get(), _instance.get(), getString(R.string.discard), getString(R.string.stop_recording));
                        dialog.show();
                    } else {
                        releaseRecorder();
                        finishActivity();
                    }
                }
            } else {
                if (outputFile != null && !isRecording) {
                    outputFile.delete();
                }
                if (isRecording) {
                    dialog = UiUtility.getDialogBox(_instance.get(), _instance.get(), getString(R.string.discard), getString(R.string.stop_recording));
                    dialog.show();
                } else {
                    releaseRecorder();
                    finishActivity();
                }
            }
            // Back is handled by the cases above, so the default handling does not finish the screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On RESULT_OK, attachmentModelId is added to the preview's data, which is returned as this
     * screen's result before finishing. A cancel finishes this screen only for request code 1.
     */
    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            isActivityPerformed = true;
            Objects.toString(data);
            data.putExtra("attachmentModelId", attachmentModelId);
            setResult(resultCode, data);
            finish();
            UiUtility.endActivityTransitionToBottom(_instance.get());
            isFromAttachment = false;
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 1) {
                finishActivity();
            }
            isFromAttachment = false;
        }
        // 2012 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so only this branch runs for it:
        // the list is cleared and the chronometer is zeroed for a new take.
        if (resultCode == 2012) {
            if (data != null) {
                isFromAttachment = data.getBooleanExtra("isFromAttachment", false);
                capturedList.clear();
                recordTimeChronometer.setBase(SystemClock.elapsedRealtime());
            } else {
                capturedList.clear();
                recordTimeChronometer.setBase(SystemClock.elapsedRealtime());
            }
            if (!isChat) {
                recordTimeChronometer.setBase(SystemClock.elapsedRealtime());
            }
        }
        super.onMAMActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        // A window feature must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.chat_audio_recorder_layout);

        // Must be set before callOnCreate, which uses it everywhere.
        _instance = new WeakReference<AudioRecordingForAttachment>(this);
        // If the service is not running yet, setup waits for onServiceStartCompleted.
        if (PushService.isRunning)
            callOnCreate();

    }

    @Override
    public void onMAMDestroy() {
        super.onMAMDestroy();
    }

    @Override
    public void onMAMPause() {
        // Leaving the screen mid-take stops the recorder and resets the UI; the partial file is
        // neither sent nor deleted here.
        super.onMAMPause();
        if (mediaRecorder != null) {
            resetRecordingUi();
        }
    }

    @Override
    public void onMAMResume() {
        // toolBar is still null when callOnCreate has not run yet.
        super.onMAMResume();
        if (toolBar != null) {
            toolBar.removeAllActionViews();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is consumed by returning true; only the up button finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
        }
        return true;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request 1000, the loop walks the permissions and stops at the first match: a
        // permission that should show a rationale finishes the screen, and a permission that is
        // not granted opens the settings dialog.
        if (requestCode == 1000) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions.length > 0) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        isActivityPerformed = true;
                        finish();
                        break;
                    } else {
                        if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            PermissionUtil.showPermissionDialogSetting(_instance.get(), permissions[i], true);
                            break;
                        }
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The service is ready now, so the views are bound and the title is set.
     */
    @Override
    public void onServiceStartCompleted() {
        super.onServiceStartCompleted();
        callOnCreate();
        updateTitle();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (PushService.isRunning)
            updateTitle();
        if (!PermissionUtil.checkAudioPermission(_instance.get())) {
            PermissionUtil.askAudioPermission(_instance.get());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
