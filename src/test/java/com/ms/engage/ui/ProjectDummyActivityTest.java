/*
 * Checks ProjectDummyActivity, which is opened with a team id and the tab tag "Feed". When the
 * team is already in MATeamsCache, the join fragment is shown under its tag, with the id it was
 * asked for, a visible join button and the team's name. When the team is not in the cache, the
 * screen finishes during setup. The cache is filled by hand from a map shaped like a server reply.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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

/** Join from a link: the join view of a team the user is not in. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDummyActivityTest {

    private static Intent open(String projectId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProjectDummyActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("selTag", "Feed");
        return intent;
    }

    @Test
    public void aKnownTeamShowsItsJoinViewWithTheJoinButton() {
        // The push service is started and allowed to settle before the cache is filled and the
        // screen opens.
        ScreenText.startPushService();
        ScreenText.settle();
        HashMap<String, Object> team = new HashMap<>();
        // The id goes in as an Integer, but the intent passes the String "4711" and the project is
        // expected back with the id "4711", so the cache must match the two.
        team.put("id", 4711);
        team.put("name", "Night Shift");
        ArrayList<Object> teams = new ArrayList<>();
        teams.add(team);
        MATeamsCache.addTeamsToCache(teams);

        ProjectDummyActivity screen = Robolectric.buildActivity(ProjectDummyActivity.class, open("4711")).setup().get();
        ScreenText.settle();

        ProjectJoinFragment join = (ProjectJoinFragment) screen.getSupportFragmentManager().findFragmentByTag("ProjectJoinFragment");
        assertNotNull("no join view", join);
        assertEquals("4711", join.getProject().id);
        View button = join.requireView().findViewById(R.id.join_btn);
        assertTrue(button.isShown());
        ScreenText.assertShows(screen, "Night Shift");
    }

    @Test
    public void anUnknownTeamClosesTheScreen() {
        // No team with id "999" is added, so setup finishes the screen without showing the join
        // view.
        ProjectDummyActivity screen = Robolectric.buildActivity(ProjectDummyActivity.class, open("999")).setup().get();
        assertTrue(screen.isFinishing());
    }
}
