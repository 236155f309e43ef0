/*
 * Follows the path from an idea campaign to one of its ideas and then to the idea's viewer list.
 * The store records two views of the idea, the idea's details screen opens through
 * SignedInRun.openIdea, and a tap on its view count must fire an intent for WikiUserViewList that
 * carries the idea's id. The viewer screen built from that intent fetches the viewers from the
 * server and shows the total.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ideas.activities.IdeaDetailView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who viewed an idea: its view count, tapped on the details of the idea opened from its campaign, lists the coworkers who viewed it, from the server. */
@RunWith(RobolectricTestRunner.class)
public class WikiUserViewListTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // Cache.wikisViewerList is static, so it is cleared here to stop this test's viewers from
        // showing up in later tests.
        run.close();
        Cache.wikisViewerList.clear();
    }

    @Test
    public void theViewCountListsWhoViewedTheIdea() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        long now = System.currentTimeMillis();
        // The store returns each new record as a map; its "id" links the idea to the campaign and
        // later identifies the idea in the intent.
        String campaignId = (String) acme.addIdeaCampaign(bob, "Greener stores", "Ways to save energy", now).get("id");
        String ideaId = (String) acme.addIdea(bob, campaignId, "Solar carports", "Shade and power", now).get("id");
        // Two views by the same user, one minute and half a minute old, which is why the total
        // below reads 2.
        acme.viewed(bob, "idea", ideaId, "W", now - 60_000);
        acme.viewed(bob, "idea", ideaId, "A", now - 30_000);
        run.landOn("D");

        // the ideas screen's campaigns tab, the campaign, its Ideas tab, the idea
        IdeaDetailView details = Robolectric.buildActivity(IdeaDetailView.class, run.openIdea("Greener stores", "Solar carports")).setup().get();
        details.binding.viewCount.performClick();

        // The tap only fires an intent, so the test checks its target and its ideaID extra before
        // building the screen by hand.
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertNotNull("the view count opened nothing", opened);
        assertEquals(WikiUserViewList.class.getName(), opened.getComponent().getClassName());
        assertEquals(ideaId, opened.getStringExtra("ideaID"));
        WikiUserViewList viewers = Robolectric.buildActivity(WikiUserViewList.class, opened).setup().get();

        // The viewers arrive from the server asynchronously, so the test polls until the viewer's
        // name is shown.
        assertTrue("Bob is not listed as a viewer", SignedInRun.waitFor(() -> ScreenText.shows(viewers, "Bob Ray")));
        ScreenText.assertShows(viewers, "2 " + viewers.getString(R.string.str_total_views));
    }
}
