/*
 * Checks the idea campaign chooser against the test server. A campaign is added, landOn is called
 * with "D", push is started, and the chooser is opened with an empty selected_id. One test taps
 * the campaign's row and reads the result the chooser finishes with; the other stops and restarts
 * the activity to check that the list survives. The static campaign caches and the running push
 * service are reset after each test, so one test's fetched state does not carry into the next.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The idea campaign chooser (opened for a result, outside a team): it lists the company's open campaigns from the
 * server after "None"; the one tapped is handed back (selected_id, selected_name).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectIdeaCampaignTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // The push service may never have started if a test failed early, so it is checked for
        // null before onDestroy is called.
        if (PushService.getPushService() != null) {
            PushService.getPushService().onDestroy();
        }
        Cache.ideaCampaignListLite.clear();
        // The fetched flag is cleared together with the list, so the next test starts from the
        // unfetched state.
        Cache.isIdeaCampaignListFetched = false;
        run.close();
    }

    /**
     * Finds a campaign row: a text view with the project_name id and exactly this name, climbed up
     * to the RecyclerView's child so the click reaches the row. Returns null when nothing matches.
     */
    private static View row(View root, String name) {
        if (root.getId() == R.id.project_name && root instanceof TextView && name.equals(((TextView) root).getText().toString())) {
            View row = root;
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = row(((ViewGroup) root).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theTappedCampaignIsHandedBack() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // The id the server gave the campaign, to compare with the one handed back.
        String id = (String) acme.addIdeaCampaign(bob, "Greener stores", "Ways to save energy", System.currentTimeMillis()).get("id");
        run.landOn("D");
        ScreenText.startPushService();

        SelectIdeaCampaign chooser = Robolectric.buildActivity(SelectIdeaCampaign.class,
                new Intent(ApplicationProvider.getApplicationContext(), SelectIdeaCampaign.class).putExtra("selected_id", "")).setup().get();
        assertTrue("the campaign is not listed", SignedInRun.waitFor(() -> ScreenText.shows(chooser, "Greener stores")));
        // The None entry shows next to the fetched campaign.
        ScreenText.assertShows(chooser, "None");

        View campaign = row(chooser.getWindow().getDecorView(), "Greener stores");
        assertNotNull(campaign);
        // The click alone finishes the chooser; no confirm step runs before the result is read.
        campaign.performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(id, shadowOf(chooser).getResultIntent().getStringExtra("selected_id"));
        assertEquals("Greener stores", shadowOf(chooser).getResultIntent().getStringExtra("selected_name"));
    }

    @Test
    public void theCampaignsStayListedWhenTheChooserIsStartedAgain() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addIdeaCampaign(acme.user("bob@acme.test"), "Greener stores", "Ways to save energy", System.currentTimeMillis());
        run.landOn("D");
        ScreenText.startPushService();

        org.robolectric.android.controller.ActivityController<SelectIdeaCampaign> controller = Robolectric.buildActivity(SelectIdeaCampaign.class,
                new Intent(ApplicationProvider.getApplicationContext(), SelectIdeaCampaign.class).putExtra("selected_id", "")).setup();
        SelectIdeaCampaign chooser = controller.get();
        assertTrue("the campaign is not listed", SignedInRun.waitFor(() -> ScreenText.shows(chooser, "Greener stores")));

        // back from another screen: the chooser is stopped and started again
        controller.pause().stop().restart().start().resume();
        ScreenText.assertShows(chooser, "Greener stores");
    }
}
