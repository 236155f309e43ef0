package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.Idea;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ideas.activities.IdeaDetailView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who viewed an idea: its view count, tapped on the idea's details, lists the coworkers who viewed it, from the server. */
@RunWith(RobolectricTestRunner.class)
public class WikiUserViewListTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterIdeaList.remove("41");
        Cache.wikisViewerList.clear();
        run.close();
    }

    @Test
    public void theViewCountListsWhoViewedTheIdea() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        long now = System.currentTimeMillis();
        acme.viewed(bob, "idea", "41", "W", now - 60_000);
        acme.viewed(bob, "idea", "41", "A", now - 30_000);
        run.landOn("D");

        Idea idea = new Idea("41", "Solar carports");
        idea.creatorName = "Bob Ray";
        idea.uniqueViewCount = 1;
        Cache.masterIdeaList.put(idea.id, idea);
        // as the ideas list opens a tapped idea
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IdeaDetailView.class)
                .putExtra("id", "41").putExtra("showHeaderBar", true).putExtra("isFromCommentsFlow", false);
        IdeaDetailView details = Robolectric.buildActivity(IdeaDetailView.class, intent).setup().get();
        details.binding.viewCount.performClick();

        Intent opened = shadowOf(details).getNextStartedActivity();
        assertNotNull("the view count opened nothing", opened);
        assertEquals(WikiUserViewList.class.getName(), opened.getComponent().getClassName());
        assertEquals("41", opened.getStringExtra("ideaID"));
        WikiUserViewList viewers = Robolectric.buildActivity(WikiUserViewList.class, opened).setup().get();

        assertTrue("Bob is not listed as a viewer", SignedInRun.waitFor(() -> ScreenText.shows(viewers, "Bob Ray")));
        ScreenText.assertShows(viewers, "2 " + viewers.getString(R.string.str_total_views));
    }
}
