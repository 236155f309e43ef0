/*
 * Runs after the camera provider future completes: it stores the resolved ProcessCameraProvider on
 * the CameraXActivity, then sets up video capture for mode 0 or image capture for any other mode.
 * The provider is assigned before the switch-camera check and before any bind call, so those
 * activity methods can read it.
 */
package com.ms.engage.ui

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector

import com.google.common.util.concurrent.ListenableFuture

class CameraProviderFutureRunnable(private val activity: CameraXActivity, private val cameraProviderFuture: ListenableFuture<*>, private val mode: Int) : Runnable {
    override fun run() {
        val cameraProviderFuture = cameraProviderFuture
        val activity = activity
        when (mode) {
            0 -> {
                // get() waits for the future to finish and throws if the future failed; the cast
                // expects the result to be a ProcessCameraProvider.
                activity.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                activity.updateSwitchCameraEnabled()
                activity.bindVideoCapture()
            }
            else -> {
                activity.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                // Only the image path sets a quality selector: HD is requested first, and if HD is
                // unavailable the fallback searches around SD, trying higher qualities before
                // lower ones.
                activity.qualitySelector = QualitySelector
                    .from(Quality.HD, FallbackStrategy.higherQualityOrLowerThan(Quality.SD))
                activity.updateSwitchCameraEnabled()
                activity.bindImageCapture()
                activity.toggleFlash()
            }
        }
    }
}
