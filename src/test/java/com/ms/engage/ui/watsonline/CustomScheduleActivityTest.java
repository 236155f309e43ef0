package com.ms.engage.ui.watsonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.schedule.CreateAttendanceActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Work schedule: Ann opens her schedules from the menu and sees the domain's schedule tabs under
 * the module's header; on her attendance tab the header's add button opens a new attendance request.
 * A tab named in the intent opens and is kept; the team's tab offers no add button. The availability tab shows
 * its week calendar, on this week, with the company's people's availability; the store's tab, everyone's shifts of a day. */
@RunWith(RobolectricTestRunner.class)
public class CustomScheduleActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        ConfigurationCache.ScheduleTabsArraylist.clear();
        run.close();
    }

    /** The company's schedule tabs (label, source, ...), which the sign-in answer carries; Ann signs in and lands on the feed. */
    private BaseFeedListActivity signInWithTabs(String... tabs) throws Exception {
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        for (int i = 0; i < tabs.length; i += 2) {
            acme.addScheduleTab(tabs[i], tabs[i + 1]);
        }
        run.signIn();
        return Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
    }

    @Test
    public void theScheduleTabsAreShown() throws Exception {
        BaseFeedListActivity landing = signInWithTabs("My Attendance", "my_attendance", "Team Attendance", "my_team_attendance");
        CustomScheduleActivity screen = Robolectric.buildActivity(CustomScheduleActivity.class,
                SignedInRun.fromMenu(landing, "work_schedules", CustomScheduleActivity.class)).setup().get();

        assertTrue("the header does not name the module", SignedInRun.waitFor(() -> ScreenText.shows(screen, ConfigurationCache.WorkSchedulesPluralName)));
        assertTrue("the tabs are not shown", ComposeScreen.shows(screen, "My Attendance") && ComposeScreen.shows(screen, "Team Attendance"));

        // On her attendance tab the header's add button opens the new attendance request.
        View add = screen.getWindow().getDecorView().findViewWithTag(R.string.far_fa_plus_circle);
        assertNotNull("the header has no add button on the attendance tab", add);
        add.performClick();
        Intent next = SignedInRun.nextStarted(screen);
        assertEquals(CreateAttendanceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theNamedTabOpensAndOffersNoAddButtonWhenItAddsNothing() throws Exception {
        BaseFeedListActivity landing = signInWithTabs("My Attendance", "my_attendance", "Team Attendance", "my_team_attendance");
        Intent open = new Intent(landing, CustomScheduleActivity.class).putExtra("tabSourceName", "my_team_attendance");
        CustomScheduleActivity screen = Robolectric.buildActivity(CustomScheduleActivity.class, open).setup().get();

        assertTrue("the header does not name the module", SignedInRun.waitFor(() -> ScreenText.shows(screen, ConfigurationCache.WorkSchedulesPluralName)));
        assertEquals("the named tab is not the one kept", "my_team_attendance", screen.getScheduleSource());
        assertNull("the team's tab offers an add button", screen.getWindow().getDecorView().findViewWithTag(R.string.far_fa_plus_circle));
    }

    @Test
    public void theAvailabilityTabShowsItsWeekCalendar() throws Exception {
        BaseFeedListActivity landing = signInWithTabs("Availability", "availability", "My Attendance", "my_attendance");
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addAvailability(acme.user("bob@acme.test"), LocalDate.now().toString(), "08:00", "12:00", "Available", "Mornings only");
        CustomScheduleActivity screen = Robolectric.buildActivity(CustomScheduleActivity.class,
                SignedInRun.fromMenu(landing, "work_schedules", CustomScheduleActivity.class)).setup().get();

        // The week strip's title names the first day of the week it shows: this week's Monday.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        String week = monday.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH) + " " + monday.getDayOfMonth();
        assertTrue("the availability tab shows no week calendar", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, week)));
        // the company's people's availability this week, from the company server
        assertTrue("Bob's availability is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Bob Ray")
                && ComposeScreen.shows(screen, "08:00 - 12:00") && ComposeScreen.shows(screen, "Mornings only")));
    }

    @Test
    public void theStoreTabShowsTheShiftsOfEveryoneOnADay() throws Exception {
        // Android creates the manifest's providers when the process starts (the tab's strings need this one);
        // Robolectric does it on first use.
        ApplicationProvider.getApplicationContext().getContentResolver()
                .acquireContentProviderClient("com.ms.autozone.resources.AndroidContextProvider").close();
        BaseFeedListActivity landing = signInWithTabs("My Attendance", "my_attendance", "Store Schedule", "my_location_shift");
        CompanyStore.Company acme = run.server.store.company("acme");
        LocalDate wednesday = LocalDate.now().with(DayOfWeek.WEDNESDAY);
        acme.addShift(acme.user("bob@acme.test"), wednesday.toString(), "09:00", "17:00", 30, "Cashier", "Store 12");
        acme.addShift(acme.user("ann@acme.test"), wednesday.toString(), "12:00", "20:00", 0, "Stocker", "Store 12");
        CustomScheduleActivity screen = Robolectric.buildActivity(CustomScheduleActivity.class,
                SignedInRun.fromMenu(landing, "work_schedules", CustomScheduleActivity.class)).setup().get();

        assertTrue("the store's tab is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Store Schedule")));
        ComposeScreen.click(screen, "Store Schedule");
        assertTrue("Bob's shift is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Bob Ray")
                && ComposeScreen.shows(screen, "09:00 - 17:00 (7h 30m)")));
        assertTrue("Ann's shift that day is not shown", ComposeScreen.shows(screen, "Ann Lee") && ComposeScreen.shows(screen, "12:00 - 20:00 (8h 0m)"));
    }

    @Test
    public void theStoreTabSaysSoWhenNoOneHasShifts() throws Exception {
        ApplicationProvider.getApplicationContext().getContentResolver()
                .acquireContentProviderClient("com.ms.autozone.resources.AndroidContextProvider").close();
        // no week kept from an earlier test
        com.ms.dorbero.cache.ShareCache.INSTANCE.clear();
        BaseFeedListActivity landing = signInWithTabs("My Attendance", "my_attendance", "Store Schedule", "my_location_shift");
        CustomScheduleActivity screen = Robolectric.buildActivity(CustomScheduleActivity.class,
                SignedInRun.fromMenu(landing, "work_schedules", CustomScheduleActivity.class)).setup().get();

        assertTrue("the store's tab is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Store Schedule")));
        ComposeScreen.click(screen, "Store Schedule");
        assertTrue("the week with no shifts is not said", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Unable to load schedule")));
    }
}
