/*
 * Shows and updates a media-control notification with a single play/pause button for audio
 * playback, and relays button taps to a registered activity. Start intents carry an action:
 * "startforeground" sets up the channel and the first notification, "play" and "pause" flip the
 * button and forward the action through AudioCallbackListener, and "stopforeground" removes
 * notification 601 and stops the service. setActionPendingIntent must run before a notification is
 * built, because createRemoteViews attaches whatever playPendingIntent currently holds.
 * firstNotification decides whether createNotification enters the foreground or updateNotification
 * posts the result through notify(). A bound activity gets the service from LocalBinder and then
 * calls registerActivity.
 */
package com.ms.engage.service;

import servicecompat.ForegroundNotifier;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.ui.compat.NotificationCompatHelper;

import com.microsoft.intune.mam.client.app.MAMNotificationManagement;
import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import com.microsoft.intune.mam.client.app.MAMService;
import com.microsoft.intune.mam.client.os.MAMBinder;
import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.exoplyer2.StreamingView;

public class AudioService extends MAMService {

    /**
     * Returned from onMAMBind so clients can reach this service instance through getService().
     */
    public final AudioService.LocalBinder binder = new AudioService.LocalBinder();
    public NotificationManager notificationManager;
    public String appName = "";
    /**
     * Set by setActionPendingIntent and read by createRemoteViews as the button's click target.
     */
    public PendingIntent playPendingIntent;
    public PendingIntent deletePendingIntent;
    /**
     * True until createNotification first runs; it switches later updates from the foreground path
     * to notify().
     */
    public boolean firstNotification = true;
    /**
     * fileTitle changes only when a non-empty file_name arrives, so play/pause intents without the
     * extra keep the previous title.
     */
    public String fileName, fileTitle;
    /**
     * Null until registerActivity runs; taps before then update only the notification.
     */
    public AudioCallbackListener callbackListener;
    public boolean isPlaying;


    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onMAMBind(Intent intent) {
        return binder;
    }

    @Override
    public int onMAMStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            fileName = intent.getStringExtra("file_name");
            isPlaying = intent.getBooleanExtra("state", false);

            appName = KUtility.INSTANCE.getAppName(this);

            if (fileName != null && !fileName.isEmpty()) {
                fileTitle = fileName;
            }


            String action = intent.getAction();

            if (action != null) {
                // If "state" is absent, isPlaying defaults to false and the button ends up showing
                // play.
                if (action.equals("startforeground")) {

                    Intent main = new Intent(AudioService.this, StreamingView.class);
                    main.setAction("main");
                    main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    Intent pauseIntent = new Intent(this, AudioService.class);
                    pauseIntent = pauseIntent.setAction("pause");
                    setActionPendingIntent("pause");

                    Intent clearIntent = new Intent(this, StreamingView.SwipeReceiver.class);
                    clearIntent = clearIntent.setAction("swipe");
                    // Fired through setDeleteIntent when the user dismisses the notification.
                    deletePendingIntent = MAMPendingIntent.getBroadcast(this, 0, clearIntent, KUtility.INSTANCE.getPendingIntentFlag());

                    String playString = getString(R$string.pause);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationCompatHelper.noOp();

                        // On API 26 and later, the channel is registered before the first
                        // notification is posted.
                        NotificationChannel channel = NotificationCompatHelper.createAudioChannel(KUtility.INSTANCE.getAppName(this));

                        NotificationCompatHelper.clearChannelDescription(channel);

                        notificationManager.createNotificationChannel(channel);
                        // This first call runs while firstNotification is true, so it goes through
                        // createNotification's foreground path; the isPlaying branch below then
                        // reposts with the correct button.
                        updateNotification(playString);
                    } else {
                        updateNotification(playString);
                    }


                    // The button shows the opposite action. For example, if isPlaying is true, it
                    // shows pause and a tap sends "pause" back to this service.
                    if (isPlaying) {
                        setActionPendingIntent("pause");
                        if (notificationManager != null) {
                            updateNotification(getString(R$string.pause));
                        }
                    } else {
                        setActionPendingIntent("play");
                        if (notificationManager != null) {
                            updateNotification(getString(R$string.play));
                        }
                    }

                } else if (action.equals("play")) {
                    // Each tap flips the button. A "play" intent makes the button show pause and
                    // arms it to send "pause", and the "pause" branch does the reverse.
                    setActionPendingIntent("pause");
                    if (notificationManager != null) {
                        updateNotification(getString(R$string.pause));
                    }

                    if (callbackListener != null) {
                        callbackListener.getAudioAction(action);
                    }

                } else if (action.equals("pause")) {
                    setActionPendingIntent("play");
                    if (notificationManager != null) {
                        updateNotification(getString(R$string.play));
                    }

                    if (callbackListener != null) {
                        callbackListener.getAudioAction(action);
                    }

                } else if (action.equals("stopforeground")) {
                    // Uses the same id, 601, that createNotification and updateNotification post
                    // under.
                    notificationManager.cancel(601);
                    stopForeground(true);
                    stopSelf();
                }
            }
        }
        // START_STICKY allows the system to restart the service with a null intent, and the null
        // check above handles that case.
        return Service.START_STICKY;
    }

    @SuppressLint("RemoteViewLayout")
    public final RemoteViews createRemoteViews(String action, String title) {
        RemoteViews mRemoteViews = new RemoteViews(getPackageName(), AppResources.layout.layout_audio_notification);
        mRemoteViews.setTextViewText(AppResources.ViewIds.tv_app_name, title);
        mRemoteViews.setTextViewText(AppResources.ViewIds.tv_file_name, fileTitle);

        if (action.equalsIgnoreCase("play")) {
            mRemoteViews.setImageViewResource(AppResources.ViewIds.ic_action, AppResources.drawable.ic_play);
        } else if (action.equalsIgnoreCase("pause")) {
            mRemoteViews.setImageViewResource(AppResources.ViewIds.ic_action, AppResources.drawable.ic_pause);
        }
        mRemoteViews.setOnClickPendingIntent(AppResources.ViewIds.ic_action, playPendingIntent);

        return mRemoteViews;
    }

    public void registerActivity(Activity activity) {
        // The activity must implement AudioCallbackListener, or this cast throws
        // ClassCastException.
        callbackListener = (AudioCallbackListener) activity;
    }

    public interface AudioCallbackListener {
        public void getAudioAction(String action);
    }

    /**
     * Builds the notification on channel "audio" around the custom RemoteViews. As a side effect,
     * it handles the foreground start on the first call.
     */
    public final Notification createNotification(String title, String playString) {
        Drawable d = KUtility.INSTANCE.getSelectedAppIcon(this);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, "audio")
                        .setContentTitle(title)
                        .setContent(createRemoteViews(playString, appName))
                        .setSmallIcon(Utility.getNotificationIcon(this))
                        .setLargeIcon(Utility.drawableToBitmap(d))
                        .setChannelId("audio")
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setOngoing(false)
                        .setDeleteIntent(deletePendingIntent);	//user can remove the notification

        // Portal builds also show the app name as subtext.
        if (getResources().getBoolean(AppResources.bool.isPortalApp))
            mBuilder.setSubText(appName);

        Notification createNotification = mBuilder.build();


        // Only the first notification starts the service in the foreground
        if (firstNotification) {
            // The first call enters the foreground on every API level; firstNotification is then
            // cleared so later updates are posted through notify() in updateNotification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 34 on, this hands the notification to ForegroundNotifier.hideBadge
                // instead of calling startForeground directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ForegroundNotifier.hideBadge(this, createNotification);
                } else {
                    startForeground(601, createNotification);
                }
            } else {
                startForeground(601, createNotification);
            }
            firstNotification = false;
        }

        return createNotification;
    }

    /**
     * Every call uses request code 0 for an intent to this service, with only the action
     * differing.
     */
    public final void setActionPendingIntent(String action) {
        Intent playIntent = new Intent(AudioService.this, AudioService.class);
        playIntent = playIntent.setAction(action);
        playPendingIntent = MAMPendingIntent.getService(this, 0, playIntent, KUtility.INSTANCE.getPendingIntentFlag());
    }

    public final void updateNotification(String action) {
        RemoteViews views = createRemoteViews(action, appName);
        // While firstNotification is true, createNotification itself starts the foreground, so no
        // notify() call is made here.
        if (firstNotification) {
            createNotification(fileTitle, action);
        } else {
            Notification notification = createNotification(fileTitle, action);
            MAMNotificationManagement.notify(notificationManager, 601, notification);
        }
    }

    public class LocalBinder extends MAMBinder {
        /**
         * This works only for same-process binding, because the client receives this object
         * itself.
         */
        public AudioService getService() {
            return AudioService.this;
        }
    }
}
