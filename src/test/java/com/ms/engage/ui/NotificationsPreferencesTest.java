/*
 * Signs in against a local company server set to various versions and works the notification
 * preference screen. On an 11.0 server, a tapped chat choice is checked in the recorded request
 * body sent to the settings endpoint. On 12.0 and current servers, a toggled reminder must end
 * with the saved-successfully toast and the screen finishing. On a current server the stored value
 * is also read back from the company store and shown when the screen reopens. Each test owns its
 * SignedInRun in try-with-resources, so the run closes even when an assertion fails.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyServer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notification settings: a ticked choice is sent to the server when saved. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsPreferencesTest {

    @Test
    public void aTickedChoiceIsSavedOnTheServer() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            // a server before 12.0, whose settings have the update choices (from 13.2 only the chat reminders are left)
            run.server.store.serverVersion = "11.0";
            run.signIn();
            NotificationsPreferences screen = Robolectric.buildActivity(NotificationsPreferences.class,
                    new Intent(ApplicationProvider.getApplicationContext(), NotificationsPreferences.class)).setup().get();
            ScreenText.assertShows(screen, "One-on-one chats");
            NotificationPreferenceFragment settings = (NotificationPreferenceFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag(NotificationPreferenceFragment.TAG);
            RecyclerView list = settings.getListView();
            // Only rows the RecyclerView has laid out are its children, so a choice scrolled out
            // of view would not be found or tapped.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (SignedInRun.shows(list.getChildAt(i), "One-on-one chats")) {
                    list.getChildAt(i).performClick();
                }
            }
            // The header's action button is the save that sends the settings.
            screen.findViewById(R.id.action_btn).performClick();

            // What reached the company server (the stand-in's own recording of its requests).
            Field field = CompanyServer.class.getDeclaredField("server");
            field.setAccessible(true);
            MockWebServer server = (MockWebServer) field.get(run.server);
            RecordedRequest saved;
            // Requests are taken in arrival order and discarded until the settings path appears;
            // each wait is up to 10 seconds, and a timeout returns null, which fails
            // assertNotNull.
            do {
                saved = server.takeRequest(10, TimeUnit.SECONDS);
                assertNotNull("the settings were not sent", saved);
            } while (!"/api/v2/set_user_settings.json".equals(saved.getPath()));
            // Checks the body's JSON as text, so the value must be sent as the string "true", not
            // a boolean.
            assertTrue(saved.getBody().readUtf8().contains("\"send_private_chats\":\"true\""));
        }
    }

    /** On a 12.0 server the settings go to users/{id}/notification_settings.json, which keeps them: the screen says so and closes. */
    @Test
    public void aChangedSettingIsKeptByTheServer() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            // from 13.2 the screen keeps only the chat reminders, with no Save
            run.server.store.serverVersion = "12.0";
            run.signIn();
            NotificationsPreferences screen = run.open(Robolectric.buildActivity(NotificationsPreferences.class,
                    new Intent(ApplicationProvider.getApplicationContext(), NotificationsPreferences.class))).setup().get();
            NotificationPreferenceFragment settings = (NotificationPreferenceFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag(NotificationPreferenceFragment.TAG);
            // One click flips the reminder choice from whatever the screen loaded.
            settings.reminderNotifPref.performClick();
            screen.findViewById(R.id.action_btn).performClick();

            // Saving completes asynchronously, so this polls until the screen has finished and the
            // latest toast is the success message.
            assertTrue("the settings were not saved", SignedInRun.waitFor(() -> screen.isFinishing()
                    && screen.getString(R.string.settings_saved_successfully).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        }
    }

    /** On a current server (from 13.2 only the chat reminders, the header's Save taken away) the screen's Done sends the settings, which the server keeps and the screen opened again shows. */
    @Test
    public void aChangedReminderIsSavedWithDone() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            NotificationsPreferences screen = run.open(Robolectric.buildActivity(NotificationsPreferences.class,
                    new Intent(ApplicationProvider.getApplicationContext(), NotificationsPreferences.class))).setup().get();
            NotificationPreferenceFragment settings = (NotificationPreferenceFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag(NotificationPreferenceFragment.TAG);
            settings.reminderNotifPref.performClick();
            screen.findViewById(R.id.action_btn).performClick();

            assertTrue("the settings were not saved", SignedInRun.waitFor(() -> screen.isFinishing()
                    && screen.getString(R.string.settings_saved_successfully).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
            com.ms.engage.standin.CompanyStore.Company acme = run.server.store.company("acme");
            // An empty map is passed only to get back the settings the server holds; the reminder
            // is now stored as the string "false".
            assertEquals("false", acme.saveNotificationSettings(acme.user("ann@acme.test"), new java.util.HashMap<>()).get("reminder_notify_on_mobile"));

            // opened again, the screen shows the setting as the server kept it
            NotificationsPreferences again = run.open(Robolectric.buildActivity(NotificationsPreferences.class,
                    new Intent(ApplicationProvider.getApplicationContext(), NotificationsPreferences.class))).setup().get();
            // A fresh screen loads the kept setting, so its reminder choice shows unticked.
            assertFalse(((NotificationPreferenceFragment) again.getSupportFragmentManager()
                    .findFragmentByTag(NotificationPreferenceFragment.TAG)).reminderNotifPref.isChecked());
        }
    }

    @Test
    public void aChoiceShowsItsCheckBox() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            NotificationsPreferences screen = Robolectric.buildActivity(NotificationsPreferences.class,
                    new Intent(ApplicationProvider.getApplicationContext(), NotificationsPreferences.class)).setup().get();
            ScreenText.assertShows(screen, "Notify me of my reminders");
            RecyclerView list = ((NotificationPreferenceFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag(NotificationPreferenceFragment.TAG)).getListView();
            // the reminder choice's row shows whether it is ticked (its icon is the one hidden)
            View row = null;
            // Keeps the last row showing the text; if none does, row stays null and the next
            // assertion throws NullPointerException.
            for (int i = 0; i < list.getChildCount(); i++) {
                row = SignedInRun.shows(list.getChildAt(i), "Notify me of my reminders") ? list.getChildAt(i) : row;
            }
            // A choice row shows its check box while the icon view stays hidden.
            assertTrue("the choice shows no check box", row.findViewById(android.R.id.checkbox).isShown());
            assertFalse(row.findViewById(android.R.id.icon).isShown());
        }
    }
}
