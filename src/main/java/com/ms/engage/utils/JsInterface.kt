package com.ms.engage.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.core.app.NotificationCompat
import com.ms.engage.R

/**
 * "JSOUT" of a page's web view: the page's audio and video elements report play and pause here.
 * While something plays, a notification with a pause button (and after a pause, a play button)
 * lets the user control it; its button goes to [NotificationListner].
 */
class JsInterface(private val context: Context) {

    @JavascriptInterface
    fun mediaAction(isPlaying: String?) {
        playing = isPlaying.toBoolean()
        val views = KUtility.getPodcastPauseView(context, if (playing) R.drawable.podcast_pause else R.drawable.podcast_play)
        val toggle = PendingIntent.getBroadcast(
            context, 0, Intent(context, NotificationListner::class.java), KUtility.getPendingIntentFlag()
        )
        views.setOnClickPendingIntent(R.id.ic_action, toggle)
        val notification = NotificationCompat.Builder(context, Utility.getNotificationChannel(0))
            .setSmallIcon(Utility.getNotificationIcon())
            .setCustomContentView(views)
            .setCustomBigContentView(views)
            .setAutoCancel(true)
            .build()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NotificationListner.AUDIO_NOTIFICATION_IS, notification)
    }

    companion object {
        /** Whether the page's media is playing (the notification's button pauses it then). */
        @JvmStatic
        var playing: Boolean = false
    }
}
