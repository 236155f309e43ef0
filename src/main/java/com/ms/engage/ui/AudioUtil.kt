package com.ms.engage.ui

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import com.ms.engage.utils.FileUtility
import java.io.File

/** Prepares a voice recording into a new file of the app's temporary folder. */
object AudioUtil {

    /** A prepared (not yet started) recorder and the file it writes. */
    class Recording(private val recorder: MediaRecorder, val audioFile: File) {
        fun getRecorder(): MediaRecorder = recorder
    }

    /** A recorder for the microphone writing AAC in an .m4a file; null when it cannot be prepared. */
    @JvmStatic
    fun startRecording(context: Context): Recording? {
        val file = File(FileUtility.getTempDocsFolder(context), "AUD_" + System.currentTimeMillis() + ".m4a")
        @Suppress("DEPRECATION")
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        return try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            Recording(recorder, file)
        } catch (e: Exception) {
            recorder.release()
            null
        }
    }
}
