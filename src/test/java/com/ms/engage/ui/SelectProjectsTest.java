package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pick a team (a survey's team question): the user's teams (from the server) are listed and the tapped one goes back. */
@RunWith(RobolectricTestRunner.class)
public class SelectProjectsTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void emptyTheCache() throws Exception {
        // No push service exists when no test started one, so onDestroy runs only on a live
        // instance.
        if (PushService.getPushService() != null) {
            PushService.getPushService().onDestroy();
        }
        // teamsList is static, so teams left here would show up in the next test's picker.
        MATeamsCache.teamsList.clear();
        run.close();
    }

    @Test
    public void theTappedTeamIsReturned() throws Exception {
        // the teams an earlier test of this JVM cached are gone, as in a new process
        MATeamsCache.teamsList.clear();
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        acme.addTeam(ann, "Night shift");
        // The id comes from the store's returned map and is the value the picker must hand back
        // for the tapped row.
        String store = (String) acme.addTeam(ann, "Store 14").get("id");
        run.landOn("D");
        // Started after sign-in and landing, before the picker is built.
        ScreenText.startPushService();

        // as a survey's team question opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SelectProjects.class);
        // In single-choice mode one tap returns a result at once, with no separate confirm step.
        intent.putExtra("singleChoice", true);
        SelectProjects picker = Robolectric.buildActivity(SelectProjects.class, intent).setup().get();
        // The teams arrive asynchronously, so waitFor polls until the list shows them, and the
        // assertion fails only if they never show.
        assertTrue("the teams are not listed", SignedInRun.waitFor(() -> ScreenText.shows(picker, "Store 14")));
        ScreenText.assertShows(picker, "Night shift");

        // Position 1 is the second row; the assertions below expect it to hold Store 14, the team
        // added second.
        RecyclerView.ViewHolder row = picker.teamList.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(Collections.singletonList(store), result.getStringArrayListExtra("projectIds"));
        assertEquals(Collections.singletonList("Store 14"), result.getStringArrayListExtra("projectNames"));
    }
}
