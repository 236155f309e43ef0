package com.ms.engage.ui.calendar;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.ui.ComposeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A new reminder opens on today, reminding some minutes before its time, with Save. */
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
        AddEditReminderActivity screen = Robolectric.buildActivity(AddEditReminderActivity.class, intent).setup().get();

        assertTrue(ComposeScreen.shows(screen, new SimpleDateFormat("EEE MMM d, yyyy", Locale.ENGLISH).format(new Date())));
        assertTrue(ComposeScreen.shows(screen, "Minutes"));
        assertTrue(ComposeScreen.shows(screen, "Before start time"));
        assertTrue(ComposeScreen.shows(screen, "Save"));
    }
}
