/*
 * Checks five menu modules end to end. Each test seeds one item into the company through the
 * waiting callback, signs Ann in, opens the screen of the named menu entry and waits for that item
 * to show. The open helper builds the activity from the run's fromMenu intent, runs setup and
 * hands the controller to run.open. Recordings and posts sit in static Cache lists, so the
 * after-method clears them, closes the run and then calls forgetMenu.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.myrecordings.MyRecordingsActivity;
import com.ms.engage.ui.schedule.ScheduleActivity;
import com.ms.engage.ui.task.OnBoardingTaskListActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BiConsumer;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The company's schedule, recordings, dashboard, news and onboarding modules: once the company has an item of one, Ann's
 * menu lists it by the name the company gives it, and its entry opens the module's screen with that item.
 */
@RunWith(RobolectricTestRunner.class)
public class DomainModulesMenuTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // Static lists shared by every test in the process; clearing them keeps one test's
        // recording or post out of the next.
        Cache.mainMyRecordingsItems.clear();
        Cache.myRecordingsMasterList.clear();
        Cache.masterPostList.clear();
        run.close();
        SignedInRun.forgetMenu();
    }

    /** Ann signs in to a company holding what waiting gives it, lands on the feed and taps the menu's entry of this name. */
    private <T extends Activity> T open(String name, Class<T> screen, BiConsumer<CompanyStore.Company, CompanyStore.User> waiting)
            throws Exception {
        // fromMenu gives the intent that the menu entry called name starts for the company seeded
        // by waiting. setup takes the screen through create, start and resume before run.open
        // receives the controller.
        return run.open(Robolectric.buildActivity(screen, run.fromMenu(name, screen, waiting)).setup()).get();
    }

    @Test
    public void theScheduleShowsTodaysShift() throws Exception {
        // The shift is dated today, so it is the day the check expects. Its start and end, 09:00
        // and 17:00, must come back as the range "09:00 - 17:00".
        ScheduleActivity screen = open("Schedule", ScheduleActivity.class, (acme, ann) ->
                acme.addShift(ann, LocalDate.now().toString(), "09:00", "17:00", 30, "Cashier", "Store 12"));
        // The schedule draws with Compose, so its text is looked up through ComposeScreen rather
        // than the view tree.
        assertTrue("today's shift is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "09:00 - 17:00")));
    }

    @Test
    public void myRecordingsListTheRecording() throws Exception {
        // Size and time are handed to the store too, but only the file name is checked.
        MyRecordingsActivity screen = open("My Recordings", MyRecordingsActivity.class, (acme, ann) ->
                acme.addRecording(ann, "Store walkthrough.mp4", 4, 2048000, System.currentTimeMillis()));
        assertTrue("her recording is not listed", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Store walkthrough.mp4")));
    }

    @Test
    public void theDashboardLoadsTheCompanysDashboardPage() throws Exception {
        // The dashboard's HTML is set on the server, but the check is on the URL the web view
        // loads. That URL is https plus the company host plus /mobile/pages/dashboard.
        DashboardWebView screen = open("Dashboard", DashboardWebView.class, (acme, ann) -> acme.setDashboard("<h1>Sales</h1>"));
        // Idles a second of looper time so that a load posted with a delay has been issued before
        // the last loaded URL is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("https://" + run.server.companyHost("acme") + "/mobile/pages/dashboard",
                shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void companyNewsListsTheNewsPost() throws Exception {
        CompanyNewsScreen screen = open("Company News", CompanyNewsScreen.class, (acme, ann) ->
                acme.addNewsPost(acme.user("bob@acme.test"), "New store hours", "We open at 8.", System.currentTimeMillis()));
        assertTrue("the news post is not listed", SignedInRun.waitFor(() -> ScreenText.shows(screen, "New store hours")));
    }

    @Test
    public void aNewsPostOpensOnItsPage() throws Exception {
        CompanyNewsScreen screen = open("Company News", CompanyNewsScreen.class, (acme, ann) ->
                acme.addNewsPost(acme.user("bob@acme.test"), "New store hours", "We open at 8.", System.currentTimeMillis()));
        assertTrue(SignedInRun.waitFor(() -> ScreenText.shows(screen, "New store hours")));
        // Row 0 is the only news post. Its tap must start the post detail screen, built next from
        // that very intent.
        SignedInRun.row(screen.findViewById(R.id.company_list_id), 0).performClick();
        Intent page = SignedInRun.nextStarted(screen);
        assertEquals(NewReaderPostDetailActivity.class.getName(), page.getComponent().getClassName());
        NewReaderPostDetailActivity post = run.open(Robolectric.buildActivity(NewReaderPostDetailActivity.class, page).setup()).get();
        // Bob Ray is the name the store gives Bob; seeing it shows the post's page was filled from
        // the server.
        assertTrue("the post's page does not show its author", SignedInRun.waitFor(() -> ScreenText.shows(post, "Bob Ray")));
    }

    @Test
    public void onboardingListsTheStaffTask() throws Exception {
        // The task names Ann and Bob, runs from today to seven days on and is Not Yet Started;
        // only its title is checked.
        OnBoardingTaskListActivity screen = open("Onboarding", OnBoardingTaskListActivity.class, (acme, ann) ->
                acme.addOnboardingTask(ann, acme.user("bob@acme.test"), "Meet the team", "Week 1", "Not Yet Started",
                        LocalDate.now().toString(), LocalDate.now().plusDays(7).toString()));
        // Onboarding, like the schedule, is a Compose screen and is searched through
        // ComposeScreen.
        assertTrue("the staff task is not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Meet the team")));
    }
}
