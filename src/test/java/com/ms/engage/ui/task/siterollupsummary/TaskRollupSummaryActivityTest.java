package com.ms.engage.ui.task.siterollupsummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;

/**
 * The site tasks roll-up opens under its title for the site and over the range its link gives (yyyy/MM/dd). No
 * screen of the app starts it yet; it is started as its manifest entry allows.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRollupSummaryActivityTest {

    private ActivityController<TaskRollupSummaryActivity> controller;
    private SignedInRun run;

    private TaskRollupSummaryActivity open(Intent intent) {
        controller = Robolectric.buildActivity(TaskRollupSummaryActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The screen stays loading (no roll-up answer here): it is closed so no later test shares its drawing. */
    @After
    public void close() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        if (run != null) {
            if (com.ms.engage.communication.PushService.getPushService() != null) {
                com.ms.engage.communication.PushService.getPushService().onDestroy();
            }
            run.close();
        }
    }

    @Test
    public void theRollupShowsItsTitleAndTheGivenRange() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TaskRollupSummaryActivity.class);
        intent.putExtra("siteType", "region");
        intent.putExtra("userSiteId", "site-7");
        intent.putExtra("startDate", "2026/11/01");
        intent.putExtra("endDate", "2026/11/30");

        TaskRollupSummaryActivity screen = open(intent);

        assertEquals("Site tasks rollup", ((TextView) screen.findViewById(R.id.activity_title)).getText().toString());
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        assertEquals("2026/11/01", day.format(screen.getFromDate()));
        assertEquals("2026/11/30", day.format(screen.getToDate()));
        assertEquals("site-7", screen.getUserSiteId());
    }

    /**
     * Signed in as Ann, the roll-up of her area lists its stores with the tasks given to their people: Ann's store
     * one pending, one overdue and one done of three (33%), Bob's store one pending; the area counts one store
     * delayed (overdue tasks) and one on track. Ann's store's row opens the sheet of its people: Ann.
     */
    @Test
    public void anAreaListsItsStoresWithTheirTaskCounts() throws Exception {
        run = new SignedInRun();
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String area = (String) acme.addSite("North Area", "area", "").get("id");
        acme.addSite("Store 12", "store", area, ann);
        acme.addSite("Store 40", "store", area, bob);
        long now = System.currentTimeMillis();
        acme.addTask(bob, ann, "Restock aisle 4", 1, now + 86_400_000L, now - 3000);
        acme.addTask(bob, ann, "Count pallets", 1, now - 86_400_000L, now - 2000);
        acme.completeTask((String) acme.addTask(bob, ann, "File the count sheets", 1, 0, now - 1000).get("id"), now);
        acme.addTask(ann, bob, "Sweep bay 2", 2, now + 86_400_000L, now - 500);
        ScreenText.startPushService();

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TaskRollupSummaryActivity.class);
        intent.putExtra("siteType", "area");
        intent.putExtra("userSiteId", area);
        TaskRollupSummaryActivity screen = open(intent);

        assertTrue("the area's stores are not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Store 40")));
        String pending = screen.getString(R.string.str_pending);
        String overdue = screen.getString(R.string.overdue_str);
        assertTrue(ComposeScreen.shows(screen, "North Area"));
        assertTrue(ComposeScreen.shows(screen, screen.getString(R.string.str_delayed) + ": 1"));
        assertTrue(ComposeScreen.shows(screen, screen.getString(R.string.str_on_track) + ": 1"));
        assertTrue(ComposeScreen.shows(screen, "Store 12"));
        assertTrue(ComposeScreen.shows(screen, "33%"));
        assertTrue(ComposeScreen.shows(screen, pending + ": 1"));
        assertTrue(ComposeScreen.shows(screen, overdue + ": 1"));
        assertTrue(ComposeScreen.shows(screen, "/ 3"));
        assertTrue(ComposeScreen.shows(screen, "/ 1"));
        assertTrue(ComposeScreen.shows(screen, "0%"));

        // a store's row opens the sheet of its people
        ComposeScreen.click(screen, "Store 12");
        assertTrue("the store's users are not listed", SignedInRun.waitFor(() -> anyWindowShows("Ann Lee")));
        assertTrue(!anyWindowShows("Bob Ray"));
    }

    /** Whether a Compose text that shows in any window shown (the sheets' own windows included) contains this text. */
    private static boolean anyWindowShows(String text) {
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object root : new java.util.ArrayList<>((java.util.List<?>) views.get(global))) {
                if (ComposeScreen.showsNow((android.view.View) root, text)) {
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
