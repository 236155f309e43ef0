/*
 * Opens the reminder screen with the extras its create path uses and checks what it shows. The
 * first test needs no sign-in and reads only the initial form: today's date, the minutes-before
 * setting and Save. The second test signs in, types a note and saves it, then polls the server's
 * store for the reminder and the screen's dialogs for the confirmation. Both tests force the
 * module's content provider into existence before building the screen.
 */
package com.ms.engage.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.SignedInRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A new reminder opens on today, reminding some minutes before its time, with Save; one Ann sets is kept by the server, and the screen confirms it. */
@RunWith(RobolectricTestRunner.class)
public class AddEditReminderActivityTest {

    @Test
    public void aNewReminderOpensOnToday() {
        // Android creates the manifest's providers when the process starts; Robolectric does it on first use.
        ApplicationProvider.getApplicationContext().getContentResolver()
                .acquireContentProviderClient("com.ms.autozone.resources.AndroidContextProvider").close();
        // As the compose menu's "Set reminder" opens it (MultiActionClickListener).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddEditReminderActivity.class);
        intent.putExtra("eventID", "");
        intent.putExtra("screenType", "setreminder");
        intent.putExtra("isNetworkAvailable", "true");
        // setup runs the screen through create, start and resume, so the form is drawn before it
        // is read.
        AddEditReminderActivity screen = Robolectric.buildActivity(AddEditReminderActivity.class, intent).setup().get();

        // The date is formatted in English whatever the device's locale, in the default time zone,
        // so it matches the screen's label for the current day.
        assertTrue(ComposeScreen.shows(screen, new SimpleDateFormat("EEE MMM d, yyyy", Locale.ENGLISH).format(new Date())));
        assertTrue(ComposeScreen.shows(screen, "Minutes"));
        assertTrue(ComposeScreen.shows(screen, "Before start time"));
        assertTrue(ComposeScreen.shows(screen, "Save"));
    }

    @Test
    public void aReminderAnnSetsIsKeptByTheServer() throws Exception {
        // try-with-resources closes the run, and with it the server, even when an assertion fails.
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            run.landOn("D");
            ApplicationProvider.getApplicationContext().getContentResolver()
                    .acquireContentProviderClient("com.ms.autozone.resources.AndroidContextProvider").close();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddEditReminderActivity.class)
                    .putExtra("eventID", "").putExtra("screenType", "setreminder").putExtra("isNetworkAvailable", "true");
            AddEditReminderActivity screen = Robolectric.buildActivity(AddEditReminderActivity.class, intent).setup().get();
            // Types into the field whose label is "Shortnote"; the server should keep this text as
            // the reminder's title.
            ComposeScreen.type(screen, "Shortnote", "Count the till");
            ComposeScreen.click(screen, "Save");

            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            // The save is sent asynchronously, so this polls until the user has exactly one
            // reminder.
            assertTrue("the server kept no reminder", SignedInRun.waitFor(() -> acme.reminders(ann).size() == 1));
            assertEquals("Count the till", acme.reminders(ann).get(0).get("title"));
            // The server keeps the reminder's date as MM/dd/yyyy text, which for a new reminder is
            // today.
            assertEquals(new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(new Date()), acme.reminders(ann).get(0).get("reminder_date"));
            // The confirmation comes in a dialog, so this polls the latest dialog for its message
            // text.
            assertTrue("the screen did not confirm it", SignedInRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && SignedInRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Reminder create message")));
        }
    }
}
