package com.ms.engage.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.media3.ui.PlayerView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.autozone.Autozone;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * A post read aloud in the background: the post screen's listen button starts the audio service with the post's voice
 * URL and name; the notification's buttons pause it and stop it.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioExoServiceTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    private ServiceController<AudioExoService> service;

    @After
    public void stop() {
        if (service != null && AudioExoService.Companion.getPlayer() != null) {
            service.destroy();
        }
    }

    private Notification shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101);
    }

    /** The intent the notification's button sends (createPendingIntents). */
    private Intent button(String action) {
        return new Intent(app, AudioExoService.class).putExtra("action", true).setAction(action);
    }

    @Test
    public void thePostPlaysInTheBackgroundAndItsNotificationPausesAndStopsIt() {
        // the screen in front, where the player bar shows
        Activity front = Robolectric.buildActivity(Autozone.class).setup().get();
        // over http: an https address would make the process's TLS defaults here, before any company server stand-in is
        // trusted, and every later sign-in in this JVM would then find its stand-in untrusted
        String voice = "http://acme.localhost/posts/7/voice.mp3";
        Intent listen = new Intent(app, AudioExoService.class).putExtra("url", voice).putExtra("name", "Safety week");
        service = Robolectric.buildService(AudioExoService.class, listen).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull("the player was not set up", AudioExoService.Companion.getPlayer());
        assertEquals(voice, AudioExoService.Companion.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(AudioExoService.Companion.getPlayer().getPlayWhenReady());
        assertNotNull("no playback notification", shown());
        assertEquals("Safety week", shown().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        View bar = front.findViewById(R.id.exoPlayer);
        assertTrue("the screen shows no player bar", bar instanceof PlayerView && bar.getVisibility() == View.VISIBLE);
        assertSame(AudioExoService.Companion.getPlayer(), ((PlayerView) bar).getPlayer());

        service.withIntent(button("pause")).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AudioExoService.Companion.getPlayer().getPlayWhenReady());

        service.withIntent(button("play")).startCommand(0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AudioExoService.Companion.getPlayer().getPlayWhenReady());

        service.withIntent(button("stop")).startCommand(0, 4);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertNull("the player was not released", AudioExoService.Companion.getPlayer());
        assertEquals(View.GONE, bar.getVisibility());
    }
}
