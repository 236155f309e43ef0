/*
 * Plays one audio URL in the background through a single ExoPlayer and keeps a custom media
 * notification in step with its play state. Start commands either carry "url" and "name" extras,
 * which build or replace the player, or carry a bare action that handleAction turns into pause,
 * play or stop. Each change of playWhenReady comes back through onPlayWhenReadyChanged, which
 * rebuilds the pending intents and reposts the notification so its button offers the opposite
 * action. The player and track name live in the companion object, so every caller sees the same
 * instance; onDestroy releases it and sets it back to null.
 */
package com.ms.engage.service

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.media.session.MediaButtonReceiver
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.microsoft.intune.mam.client.app.MAMService
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.ExoPlayerUtil
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.FontDrawable

import app.ui.compat.NotificationCompatHelper
import servicecompat.ServiceCompatHelper

@UnstableApi
class AudioExoService : MAMService(), AudioService.AudioCallbackListener, Player.Listener {
    /**
     * Both intents restart this service; they are rebuilt by createPendingIntents before each
     * notification post so the play button carries the right next action.
     */
    private var playPendingIntent: PendingIntent? = null
    private var stopPendingIntent: PendingIntent? = null
    private var notificationManager: NotificationManagerCompat? = null

    /**
     * One id serves startForeground, notify and cancel, so each post replaces the previous
     * notification instead of stacking.
     */
    private val notificationId = 101
    private val channelId = "media_playback_channel"

    /**
     * Bitmaps built in onCreate and placed into the notification's RemoteViews; stop goes on the
     * close button, play or pause on the play slot.
     */
    var stop: Bitmap? = null
    var play: Bitmap? = null
    var pause: Bitmap? = null

    /**
     * Set before stopSelf and again in onDestroy; while true, onPlayWhenReadyChanged no longer
     * reposts the pause notification.
     */
    var isStopSelf = false
    /**
     * url is the latest requested track and lastUrl the one the current player was built from;
     * onMAMStartCommand compares them, ignoring case, to detect a new track.
     */
    private var url = ""
    private var lastUrl = ""

    /**
     * Both PendingIntents use request code 0 for the same service, but their actions differ, so
     * the system keeps them as two intents. For example, createPendingIntents("pause") makes the
     * play button deliver action "pause", which onMAMStartCommand passes to handleAction.
     */
    private fun createPendingIntents(action: String) {
        var serviceIntent = Intent(this, AudioExoService::class.java)
        serviceIntent.putExtra("action", true)
        serviceIntent.action = action
        playPendingIntent = MAMPendingIntent.getService(this, 0, serviceIntent, KUtility.getPendingIntentFlag())

        serviceIntent = Intent(this, AudioExoService::class.java)
        serviceIntent.action = "stop"
        stopPendingIntent = MAMPendingIntent.getService(this, 0, serviceIntent, KUtility.getPendingIntentFlag())
    }

    @Suppress("DEPRECATION")
    private fun showNotification(action: String, foreground: Boolean) {
        // The channel is created only once on Android O and later, when the lookup for channelId
        // finds nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.getNotificationChannel(channelId) == null) {
                NotificationCompatHelper.prepareMediaChannel()
                val notificationChannel =
                    NotificationCompatHelper.createMediaChannel(channelId)
                NotificationCompatHelper.setMediaDescription(notificationChannel)
                NotificationCompatHelper.hideBadge(notificationChannel)
                NotificationCompatHelper.makeLockscreenPublic(notificationChannel)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        val builder = NotificationCompat.Builder(this, channelId)
        val icon = KUtility.getSelectedAppIcon(this)

        builder.setColor(ContextCompat.getColor(this, R.color.theme_color))
        // The play slot shows the image for what a tap will do: "play" is posted while paused and
        // shows the play bitmap, "pause" while playing.
        val contentView = RemoteViews(packageName, R.layout.exoplayer_notification)
        contentView.setTextViewText(R.id.name, name)
        contentView.setImageViewBitmap(R.id.close, stop)

        if (action.equals("play", true)) {
            contentView.setImageViewBitmap(R.id.exo_play, play)
        } else if (action.equals("pause", true)) {
            contentView.setImageViewBitmap(R.id.exo_play, pause)
        }

        contentView.setOnClickPendingIntent(R.id.exo_play, playPendingIntent)
        contentView.setOnClickPendingIntent(R.id.close, stopPendingIntent)

        // Swiping the notification away sends a media-button stop through MediaButtonReceiver
        // rather than calling this service directly.
        builder.setContent(contentView).setSmallIcon(Utility.getNotificationIcon(this))
            .setLargeIcon(Utility.drawableToBitmap(icon))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setOnlyAlertOnce(true)
            .setContentTitle(KUtility.getAppName(this)).setContentText(name).setOngoing(true).setDeleteIntent(
                MediaButtonReceiver.buildMediaButtonPendingIntent(
                    this,
                    PlaybackStateCompat.ACTION_STOP
                )
            )

        // Only onCreate asks for foreground; later posts go through notify, and nothing is posted
        // if notificationManager is still null. Below O a foreground request also falls through to
        // notify.
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompatHelper.startForegroundCompat(
                    this,
                    notificationId,
                    builder.build()
                )
            } else {
                startForeground(notificationId, builder.build())
            }
        } else {
            if (notificationManager != null) {
                notificationManager!!.notify(notificationId, builder.build())
            }
        }
    }

    /**
     * When no player exists, the action argument is ignored: a player with tunneling enabled is
     * built for url and started. Otherwise the action only flips playWhenReady or stops the
     * service.
     */
    private fun handleAction(action: String?) {
        if (player == null) {
            @Suppress("DEPRECATION") val trackSelector = DefaultTrackSelector(this)
            trackSelector.setParameters(
                trackSelector.parameters.buildUpon().setTunnelingEnabled(true).build()
            )
            player = ExoPlayer.Builder(this).setTrackSelector(trackSelector).build()

            val uri = Uri.parse(url)
            lastUrl = url
            val mediaSource = ExoPlayerUtil.buildMediaSource(uri)
            player?.setMediaSource(mediaSource)
            player?.prepare()
            // The listener is attached before playWhenReady is set, so the start also reaches
            // onPlayWhenReadyChanged, which posts the same pause notification again.
            player!!.addListener(this)
            player!!.playWhenReady = true

            createPendingIntents("pause")
            showNotification("pause", false)
        } else {
            when (action) {
                "pause" -> {
                    if (player != null) {
                        player!!.playWhenReady = false
                        createPendingIntents("play")
                        showNotification("play", false)
                    }
                }

                "play" -> {
                    if (player != null) {
                        player!!.playWhenReady = true
                        createPendingIntents("pause")
                        showNotification("pause", false)
                    }
                }

                "stop" -> {
                    isStopSelf = true
                    stopSelf()
                }
            }
        }
    }

    /**
     * Callback from AudioService; it matches actions ignoring case and requires a live player,
     * since the !! throws when player is null.
     */
    override fun getAudioAction(action: String) {
        if (action.equals("play", true)) {
            player!!.playWhenReady = true
        } else if (action.equals("pause", true)) {
            player!!.playWhenReady = false
        }
    }

    /**
     * Static state shared by every instance and by callers outside the service; name is the title
     * shown in the notification.
     */
    companion object {
        const val TAG: String = "AudioExoService"
        var name: String = ""
        var player: ExoPlayer? = null

        /**
         * Sends "pause" rather than "stop", so the player and service stay alive; it does nothing
         * when no player exists.
         */
        fun stopPlaying(activity: Activity) {
            if (player != null) {
                val service = Intent(activity, AudioExoService::class.java)
                service.putExtra("action", true)
                service.action = "pause"
                activity.startService(service)
            }
        }
    }

    /**
     * Promotes the service to foreground first, then builds the three button bitmaps used by later
     * notification posts.
     */
    override fun onCreate() {
        super.onCreate()
        notificationManager = NotificationManagerCompat.from(this)
        showNotification("pause", true)
        stop = FontDrawable.Builder(this, '\uf00d', "fontawesome-webfont.ttf")
            .setColor(ContextCompat.getColor(baseContext, android.R.color.black)).setSizeDp(12)
            .build().toBitmap()
        play = FontDrawable.Builder(this, '\uf04b', "fontawesome-webfont.ttf")
            .setColor(ContextCompat.getColor(baseContext, android.R.color.black)).setSizeDp(12)
            .build().toBitmap()
        pause = FontDrawable.Builder(this, '\uf04c', "fontawesome-webfont.ttf")
            .setColor(ContextCompat.getColor(baseContext, android.R.color.black)).setSizeDp(12)
            .build().toBitmap()
    }

    /**
     * isStopSelf is set first so that no pause notification is reposted while the player is torn
     * down. Afterwards the bottom player UI is cleared when a base activity exists.
     */
    override fun onDestroy() {
        isStopSelf = true
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing true removes the notification when foreground state ends.
            stopForeground(true)
        } else {
            notificationManager!!.cancel(notificationId)
        }
        if (BaseActivity.getBaseInstance() != null) (ComposeModifierHelpers.currentActivity() as BaseActivity).cleanPlayerBottom()
    }

    /**
     * Returning null makes the service start-only; it cannot be bound.
     */
    override fun onMAMBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Example: while track A plays, a start with url B releases the player and builds a new one
     * for B. The same url, ignoring case, just resumes. Intents from the notification buttons
     * carry no "url", so they reach the action branch, which acts only while a player exists.
     * START_NOT_STICKY means the system does not restart the service after killing it.
     */
    override fun onMAMStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("url")) {
            url = bundle.getString("url", "")
            name = bundle.getString("name", "")
            if (!lastUrl.equals(url, true) && player != null) {
                player!!.release()
                player = null
                if (BaseActivity.getBaseInstance() != null) (ComposeModifierHelpers.currentActivity() as BaseActivity).cleanPlayerBottom()
                handleAction("play")
                if (BaseActivity.getBaseInstance() != null) (ComposeModifierHelpers.currentActivity() as BaseActivity).showPlayerBottom()
                return START_NOT_STICKY
            }

            handleAction("play")
            if (BaseActivity.getBaseInstance() != null) (ComposeModifierHelpers.currentActivity() as BaseActivity).showPlayerBottom()
            return START_NOT_STICKY
        }
        if (intent.action != null && player != null) {
            handleAction(intent.action!!)
        }
        return START_NOT_STICKY
    }

    override fun onPlaybackStateChanged(@Player.State state: Int) {
        // At the end of the media, rewind and leave the player paused; the pause posts the play
        // notification through onPlayWhenReadyChanged.
        if (state == Player.STATE_ENDED) {
            player!!.seekTo(0)
            player!!.playWhenReady = false
        }
    }

    /**
     * Playing posts a "pause" button and pausing posts a "play" button. The paused branch posts
     * even while the service is stopping.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (playWhenReady) {
            if (!isStopSelf) {
                createPendingIntents("pause")
                showNotification("pause", false)
            }
        } else {
            createPendingIntents("play")
            showNotification("play", false)
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onPlayerError(error: PlaybackException) {}

    /**
     * Below O, onDestroy is called directly to release the player and cancel the notification when
     * the task is removed; on O and later nothing extra runs here.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.onDestroy()
        }
        super.onTaskRemoved(rootIntent)
    }

    override fun onLowMemory() {
    }
}
