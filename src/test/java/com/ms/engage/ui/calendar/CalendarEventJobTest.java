package com.ms.engage.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.SignedInRun;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Ann plans an event on the screen "Plan an event" opens; the server keeps it, her calendar lists it and opens its details. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventJobTest {

    private final SignedInRun run = new SignedInRun();

    @Before
    public void start() {
        // Android creates the manifest's providers when the process starts (the module's strings need this one);
        // Robolectric does it on first use.
        ApplicationProvider.getApplicationContext().getContentResolver()
                .acquireContentProviderClient("com.ms.autozone.resources.AndroidContextProvider").close();
    }

    @After
    public void stop() throws Exception {
        // closes the screens the test opened (run.open) and lets their last frames and answers run: Compose's
        // dispatcher lives as long as the JVM, while the main looper is emptied between tests, so a screen left
        // loading (an answer landing after the test) stopped the later tests' screens from ever drawing theirs
        run.close();
        // the days' lists the calendar keeps, which it shows at once before the next test's server answers
        com.ms.dorbero.cache.ShareCache.INSTANCE.getCalendarCachedList().clear();
    }

    @Test
    public void anEventAnnPlansIsKeptAndListedInHerCalendar() throws Exception {
        run.signIn();
        run.landOn("D");
        Context app = ApplicationProvider.getApplicationContext();
        // As the compose menu's "Plan an event" opens it (MultiActionClickListener).
        Intent intent = new Intent(app, AddEditCalendarActivity.class).putExtra("eventID", "").putExtra("screenType", "createevent");
        AddEditCalendarActivity add = run.open(Robolectric.buildActivity(AddEditCalendarActivity.class, intent).setup()).get();
        assertTrue("the event form did not load", SignedInRun.waitFor(() -> ComposeScreen.shows(add, "Create")));
        ComposeScreen.type(add, "Title", "Store opening");
        ComposeScreen.type(add, "Description", "Ribbon at noon");
        ComposeScreen.type(add, "Where", "Main street");
        ComposeScreen.click(add, "Create");

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server kept no event", SignedInRun.waitFor(() -> acme.events(ann).size() == 1));
        assertEquals("Store opening", acme.events(ann).get(0).get("title"));

        org.robolectric.android.controller.ActivityController<CalendarActivity> shown =
                run.open(Robolectric.buildActivity(CalendarActivity.class, new Intent(app, CalendarActivity.class)).setup());
        CalendarActivity calendar = shown.get();
        assertTrue("the calendar does not list the event", SignedInRun.waitFor(() -> ComposeScreen.shows(calendar, "Store opening")
                && ComposeScreen.shows(calendar, "Main street")));

        // tapped, it opens with its details; after a back from them, tapped again, it opens again
        for (int tap = 0; tap < 2; tap++) {
            ComposeScreen.click(calendar, "Store opening");
            Intent opened = SignedInRun.nextStarted(calendar);
            shown.pause().stop();
            org.robolectric.android.controller.ActivityController<CalendarActivity> details =
                    Robolectric.buildActivity(CalendarActivity.class, opened).setup();
            assertTrue("the event's details do not show", SignedInRun.waitFor(() -> ComposeScreen.shows(details.get(), "Ribbon at noon")));
            details.pause().stop().destroy();
            shown.restart().resume();
        }
    }

    /** The event form has the app's header bar: its title, "Plan an event", and a back arrow that leaves the form. */
    @Test
    public void theEventFormsHeaderNamesItAndItsBackArrowLeavesIt() throws Exception {
        run.signIn();
        run.landOn("D");
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, AddEditCalendarActivity.class).putExtra("eventID", "").putExtra("screenType", "createevent");
        AddEditCalendarActivity add = run.open(Robolectric.buildActivity(AddEditCalendarActivity.class, intent).setup()).get();
        assertTrue("the event form did not load", SignedInRun.waitFor(() -> ComposeScreen.shows(add, "Create")));
        android.view.View title = SignedInRun.find(SignedInRun.laidOut(add), app.getString(R.string.str_plan_an_event));
        assertTrue("the form has no header", title != null && title.isShown());

        android.view.ViewParent header = title.getParent();
        while (!(header instanceof androidx.appcompat.widget.Toolbar)) header = header.getParent();
        androidx.appcompat.widget.Toolbar bar = (androidx.appcompat.widget.Toolbar) header;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        }
        assertTrue("the back arrow does not leave the form", add.isFinishing());
    }

    /** The feed's compose menu offers Plan an event, which opens the event form once the company's event types are in. */
    @Test
    public void planAnEventFromTheFeedsComposeMenuOpensTheForm() throws Exception {
        run.signIn((acme, ann) -> acme.addEventSetting("Meeting", "M", "O", "#2e7d32"));
        com.ms.engage.ui.feed.BaseFeedListActivity feed = run.landOnFeed();
        feed.binding.composeLayout.composeBtn.performClick();
        // the event types the menu asked for as it opened
        assertTrue("the event types did not come", SignedInRun.waitFor(() -> com.ms.engage.Cache.Cache.iscustomEventSettingsListFetched));
        java.util.ArrayList<android.view.View> plan = new java.util.ArrayList<>();
        feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet").getView()
                .findViewsWithText(plan, feed.getString(R.string.str_plan_an_event), android.view.View.FIND_VIEWS_WITH_TEXT);
        plan.get(0).performClick();

        Intent opened = SignedInRun.nextStarted(feed);
        assertTrue("Plan an event opened nothing", opened != null);
        assertEquals(AddEditCalendarActivity.class.getName(), opened.getComponent().getClassName());
        AddEditCalendarActivity add = run.open(Robolectric.buildActivity(AddEditCalendarActivity.class, opened).setup()).get();
        assertTrue("the event form did not load", SignedInRun.waitFor(() -> ComposeScreen.shows(add, "Create")));
    }

    /** The calendar's compose button offers the create actions, "Plan an event" among them; an event's details show none. */
    @Test
    public void theCalendarsComposeButtonOffersToPlanAnEvent() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = planEvent(acme, acme.user("ann@acme.test"), "Team lunch", LocalDate.now().plusDays(1));
        Context app = ApplicationProvider.getApplicationContext();
        CalendarActivity calendar = run.open(Robolectric.buildActivity(CalendarActivity.class, new Intent(app, CalendarActivity.class)).setup()).get();
        assertTrue("the calendar does not list the event", SignedInRun.waitFor(() -> ComposeScreen.shows(calendar, "Team lunch")));
        android.view.View compose = calendar.findViewById(R.id.composeLayout);
        assertTrue(compose.isShown());
        compose.performClick();
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the compose button opens no compose menu", menu != null && menu.isShowing()
                && SignedInRun.find(menu.getWindow().getDecorView(), app.getString(R.string.str_plan_an_event)) != null);

        ComposeScreen.click(calendar, "Team lunch");
        CalendarActivity details = run.open(Robolectric.buildActivity(CalendarActivity.class, SignedInRun.nextStarted(calendar)).setup()).get();
        assertTrue(SignedInRun.waitFor(() -> ComposeScreen.shows(details, app.getString(R.string.str_rsvp_now))));
        assertFalse("the details show a compose button", details.findViewById(R.id.composeLayout).isShown());
    }

    /** An event planned while the calendar waits under the event form (its compose button's Plan an event) is listed when the calendar shows again. */
    @Test
    public void theCalendarShownAgainListsTheEventPlannedMeanwhile() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        planEvent(acme, ann, "Team lunch", LocalDate.now().plusDays(1));
        Context app = ApplicationProvider.getApplicationContext();
        org.robolectric.android.controller.ActivityController<CalendarActivity> shown =
                run.open(Robolectric.buildActivity(CalendarActivity.class, new Intent(app, CalendarActivity.class)).setup());
        assertTrue("the calendar does not list the event", SignedInRun.waitFor(() -> ComposeScreen.shows(shown.get(), "Team lunch")));

        // the form opens over it (a plain startActivity) and the server keeps what it saves
        shown.pause().stop();
        planEvent(acme, ann, "Fire drill", LocalDate.now().plusDays(2));
        shown.restart().resume();
        assertTrue("the calendar shown again does not list the new event", SignedInRun.waitFor(() -> ComposeScreen.shows(shown.get(), "Fire drill")));
    }

    /** Ann's event of the day, from 10:00 to 11:00 in the device's time zone, kept by the server. */
    private static String planEvent(CompanyStore.Company company, CompanyStore.User user, String title, LocalDate day) {
        Map<String, String> fields = new LinkedHashMap<>();
        String date = day.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        fields.put("name", title);
        fields.put("start_date", date + " 10:00");
        fields.put("end_date", date + " 11:00");
        fields.put("time_zone", TimeZone.getDefault().getID());
        return (String) company.addEvent(user, fields).get("id");
    }

    /** The details of the event with this id, as a tapped event of the calendar opens them (CalendarActionHandler), with their RSVP form opened. */
    private CalendarActivity openRsvp(String id) throws InterruptedException {
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, CalendarActivity.class).putExtra("eventID", id).putExtra("EVENT_TAB_NAME", "")
                .putExtra("SHOW_EVENT_DETAILS_SCREEN", true);
        CalendarActivity details = run.open(Robolectric.buildActivity(CalendarActivity.class, intent).setup()).get();
        assertTrue("the event's details offer no RSVP", SignedInRun.waitFor(() -> ComposeScreen.shows(details, app.getString(R.string.str_rsvp_now))));
        ComposeScreen.click(details, app.getString(R.string.str_rsvp_now));
        return details;
    }

    @Test
    public void annAnswersAnEventsRsvpFromItsDetails() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String id = planEvent(acme, ann, "Team lunch", LocalDate.now().plusDays(1));
        Context app = ApplicationProvider.getApplicationContext();
        CalendarActivity calendar = run.open(Robolectric.buildActivity(CalendarActivity.class, new Intent(app, CalendarActivity.class)).setup()).get();
        assertTrue("the calendar does not list the event", SignedInRun.waitFor(() -> ComposeScreen.shows(calendar, "Team lunch")));
        // its time in the device's words, not the server's ISO text
        assertTrue(ComposeScreen.shows(calendar, "10:00") && !ComposeScreen.shows(calendar, "T10:00"));
        ComposeScreen.click(calendar, "Team lunch");
        CalendarActivity details = run.open(Robolectric.buildActivity(CalendarActivity.class, SignedInRun.nextStarted(calendar)).setup()).get();
        assertTrue("the event's details offer no RSVP", SignedInRun.waitFor(() -> ComposeScreen.shows(details, app.getString(R.string.str_rsvp_now))));

        ComposeScreen.click(details, app.getString(R.string.str_rsvp_now));
        ComposeScreen.click(details, "Going");
        ComposeScreen.type(details, app.getString(R.string.add_rsvp_note), "Bringing a salad");
        ComposeScreen.click(details, "Submit");
        assertTrue("the details do not show the answer", SignedInRun.waitFor(() -> ComposeScreen.shows(details, app.getString(R.string.str_rsvp_now))
                && ComposeScreen.shows(details, "Going")));
        assertEquals("Your RSVP is saved.", ShadowToast.getTextOfLatestToast());
        assertEquals("Y", acme.rsvp(ann, id)[0]);
        assertEquals("Bringing a salad", acme.rsvp(ann, id)[1]);
    }

    /** Ann answers her event's RSVP for Bob too: she picks him under "RSVP on behalf of" and the server keeps his answer. */
    @Test
    public void annAnswersAnEventsRsvpOnBehalfOfBob() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = planEvent(acme, acme.user("ann@acme.test"), "Team lunch", LocalDate.now().plusDays(1));
        CalendarActivity details = openRsvp(id);

        ComposeScreen.click(details, "Going");
        ComposeScreen.click(details, "RSVP on behalf of");
        ComposeScreen.type(details, "RSVP on behalf of", "bob");
        assertTrue("Bob is not offered", SignedInRun.waitFor(() -> ComposeScreen.shows(details, "Bob Ray")));
        ComposeScreen.click(details, "Bob Ray");
        ComposeScreen.click(details, "Save");
        ComposeScreen.click(details, "Submit");
        assertTrue("the server kept no answer for Bob", SignedInRun.waitFor(() -> acme.rsvp(acme.user("bob@acme.test"), id) != null));
        assertEquals("Y", acme.rsvp(acme.user("bob@acme.test"), id)[0]);
    }

    /** An event that is over: its details show it but offer no RSVP (the server would refuse one). */
    @Test
    public void anEventThatIsOverOffersNoRsvp() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = planEvent(acme, acme.user("ann@acme.test"), "Last week's meeting", LocalDate.now().minusDays(7));
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, CalendarActivity.class).putExtra("eventID", id).putExtra("EVENT_TAB_NAME", "")
                .putExtra("SHOW_EVENT_DETAILS_SCREEN", true);
        CalendarActivity details = run.open(Robolectric.buildActivity(CalendarActivity.class, intent).setup()).get();
        assertTrue("the event's details do not show", SignedInRun.waitFor(() -> ComposeScreen.shows(details, "Last week's meeting")));
        assertFalse("the details offer an RSVP", ComposeScreen.shows(details, app.getString(R.string.str_rsvp_now)));
    }
}
