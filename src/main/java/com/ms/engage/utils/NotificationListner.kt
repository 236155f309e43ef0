/*
 * Toggles podcast playback in the shared web view when this broadcast arrives and reposts the
 * audio notification to match. It reads JsInterface.playing to choose a direction, runs the pause
 * or play script on NewReaderPostDetailActivity.wv and flips the flag, then rebuilds the
 * notification with a custom view. The notification is posted under one fixed id, so it replaces
 * the previous one.
 */
package com.ms.engage.utils

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.microsoft.intune.mam.client.app.MAMNotificationManagement
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.ms.engage.R
import com.ms.engage.ui.NewReaderPostDetailActivity

class NotificationListner : MAMBroadcastReceiver() {


    override fun onMAMReceive(context: Context, intent: Intent) {

        // The icon shows the action the next tap will take: while audio is playing it shows play,
        // otherwise pause.
        val playPauseRemoteView = if (JsInterface.playing) {
            if (NewReaderPostDetailActivity.wv != null) {
                NewReaderPostDetailActivity.wv!!.evaluateJavascript("mediaElement.pause();", null)
                JsInterface.playing = false
            }
            KUtility.getPodcastPauseView(context, R.drawable.podcast_play)
        } else {
            if (NewReaderPostDetailActivity.wv != null) {
                NewReaderPostDetailActivity.wv!!.evaluateJavascript("mediaElement.play();", null)
                JsInterface.playing = true
            }
            KUtility.getPodcastPauseView(context, R.drawable.podcast_pause)
        }
        val builder = NotificationCompat.Builder(context, "0")
        builder.setSmallIcon(Utility.getNotificationIcon())
            .setCustomContentView(playPauseRemoteView)
            .setCustomBigContentView(playPauseRemoteView)
            .setOngoing(false)
            .setAutoCancel(true)
            .priority = NotificationCompat.PRIORITY_DEFAULT

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reusing the same id updates the existing audio notification instead of adding another.
        MAMNotificationManagement.notify(notificationManager, AUDIO_NOTIFICATION_IS, builder.build())
    }

    companion object {
        const val AUDIO_NOTIFICATION_IS = -2021
    }
}
