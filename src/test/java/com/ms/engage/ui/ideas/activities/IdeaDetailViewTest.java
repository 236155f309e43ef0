package com.ms.engage.ui.ideas.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An idea's details: the idea tapped in its campaign's ideas shows its title, author and campaign as the server holds them; a comment is added to it. */
@RunWith(RobolectricTestRunner.class)
public class IdeaDetailViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void anIdeaShowsItselfAndTakesAComment() throws Exception {
        IdeaCampaignDetailActivityTest.greenerStores(run);

        // the ideas screen's campaigns tab, the campaign, its Ideas tab, the idea
        Intent opened = run.openIdea("Greener stores", "Solar carports");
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
