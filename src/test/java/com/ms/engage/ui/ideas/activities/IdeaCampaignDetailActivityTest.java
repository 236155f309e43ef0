package com.ms.engage.ui.ideas.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.IdeaCampaign;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.ideas.IdeaListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Idea campaigns, signed in as Ann: the ideas screen's campaigns tab lists the campaigns the server holds; the one
 * tapped opens its details, whose Ideas tab lists the ideas given to it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdeaCampaignDetailActivityTest {

    private final SignedInRun run = new SignedInRun();
    private org.robolectric.android.controller.ActivityController<IdeaListView> ideasScreen;

    @After
    public void stop() throws Exception {
        // the ideas screen ends with the test
        if (ideasScreen != null) {
            ideasScreen.pause().stop().destroy();
        }
        Cache.ideaCampaignList.clear();
        Cache.masterIdeaCampaignList.clear();
        Cache.allIdeasList.clear();
        Cache.masterIdeaList.clear();
        run.close();
    }

    private static View laidOut(android.app.Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static View campaignRow(View root, String title) {
        if (root.getId() == R.id.idea_container && root.getTag() instanceof IdeaCampaign
                && title.equals(((IdeaCampaign) root.getTag()).title)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = campaignRow(((ViewGroup) root).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aCampaignTappedInTheListShowsItselfAndItsIdeas() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String campaignId = (String) acme.addIdeaCampaign(bob, "Greener stores", "Ways to save energy", System.currentTimeMillis()).get("id");
        acme.addIdea(bob, campaignId, "Solar carports", "Shade and power", System.currentTimeMillis());
        run.landOn("D");

        ideasScreen = Robolectric.buildActivity(IdeaListView.class).setup();
        IdeaListView ideas = ideasScreen.get();
        laidOut(ideas);
        ideas.binding.viewpager.setCurrentItem(1, false);
        assertTrue("the campaign is not listed", SignedInRun.waitFor(() -> campaignRow(laidOut(ideas), "Greener stores") != null));
        campaignRow(laidOut(ideas), "Greener stores").performClick();

        Intent opened = shadowOf(ideas).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(IdeaCampaignDetailActivity.class.getName(), opened.getComponent().getClassName());
        IdeaCampaignDetailActivity campaign = Robolectric.buildActivity(IdeaCampaignDetailActivity.class, opened).setup().get();
        assertTrue(SignedInRun.shows(laidOut(campaign), "Greener stores"));
        assertTrue(SignedInRun.shows(laidOut(campaign), "Bob Ray"));

        campaign.binding.tabs.selectPeopleBtn.performClick();
        assertTrue("the campaign's idea is not listed",
                SignedInRun.waitFor(() -> SignedInRun.shows(laidOut(campaign), "Solar carports")));
    }
}
