/*
 * Recovers the compose screen's camera after a camera error by releasing it and reopening the same
 * camera id.
 */
package com.ms.engage.ui;

import android.hardware.Camera;

public final class CameraErrorCallback implements Camera.ErrorCallback {
   public final MAComposeScreen screen;
   public final int cameraId;

   public CameraErrorCallback(MAComposeScreen screen, int id) {
      this.screen = screen;
      this.cameraId = id;
   }

   @Override
   public final void onError(int error, Camera camera) {
      int id = this.cameraId;
      // The camera argument is overwritten, so the instance released is always the screen's field,
      // not the one passed to onError.
      camera = this.screen.camera;
      camera.release();

      try {
         MAComposeScreen composeScreen = this.screen;
         composeScreen.camera = Camera.open(id);
      } catch (Exception e) {
      }

   }
}
