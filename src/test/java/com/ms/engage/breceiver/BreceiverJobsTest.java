package com.ms.engage.breceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.autozone.Autozone;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.PasscodeScreen;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.TimeUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Staying in sync: what the app's broadcast receivers make it do when the system (or another app) calls. */
@RunWith(RobolectricTestRunner.class)
public class BreceiverJobsTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        Cache.allUnreadNotifyCount = 0;
    }

    /** After a reboot the app's background service starts again, told it is a reboot. */
    @Test
    public void bootStartsThePushService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("no service was started", started);
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("deviceReboot", false));
    }

    /** A companion app's logout broadcast signs Ann out: the server ends her session and the next start asks to sign in. */
    @Test
    public void theLogoutBroadcastEndsTheSession() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue(acme.isSignedIn(ann));

        app.sendBroadcast(new Intent("com.ms.portal.ACTION_LOGOUT"));

        assertTrue("the server still has the session", SignedInRun.waitFor(() -> !acme.isSignedIn(ann)));
        assertTrue(PulsePreferencesUtility.INSTANCE.get(app).getBoolean("last_logged_in", false));
    }

    /** This flavour acts only on its own logout action: the other app family's action leaves the session as it is. */
    @Test
    public void anotherAppsLogoutActionIsIgnored() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");

        app.sendBroadcast(new Intent("com.ms.engage.ACTION_LOGOUT"));
        SignedInRun.waitFor(() -> false);

        assertTrue(acme.isSignedIn(acme.user("ann@acme.test")));
        assertFalse(PulsePreferencesUtility.INSTANCE.get(app).getBoolean("last_logged_in", true));
    }

    /** Without push, the polling alarm the app sets fetches the notifications: a coworker's mention is counted unread. */
    @Test
    public void thePollingAlarmFetchesNotifications() throws Exception {
        run.signIn();
        run.bobPosts("Inventory count tonight, @Ann");
        // its start thread, finding no stored feeds, clears the caches and counts Ann signed out: waited for, it does not
        // race the alarm's fetch
        run.startPushRestored();
        Cache.allUnreadNotifyCount = 0;

        TimeUtility.setAlarmForNotificationPolling(app, System.currentTimeMillis());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("no alarm was set", alarm);
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm.interval);
        alarm.operation.send();

        assertTrue("the mention was not fetched", SignedInRun.waitFor(() -> Cache.allUnreadNotifyCount == 1));
    }

    /**
     * The app lock at its last attempt blocks the pin entry while the network is down; when the network comes back the
     * receiver the launcher registered tells the push service, which opens the lock screen's pin entry again.
     */
    @Test
    public void networkBackReturnsTheLockScreensKeypad() {
        Robolectric.buildActivity(Autozone.class).setup();
        // its start thread and the requests it sends end before the lock screen opens, so none of them runs beside it
        run.startPushRestored();
        SignedInRun.answered();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        PulsePreferencesUtility.INSTANCE.get(app).edit()
                .putInt("local_pin_attempts", 4).putString("num_password_attempts", "5").commit();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        PasscodeScreen lock = Robolectric.buildActivity(PasscodeScreen.class).setup().get();
        TextView message = lock.findViewById(R.id.failAttempt);
        View firstBox = lock.findViewById(R.id.pinBox0);
        assertEquals(lock.getString(R.string.no_network_connection), message.getText().toString());
        assertFalse(firstBox.isEnabled());

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("4 failed attempts", message.getText().toString());
        assertTrue(firstBox.isEnabled());
        assertEquals(View.VISIBLE, lock.findViewById(R.id.keyboard_lyt).getVisibility());
    }
}
