package com.ms.engage.ui.ideas.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.Idea;
import com.ms.engage.model.IdeaCampaign;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.ideas.IdeaListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An idea's details: the idea tapped in its campaign's ideas shows its title, author and campaign as the server holds them; a comment is added to it. */
@RunWith(RobolectricTestRunner.class)
public class IdeaDetailViewTest {

    private final SignedInRun run = new SignedInRun();
    private org.robolectric.android.controller.ActivityController<IdeaListView> ideasScreen;

    @After
    public void stop() throws Exception {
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

    /** The row (R.id.idea_container) whose tag is a campaign or an idea with this title. */
    private static View row(View root, String title) {
        Object tag = root.getTag();
        if (root.getId() == R.id.idea_container && (tag instanceof IdeaCampaign && title.equals(((IdeaCampaign) tag).title)
                || tag instanceof Idea && title.equals(((Idea) tag).title))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = row(((ViewGroup) root).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anIdeaShowsItselfAndTakesAComment() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String campaignId = (String) acme.addIdeaCampaign(bob, "Greener stores", "Ways to save energy", System.currentTimeMillis()).get("id");
        acme.addIdea(bob, campaignId, "Solar carports", "Shade and power", System.currentTimeMillis());
        run.landOn("D");

        // the ideas screen's campaigns tab, the campaign, its Ideas tab, the idea
        ideasScreen = Robolectric.buildActivity(IdeaListView.class).setup();
        IdeaListView ideas = ideasScreen.get();
        laidOut(ideas);
        ideas.binding.viewpager.setCurrentItem(1, false);
        assertTrue("the campaign is not listed", SignedInRun.waitFor(() -> row(laidOut(ideas), "Greener stores") != null));
        row(laidOut(ideas), "Greener stores").performClick();
        IdeaCampaignDetailActivity campaign = Robolectric.buildActivity(IdeaCampaignDetailActivity.class,
                shadowOf(ideas).getNextStartedActivity()).setup().get();
        campaign.binding.tabs.selectPeopleBtn.performClick();
        assertTrue("the idea is not listed", SignedInRun.waitFor(() -> row(laidOut(campaign), "Solar carports") != null));
        row(laidOut(campaign), "Solar carports").performClick();
        Intent opened = shadowOf(campaign).getNextStartedActivity();
        assertEquals(IdeaDetailView.class.getName(), opened.getComponent().getClassName());
        IdeaDetailView details = Robolectric.buildActivity(IdeaDetailView.class, opened).setup().get();

        ScreenText.assertShows(details, "Solar carports");
        ScreenText.assertShows(details, "Bob Ray");
        ScreenText.assertShows(details, "Greener stores");

        details.binding.commentBottomLayout.composeMessageEditText.setText("Count me in");
        details.binding.commentBottomLayout.sendBtnLyt.performClick();

        assertEquals("1", details.binding.commentCountTxt.getText().toString());
        assertEquals("", details.binding.commentBottomLayout.composeMessageEditText.getText().toString());
        ScreenText.assertShows(details, "1"); // lays the comment list out
        // the row names the sender before the text
        assertTrue(SignedInRun.shows(details.binding.commentList, "Count me in"));
    }
}
