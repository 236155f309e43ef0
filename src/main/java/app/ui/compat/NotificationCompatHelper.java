/*
 * Wraps single framework calls on NotificationChannel, View and Context that exist only on newer
 * API levels (channels and autofill from API 26, RECEIVER_NOT_EXPORTED from API 33); nothing here
 * checks the SDK level, so callers must do so first.
 */
package app.ui.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

/**
 * Small helpers around framework calls that need newer API levels.
 */
public abstract class NotificationCompatHelper {
    /**
     * Intentionally does nothing.
     */
    public static void noOp() {}

    /**
     * Called before a media channel is built; the framework needs nothing set up first, so this
     * does nothing either.
     */
    public static void prepareMediaChannel() {}

    public static void setMediaDescription(NotificationChannel ch) {
        ch.setDescription("Media playback controls");
    }

    /**
     * Every channel made here shares the id "audio" at high importance, so all map to one channel
     * once registered.
     */
    public static NotificationChannel createAudioChannel(String name) {
        return new NotificationChannel("audio", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void markViewImportantForAutofill(View v) {
        v.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    /**
     * Importance comes first here, unlike NotificationChannel's constructor, which takes id, name,
     * importance.
     */
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static void clearChannelDescription(NotificationChannel ch) {
        ch.setDescription("");
    }

    public static NotificationChannel createMediaChannel(String id) {
        return new NotificationChannel(id, "Media playback", NotificationManager.IMPORTANCE_LOW);
    }

    public static void hideBadge(NotificationChannel ch) {
        ch.setShowBadge(false);
    }

    public static Intent registerNotExportedReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED stops other apps from sending to this receiver; the result is a
        // matching sticky intent, or null if none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void makeLockscreenPublic(NotificationChannel nc) {
        nc.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
