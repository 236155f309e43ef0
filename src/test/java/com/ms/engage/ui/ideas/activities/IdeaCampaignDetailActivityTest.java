package com.ms.engage.ui.ideas.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.ideas.fragments.IdeaCampaignListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Idea campaigns, signed in as Ann: the ideas screen's campaigns tab lists the campaigns the server holds; the one
 * tapped opens its details, whose Ideas tab lists the ideas given to it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdeaCampaignDetailActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // the ideas screen the run opened ends with it, its caches forgotten
        run.close();
    }

    /** Ann signs in; Bob's campaign "Greener stores" holds his idea "Solar carports"; Ann opens the app again on the feed. */
    static void greenerStores(SignedInRun run) throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String campaignId = (String) acme.addIdeaCampaign(bob, "Greener stores", "Ways to save energy", System.currentTimeMillis()).get("id");
        acme.addIdea(bob, campaignId, "Solar carports", "Shade and power", System.currentTimeMillis());
        run.landOn("D");
    }

    @Test
    public void aCampaignTappedInTheListShowsItselfAndItsIdeas() throws Exception {
        greenerStores(run);

        Intent opened = run.openCampaign("Greener stores");
        assertNotNull(opened);
        assertEquals(IdeaCampaignDetailActivity.class.getName(), opened.getComponent().getClassName());
        IdeaCampaignDetailActivity campaign = Robolectric.buildActivity(IdeaCampaignDetailActivity.class, opened).setup().get();
        assertTrue(SignedInRun.shows(SignedInRun.laidOut(campaign), "Greener stores"));
        assertTrue(SignedInRun.shows(SignedInRun.laidOut(campaign), "Bob Ray"));

        campaign.binding.tabs.selectPeopleBtn.performClick();
        assertTrue("the campaign's idea is not listed",
                SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(campaign), "Solar carports")));
    }

    /** The Ideas tab tapped takes the selected colours (white on the tab colour) from Details, and its page shows. */
    @Test
    public void theIdeasTabTappedTakesTheSelectedColours() throws Exception {
        greenerStores(run);
        IdeaCampaignDetailActivity campaign = Robolectric.buildActivity(IdeaCampaignDetailActivity.class, run.openCampaign("Greener stores")).setup().get();
        assertEquals(android.graphics.Color.WHITE, campaign.binding.tabs.selectTeamBtn.getCurrentTextColor());

        campaign.binding.tabs.selectPeopleBtn.performClick();
        assertEquals(android.graphics.Color.WHITE, campaign.binding.tabs.selectPeopleBtn.getCurrentTextColor());
        assertEquals(campaign.getColor(R.color.compose_tab_selected), campaign.binding.tabs.selectTeamBtn.getCurrentTextColor());
        assertEquals(1, campaign.binding.viewpager.getCurrentItem());
    }

    /** The campaigns list pulled to refresh while the tapped campaign's page shows does not open the page again. */
    @Test
    public void aCampaignTappedOpensOnce() throws Exception {
        greenerStores(run);
        assertNotNull(run.openCampaign("Greener stores"));
        IdeaCampaignListFragment list = null;
        for (androidx.fragment.app.Fragment fragment : run.ideas.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IdeaCampaignListFragment) list = (IdeaCampaignListFragment) fragment;
        }
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = list.getView().findViewById(R.id.swipeRefreshLayout);
        pull.setRefreshing(true);
        list.onRefresh();
        assertTrue("the refresh was not answered", SignedInRun.waitFor(() -> !pull.isRefreshing()));
        assertNull("the campaign's page opened again", org.robolectric.Shadows.shadowOf(run.ideas).getNextStartedActivity());
    }

    /** A campaign opened by its id alone, not yet loaded (as from a post), is fetched; once it shows, the loader is gone. */
    @Test
    public void aCampaignFetchedByItsIdHidesTheLoader() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String campaignId = (String) acme.addIdeaCampaign(acme.user("bob@acme.test"), "Greener stores", "Ways to save energy", System.currentTimeMillis()).get("id");
        run.landOn("D");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), IdeaCampaignDetailActivity.class).putExtra("id", campaignId);
        IdeaCampaignDetailActivity campaign = run.open(Robolectric.buildActivity(IdeaCampaignDetailActivity.class, opened).setup()).get();
        try {
            assertTrue("the campaign was not fetched",
                    SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(campaign), "Greener stores")));
            assertEquals(View.GONE, campaign.binding.loaderLayout.getVisibility());
        } finally {
            // the campaign the fetch cached is forgotten, as openCampaign's run forgets it
            Cache.masterIdeaCampaignList.clear();
        }
    }
}
