/*
 * Tests the org chart screen opened on one colleague's id, with reporting lines set in the in-test
 * company store before the screen opens. One test checks the manager, the report and a co-report
 * in the strip of siblings. A second checks the stroke width and colours of the strip's two cards,
 * and a third checks paging of the reports list past the first 50. The controller is kept in a
 * field so the after-method can pause, stop and destroy it, run pending main-looper work, clear
 * the org user cache and close the run, in that order.
 */
package com.ms.engage.ui.orgchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.OrgUserCache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Ann opens the org chart on herself: her manager Cara is shown above her, her co-report Bob beside her and
 * her own report Dan below, as the company server has them.
 */
@RunWith(RobolectricTestRunner.class)
public class OrgChartScreenTest {

    private final SignedInRun run = new SignedInRun();
    /**
     * Null until a test builds the screen; the after-method tears it down only when set.
     */
    private ActivityController<OrgChartActivity> screen;

    @After
    public void stop() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // Idling the main looper runs the tasks queued by the teardown before the cache is cleared
        // and the run closed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        OrgUserCache.INSTANCE.clear();
        run.close();
    }

    @Test
    public void theChartShowsTheManagerTheCoReportAndTheReport() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        CompanyStore.User cara = run.server.store.addUser("acme", "cara@acme.test", "c4ra", "Cara", "Moss", false);
        CompanyStore.User dan = run.server.store.addUser("acme", "dan@acme.test", "d4n", "Dan", "Fox", false);
        // The first two users share one manager and the fourth reports to the first, so the first
        // user's chart has someone above, beside and below.
        acme.setManager(ann, cara);
        acme.setManager(bob, cara);
        acme.setManager(dan, ann);
        run.landOn("D");

        // with the extras the screen reads: the colleague whose chart it shows
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), OrgChartActivity.class)
                .putExtra("colleague_felix_id", ann.id);
        screen = Robolectric.buildActivity(OrgChartActivity.class, open).setup();
        OrgChartActivity chart = screen.get();
        // Both the manager and the report must be in the decor view before the strip is examined.
        assertTrue("the chart is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(chart.getWindow().getDecorView(), "Cara Moss")
                && SignedInRun.shows(chart.getWindow().getDecorView(), "Dan Fox")));
        // Ann leads the strip of Cara's reports; Bob is next to her, one swipe on
        OrgChartFragment fragment = (OrgChartFragment) chart.getSupportFragmentManager().findFragmentById(com.ms.engage.R.id.container);
        // Scrolled to position 1 so the co-report's card is in view before its name is searched
        // for.
        fragment.binding.siblingsList.scrollToPosition(1);
        assertTrue("the co-report is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(fragment.binding.siblingsList, "Bob Ray")));
    }

    /**
     * The strip of Cara's reports shows its cards outlined: Ann's, the one shown, in the theme colour, Bob's, next to
     * it and peeking in at the screen's edge, in grey (the card had no outline, so only Bob's cut circle showed).
     */
    @Test
    public void theStripsCardsAreOutlinedTheShownOneInTheThemeColour() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User cara = run.server.store.addUser("acme", "cara@acme.test", "c4ra", "Cara", "Moss", false);
        acme.setManager(acme.user("ann@acme.test"), cara);
        acme.setManager(acme.user("bob@acme.test"), cara);
        run.landOn("D");

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), OrgChartActivity.class)
                .putExtra("colleague_felix_id", acme.user("ann@acme.test").id);
        screen = Robolectric.buildActivity(OrgChartActivity.class, open).setup();
        OrgChartActivity chart = screen.get();
        // Exactly two children: the opened colleague's card and the one co-report's, the manager's
        // only two reports.
        assertTrue("the strip is not shown", SignedInRun.waitFor(() -> chart.getSupportFragmentManager().findFragmentById(com.ms.engage.R.id.container) != null
                && ((OrgChartFragment) chart.getSupportFragmentManager().findFragmentById(com.ms.engage.R.id.container)).binding.siblingsList.getChildCount() == 2));
        androidx.recyclerview.widget.RecyclerView strip = ((OrgChartFragment) chart.getSupportFragmentManager().findFragmentById(com.ms.engage.R.id.container)).binding.siblingsList;
        // Child 0 is the opened colleague's card and child 1 the co-report's; both are cast to
        // MaterialCardView to read their stroke.
        com.google.android.material.card.MaterialCardView ann = (com.google.android.material.card.MaterialCardView) strip.getChildAt(0);
        com.google.android.material.card.MaterialCardView bob = (com.google.android.material.card.MaterialCardView) strip.getChildAt(1);
        assertTrue("the cards have no outline", ann.getStrokeWidth() > 0 && bob.getStrokeWidth() > 0);
        // The shown card's stroke is compared with the colour from MAThemeUtil, the other card's
        // with the divider_availability colour resource.
        assertEquals(com.ms.engage.utils.MAThemeUtil.INSTANCE.getThemeColor(chart), ann.getStrokeColorStateList().getDefaultColor());
        assertEquals(chart.getColor(com.ms.engage.R.color.divider_availability), bob.getStrokeColorStateList().getDefaultColor());
    }

    /** Ann leads 51 people: the chart lists the first 50 of them, and reaching the end of the list loads the 51st. */
    @Test
    public void reachingTheEndOfTheReportsLoadsTheNextPage() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        acme.setManager(ann, run.server.store.addUser("acme", "cara@acme.test", "c4ra", "Cara", "Moss", false));
        // 51 reports, one more than the 50 the first page is expected to hold.
        for (int i = 1; i <= 51; i++) {
            acme.setManager(run.server.store.addUser("acme", "rep" + i + "@acme.test", "r3p" + i, "Rep", "No" + i, false), ann);
        }
        run.landOn("D");

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), OrgChartActivity.class)
                .putExtra("colleague_felix_id", ann.id);
        screen = Robolectric.buildActivity(OrgChartActivity.class, open).setup();
        OrgChartActivity chart = screen.get();
        assertTrue("the first page is not shown", SignedInRun.waitFor(() -> chart.getSupportFragmentManager().findFragmentById(com.ms.engage.R.id.container) != null
                && ((OrgChartFragment) chart.getSupportFragmentManager().findFragmentById(com.ms.engage.R.id.container)).getDataList().size() >= 50));
        OrgChartFragment fragment = (OrgChartFragment) chart.getSupportFragmentManager().findFragmentById(com.ms.engage.R.id.container);
        // Position 50 is one past the 50 loaded reports, the end of the list, where the next load
        // is expected to start.
        fragment.binding.userList.scrollToPosition(50);
        assertTrue("the next page is not loaded", SignedInRun.waitFor(() -> fragment.getDataList().size() == 51
                && SignedInRun.shows(fragment.binding.userList, "Rep No51")));
        // All 51 reports are loaded, so the adapter must no longer report a footer.
        assertFalse("the list still asks for more", fragment.getAdapter().isFooter());
    }
}
