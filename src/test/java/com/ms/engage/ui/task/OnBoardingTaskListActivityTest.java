package com.ms.engage.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.schedule.AttendanceDetailsDialog;
import com.ms.engage.ui.trackers.TrackerDetailsWebView;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;

import kotlin.Unit;

/** The onboarding journey opened from the navigation shows the staff onboarding list. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTaskListActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void theStaffListOpensUnderItsTitle() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OnBoardingTaskListActivity.class);
        intent.putExtra("from_side_navigation", true);
        OnBoardingTaskListActivity screen = Robolectric.buildActivity(OnBoardingTaskListActivity.class, intent).setup().get();
        // Idling the main looper for a second lets work posted during setup run before the title
        // and stage are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(screen.getString(R.string.str_my_staff_onboarding),
                ((TextView) screen.findViewById(R.id.activity_title)).getText().toString());
        // With no stage picked, the screen's stage is all.
        assertEquals("all", screen.getStage());
    }

    /** The stage and status filter sheet, open when the screen turns, closes on the turned screen. */
    @Test
    public void theFilterSheetClosesWhenTheScreenTurns() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OnBoardingTaskListActivity.class);
        intent.putExtra("from_side_navigation", true);
        ActivityController<OnBoardingTaskListActivity> controller = Robolectric.buildActivity(OnBoardingTaskListActivity.class, intent).setup();
        // A single all stage serves as both the stage and the status selection, and the callback
        // ignores any pick, since the test only checks that the sheet is gone after recreation.
        OnBoardingItemStage all = new OnBoardingItemStage("all", "All", true);
        AttendanceDetailsDialog sheet = new AttendanceDetailsDialog(all, all, (stages, statuses) -> Unit.INSTANCE);
        Bundle arguments = new Bundle();
        arguments.putBoolean("isOnboardFlow", true);
        sheet.setArguments(arguments);
        sheet.show(controller.get().getSupportFragmentManager(), AttendanceDetailsDialog.TAG);
        // Pending fragment transactions run here so the sheet is attached before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate tears the activity down and builds a new instance as a configuration change
        // would; the new instance's fragment manager is then searched for the sheet's tag.
        OnBoardingTaskListActivity screen = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(AttendanceDetailsDialog.TAG));
    }

    /**
     * The manager's onboarding module (as its widget opens the screen: isManagerFlow, widgetId) lists the stages of the
     * tasks Ann's staff have; a stage tapped shows its task, and a task done in a tracker opens the tracker.
     */
    @Test
    public void theManagersModuleListsTheStagesTheServerKeeps() throws Exception {
        // A one-element array lets the seeding lambda hand the tracker id out, since a local
        // captured by a lambda must be effectively final.
        String[] audits = new String[1];
        run.signIn((acme, ann) -> {
            CompanyStore.User bob = acme.user("bob@acme.test");
            audits[0] = (String) acme.addTracker("Store audits").get("id");
            // One finished task in one stage and one tracker task in another, due one and two
            // weeks from today, give the module two stages to list.
            acme.addOnboardingTask(ann, bob, "Meet the team", "Week 1", "Finished", LocalDate.now().toString(),
                    LocalDate.now().plusDays(7).toString());
            acme.addOnboardingTrackerTask(ann, bob, "Run a store audit", "Week 2", "In Progress", LocalDate.now().toString(),
                    LocalDate.now().plusDays(14).toString(), audits[0]);
        });
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OnBoardingTaskListActivity.class);
        intent.putExtra("isManagerFlow", true);
        intent.putExtra("widgetId", "7");
        OnBoardingTaskListActivity screen = run.open(Robolectric.buildActivity(OnBoardingTaskListActivity.class, intent).setup()).get();

        assertTrue("the stages are not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Week 1")
                && ComposeScreen.shows(screen, "Week 2")));
        // The second stage holds only the tracker task, so tapping it must bring that task's title
        // into view.
        ComposeScreen.click(screen, "Week 2");
        assertTrue("the stage's task is not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Run a store audit")));
        ComposeScreen.click(screen, "Run a store audit");
        // nextStarted yields the next intent the screen started; for a task done in a tracker, it
        // must target the tracker web view.
        Intent next = SignedInRun.nextStarted(screen);
        assertEquals(TrackerDetailsWebView.class.getName(), next.getComponent().getClassName());
        // The expected link is the company host's mlink tracker path followed by the tracker id's
        // bytes in Base64 without padding; for example, a three-byte id gives four characters and
        // a one-byte id two, with no trailing '='.
        assertEquals("https://" + run.server.companyHost("acme") + "/mlink/tracker/"
                + java.util.Base64.getEncoder().withoutPadding().encodeToString(audits[0].getBytes()), next.getStringExtra("url"));
    }

    /**
     * Ann pulls her staff's task list, longer than the screen, to refresh it, then pulls it again: the second pull lists
     * a task added since (the row that ends a refresh sat at the list's unshown end, so the first refresh never ended
     * and the second pull was ignored).
     */
    @Test
    public void aSecondPullToRefreshListsATaskAddedSince() throws Exception {
        // Twelve tasks make the list longer than the screen, which is the case the test's
        // description covers.
        run.signIn((acme, ann) -> {
            for (int i = 1; i <= 12; i++) {
                acme.addOnboardingTask(ann, acme.user("bob@acme.test"), "Step " + i, "Week 1", "In Progress",
                        LocalDate.now().toString(), LocalDate.now().plusDays(7).toString());
            }
        });
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OnBoardingTaskListActivity.class);
        intent.putExtra("from_side_navigation", true);
        OnBoardingTaskListActivity screen = run.open(Robolectric.buildActivity(OnBoardingTaskListActivity.class, intent).setup()).get();
        assertTrue("the tasks are not listed", SignedInRun.waitFor(() -> ComposeScreen.showsNow(screen, "Step 1")));

        pullDown(screen);
        // the refresh's answer, and the half second the screen keeps refreshing after it
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // The task is added only after the first refresh has settled, so only the second pull can
        // bring it.
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addOnboardingTask(acme.user("ann@acme.test"), acme.user("bob@acme.test"), "Order the name badge", "Week 1",
                "In Progress", LocalDate.now().toString(), LocalDate.now().plusDays(7).toString());
        pullDown(screen);
        assertTrue("the second pull did not refresh the list",
                SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Order the name badge")));
    }

    /** A finger drags the list down from near its top, 16 ms a step, as a pull to refresh. */
    private static void pullDown(OnBoardingTaskListActivity screen) {
        // Touches go to the window's decor view so they pass through normal dispatch to whichever
        // view handles the drag.
        View window = screen.getWindow().getDecorView();
        // Every event shares this down time, which marks them as one gesture.
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 160, 160, 0));
        // Moves run from y 180 to 440 in 20 px steps, which is 14 events, so the finger ends 280
        // px below where it pressed at y 160.
        for (int y = 180; y <= 440; y += 20) {
            // Idling 16 ms before each move spaces the events about a frame apart and lets frame
            // callbacks run between them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 160, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 160, 440, 0));
        // The final 500 ms idle lets the release settle before the caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
