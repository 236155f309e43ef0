/*
 * Checks that the team summary screen stays open and shows its summary label when the team id it
 * is given is already in the teams cache, and that it finishes itself when the id is not cached.
 * The push service is started and left to settle before the cache is filled, so its cache restore
 * has run by the time the team is added.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Team home: a team's summary screen, opened for a cached team. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSummaryScreenTest {

    /**
     * Builds the launch intent for both tests, with the team id as a string extra and the header
     * turned on.
     */
    private static Intent open(String projectId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProjectSummaryScreen.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("showHeader", true);
        return intent;
    }

    @Test
    public void aCachedTeamShowsTheSummaryWhileItsDetailsLoad() {
        ScreenText.startPushService();
        ScreenText.settle();
        HashMap<String, Object> team = new HashMap<>();
        team.put("id", 812);
        team.put("name", "Store 812");
        ArrayList<Object> teams = new ArrayList<>();
        teams.add(team);
        MATeamsCache.addTeamsToCache(teams);

        ProjectSummaryScreen screen = Robolectric.buildActivity(ProjectSummaryScreen.class, open("812")).setup().get();

        assertTrue(!screen.isFinishing());
        ScreenText.assertShows(screen, screen.getString(R.string.str_view_summary));
    }

    @Test
    public void anUnknownTeamClosesTheScreen() {
        ProjectSummaryScreen screen = Robolectric.buildActivity(ProjectSummaryScreen.class, open("404")).setup().get();
        assertTrue(screen.isFinishing());
    }
}
