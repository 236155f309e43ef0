/*
 * Handles CameraX recording events for CameraXActivity. Start events are ignored. A Finalize event
 * stops the recording, and if it reports an error, outputPath is also cleared and the activity is
 * closed.
 */
package com.ms.engage.ui

import androidx.camera.video.VideoRecordEvent
import androidx.core.util.Consumer

class VideoRecordEventConsumer(private val activity: CameraXActivity) : Consumer<Any> {
    override fun accept(o: Any) {
        val event = o as VideoRecordEvent
        val activity = activity
        if (event is VideoRecordEvent.Start) {
            // Nothing to do when a recording starts
        } else if (event is VideoRecordEvent.Finalize) {
            // Handle the completion of an active recording
            val finalize = event as VideoRecordEvent.Finalize
            if (!finalize.hasError()) {
                activity.stopVideoRecording()
            } else {
                // On error, outputPath is cleared before stopVideoRecording runs, so that call
                // sees an empty path. The activity is finished afterwards.
                activity.outputPath = ""
                activity.stopVideoRecording()
                activity.finish()
                finalize.error
            }
        }
    }
}
