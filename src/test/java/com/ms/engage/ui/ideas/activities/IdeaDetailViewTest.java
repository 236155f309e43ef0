package com.ms.engage.ui.ideas.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.utils.Constants;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An idea's details: the idea tapped in its campaign's ideas shows its title, author and campaign, its votes and its
 * comments as the server holds them (ideas/{id}.json); a vote and a comment go to the server, which keeps them.
 */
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
        CompanyStore.Company acme = run.server.store.company("acme");
        String ideaId = (String) acme.ideas(0, 1).get(0).get("id");
        acme.commentIdea(acme.user("bob@acme.test"), ideaId, "Good for summer", System.currentTimeMillis() / 1000);
        acme.voteIdea(acme.user("bob@acme.test"), ideaId, true);

        // the ideas screen's campaigns tab, the campaign, its Ideas tab, the idea
        Intent opened = run.openIdea("Greener stores", "Solar carports");
        assertEquals(IdeaDetailView.class.getName(), opened.getComponent().getClassName());
        IdeaDetailView details = Robolectric.buildActivity(IdeaDetailView.class, opened).setup().get();

        ScreenText.assertShows(details, "Solar carports");
        ScreenText.assertShows(details, "Bob Ray");
        ScreenText.assertShows(details, "Greener stores");
        // the details the server sent: Bob's vote and his comment (under the header: the page is scrolled to it)
        assertTrue("the idea's comments did not come", SignedInRun.waitFor(() -> SignedInRun.shows(details.binding.scroller, "Good for summer")));
        assertEquals("1", details.binding.ideaHeader.voteLayout1.upvoteCount.getText().toString());

        details.binding.ideaHeader.voteLayout1.upvoteBtn.performClick();
        assertTrue("the vote was not kept", SignedInRun.waitFor(() -> Integer.valueOf(2).equals(acme.readIdea(acme.user("ann@acme.test"), ideaId, 0).get("upvote_count"))));

        details.binding.commentBottomLayout.composeMessageEditText.setText("Count me in");
        details.binding.commentBottomLayout.sendBtnLyt.performClick();

        assertEquals("2", details.binding.commentCountTxt.getText().toString());
        assertEquals("", details.binding.commentBottomLayout.composeMessageEditText.getText().toString());
        ScreenText.assertShows(details, "1"); // lays the comment list out
        assertTrue("the comment was not kept", SignedInRun.waitFor(() -> Integer.valueOf(2).equals(acme.readIdea(acme.user("ann@acme.test"), ideaId, 0).get("comment_count"))));
        // the server's answer (the comment under its id) shows the idea again: the comment stays
        assertTrue("the answer was not read", SignedInRun.waitFor(() -> Cache.getIdea(ideaId).comments.stream()
                .anyMatch(comment -> comment.message.contains("Count me in") && !comment.id.equals(String.valueOf(Constants.tempId)))));
        // the row names the sender, then the comment's own text
        assertTrue("the comment does not show", SignedInRun.waitFor(() -> ScreenText.shows(details, "Count me in")));
    }

    /** Opened again, an idea's comments come in the user's saved Display order (newest first, the default), as a post's. */
    @Test
    public void anIdeasCommentsComeNewestFirst() throws Exception {
        IdeaCampaignDetailActivityTest.greenerStores(run);
        CompanyStore.Company acme = run.server.store.company("acme");
        String ideaId = (String) acme.ideas(0, 1).get(0).get("id");
        long now = System.currentTimeMillis() / 1000;
        acme.commentIdea(acme.user("bob@acme.test"), ideaId, "Good for summer", now - 60);
        acme.commentIdea(acme.user("bob@acme.test"), ideaId, "Shade for the cars too", now);

        IdeaDetailView details = Robolectric.buildActivity(IdeaDetailView.class, run.openIdea("Greener stores", "Solar carports")).setup().get();
        assertTrue("the idea's comments did not come", SignedInRun.waitFor(() -> SignedInRun.shows(details.binding.scroller, "Good for summer")));
        assertTrue("the older comment comes first", top(details, "Shade for the cars too") < top(details, "Good for summer"));
    }

    private static int top(IdeaDetailView details, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        SignedInRun.laidOut(details).findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        found.get(0).getLocationOnScreen(at);
        return at[1];
    }
}
