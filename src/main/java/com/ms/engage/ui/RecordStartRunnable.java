/*
 * Starts video recording on the camera screen and switches its controls into recording mode. run
 * first starts the on-screen timer, stops audio playback and locks the orientation, then starts
 * the activity's MediaRecorder. Only once that succeeds does it mark the activity as recording and
 * swap the camera switch, photo, flash and record controls. MediaRecorder.start requires the
 * recorder to have been prepared beforehand.
 */
package com.ms.engage.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.ms.engage.AppResources;
import com.ms.engage.R;
import com.ms.engage.service.AudioExoService;
import com.ms.engage.widget.MAToast;

public final class RecordStartRunnable implements Runnable {
   public final CameraActivity activity;
   public final View view;

   public RecordStartRunnable(CameraActivity cameraActivity, View view) {
      this.activity = cameraActivity;
      this.view = view;
   }

   @Override
   public final void run() {
      View anchorView = this.view;
      CameraActivity cameraActivity = this.activity;
      Rect bounds = null;
      // Captured before the try so the catch can restore whatever orientation was requested before
      // the lock.
      int previousOrientation = cameraActivity.getRequestedOrientation();

      try {
         cameraActivity.recordChronometer.setVisibility(View.VISIBLE);
         // The tick listener receives the elapsedRealtime value taken just before the chronometer
         // starts.
         long startTime = SystemClock.elapsedRealtime();
         cameraActivity.recordChronometer.setOnChronometerTickListener(new RecordTimerTickListener(cameraActivity, startTime));
         cameraActivity.recordChronometer.start();
         AudioExoService.Companion.stopPlaying(cameraActivity._instance.get());
         // The current orientation is locked so it cannot rotate mid-recording; landscape locks
         // user landscape with the top bar hidden.
         if (cameraActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            cameraActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            cameraActivity.findViewById(AppResources.ViewIds.top_layout).setVisibility(View.VISIBLE);
         } else {
            cameraActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            cameraActivity.findViewById(AppResources.ViewIds.top_layout).setVisibility(View.GONE);
         }

         // isRecording is set only after start succeeds; any exception is logged, the timer and
         // orientation lock are undone, the user is told, and the method returns.
         cameraActivity.mediaRecorder.start();
         cameraActivity.isRecording = true;
         // The camera switch is made unclickable as well as hidden. The stop control replaces
         // photo capture and flash while recording.
         cameraActivity.cameraSwitchView.setClickable(false);
         cameraActivity.cameraSwitchView.setVisibility(View.GONE);
         cameraActivity.stopRecordView.setVisibility(View.VISIBLE);
         cameraActivity.photoCaptureView.setVisibility(View.GONE);
         cameraActivity.recordButton.setImageResource(AppResources.drawable.start_record);
         cameraActivity.flashToggleView.setVisibility(View.GONE);
         bounds = new Rect(anchorView.getLeft(), anchorView.getTop(), anchorView.getRight(), anchorView.getBottom());
      } catch (Exception e) {
         e.printStackTrace();
         // The chronometer was started before mediaRecorder.start, so a recorder failure would
         // leave it running unless it is stopped here.
         cameraActivity.recordChronometer.stop();
         cameraActivity.recordChronometer.setVisibility(View.GONE);
         cameraActivity.setRequestedOrientation(previousOrientation);
         // The top bar is shown again, whichever orientation branch hid it.
         cameraActivity.findViewById(AppResources.ViewIds.top_layout).setVisibility(View.VISIBLE);
         MAToast.makeText(cameraActivity, R.string.str_error_camera_start, Toast.LENGTH_SHORT);
         return;
      }

   }
}
