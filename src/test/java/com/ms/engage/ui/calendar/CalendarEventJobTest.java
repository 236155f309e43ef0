package com.ms.engage.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ann plans an event on the screen "Plan an event" opens; the server keeps it, her calendar lists it and opens its details. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventJobTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void anEventAnnPlansIsKeptAndListedInHerCalendar() throws Exception {
        run.signIn();
        run.landOn("D");
        Context app = ApplicationProvider.getApplicationContext();
        // Android creates the manifest's providers when the process starts; Robolectric does it on first use.
        app.getContentResolver().acquireContentProviderClient("com.ms.autozone.resources.AndroidContextProvider").close();
        // As the compose menu's "Plan an event" opens it (MultiActionClickListener).
        Intent intent = new Intent(app, AddEditCalendarActivity.class).putExtra("eventID", "").putExtra("screenType", "createevent");
        AddEditCalendarActivity add = Robolectric.buildActivity(AddEditCalendarActivity.class, intent).setup().get();
        assertTrue("the event form did not load", SignedInRun.waitFor(() -> ComposeScreen.shows(add, "Create")));
        ComposeScreen.type(add, "Title", "Store opening");
        ComposeScreen.type(add, "Description", "Ribbon at noon");
        ComposeScreen.type(add, "Where", "Main street");
        ComposeScreen.click(add, "Create");

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server kept no event", SignedInRun.waitFor(() -> acme.events(ann).size() == 1));
        assertEquals("Store opening", acme.events(ann).get(0).get("title"));

        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, new Intent(app, CalendarActivity.class)).setup().get();
        assertTrue("the calendar does not list the event", SignedInRun.waitFor(() -> ComposeScreen.shows(calendar, "Store opening")
                && ComposeScreen.shows(calendar, "Main street")));

        // tapped, it opens with its details
        ComposeScreen.click(calendar, "Store opening");
        Intent opened = SignedInRun.nextStarted(calendar);
        CalendarActivity details = Robolectric.buildActivity(CalendarActivity.class, opened).setup().get();
        assertTrue("the event's details do not show", SignedInRun.waitFor(() -> ComposeScreen.shows(details, "Ribbon at noon")));
    }
}
