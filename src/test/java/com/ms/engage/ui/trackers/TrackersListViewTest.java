/*
 * Opens the trackers list for one team directly by intent. It checks that only the tracker filed
 * under that team appears, while the store also holds a tracker outside any team.
 */
package com.ms.engage.ui.trackers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A team's trackers: the trackers screen of one team lists the trackers the server keeps in that team. */
@RunWith(RobolectricTestRunner.class)
public class TrackersListViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // These tracker caches are static and are emptied so a later test starts without these
        // trackers; run.close comes last.
        Cache.masterTracker.clear();
        Cache.projectTrackerList.clear();
        run.close();
    }

    @Test
    public void aTeamsTrackersScreenListsTheTeamsTrackers() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String floor = (String) acme.addTeam(acme.user("ann@acme.test"), "Store floor", "projects").get("id");
        // One tracker carries the team's id and one carries none, so listing every tracker would
        // fail the check below.
        acme.addTracker("Floor checks", floor);
        acme.addTracker("Store audits");

        // the screen of one team's trackers, as it reads its team ("projectID")
        Intent team = new Intent(ApplicationProvider.getApplicationContext(), TrackersListView.class).putExtra("projectID", floor);
        TrackersListView list = Robolectric.buildActivity(TrackersListView.class, team).setup().get();
        assertTrue("the team's tracker is not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Floor checks")));
        // Checked once, after the team's tracker shows, so the list has loaded before the absence
        // is asserted.
        assertFalse(ScreenText.shows(list, "Store audits"));
    }
}
