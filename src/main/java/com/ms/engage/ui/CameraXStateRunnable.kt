/*
 * Restores CameraXActivity after a camera state change. Mode 0 binds the video or photo provider,
 * depending on the current capture mode. Any other mode puts the capture screen back into its idle
 * state: controls become clickable again, touch listeners are reattached and the recording layout
 * is hidden. That path reads touchListenerRef with !!, so the reference must be set before it
 * runs.
 */
package com.ms.engage.ui

import android.view.View

import com.ms.engage.R

class CameraXStateRunnable(private val activity: CameraXActivity, private val mode: Int) : Runnable {
    override fun run() {
        val activity = activity
        when (mode) {
            0 -> {
                // A captureMode of 2 selects video; every other value binds the photo provider.
                if (activity.captureMode == 2) {
                    activity.bindVideoProvider()
                } else {
                    activity.bindPhotoProvider()
                }
            }
            else -> {
                activity.binding.captureLayout.isClickable = true
                // The capture touch listener comes from a reference held by the activity; a null
                // reference throws here.
                activity.binding.captureLayout.setOnTouchListener(activity.touchListenerRef!!.get() as View.OnTouchListener?)
                activity.binding.captureBtn.setImageResource(R.drawable.capture_selected)
                // The swipe listener is attached to touchOutside only when the activity is not
                // image-only; otherwise any listener there is removed.
                if (activity.imageOnly) {
                    activity.binding.touchOutside.setOnTouchListener(null)
                } else {
                    activity.binding.touchOutside.setOnTouchListener(activity.swipeTouchListener)
                }
                activity.binding.switchCamera.isClickable = true
                activity.binding.recordingLayout.visibility = View.GONE
                // The flash icon is shown only when hasFlash reports a flash.
                if (activity.hasFlash()) {
                    activity.binding.flashImage.visibility = View.VISIBLE
                } else {
                    activity.binding.flashImage.visibility = View.GONE
                }
                activity.binding.switchCamera.isClickable = true
                activity.binding.flashImage.isClickable = true
                activity.binding.lytCaptureOutside.visibility = View.VISIBLE
            }
        }
    }
}
