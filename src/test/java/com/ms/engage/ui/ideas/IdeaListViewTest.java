/*
 * Drives the company-wide ideas screen. Tests seed a campaign and ideas on the server, land on the
 * feed, build IdeaListView with no extras and read its RecyclerView after scrolling with rowAt.
 * Rows are found by ideaRow through the Idea model tagged on each idea container. One test follows
 * a tap to IdeaDetailView and checks it starts once across pause and resume, one reads vote and
 * comment counts, and one applies a category in ChooseHashTagsActivity and feeds its result back.
 * The static storedIdeaModel, the idea caches and the stored filter choice are reset around each
 * test, and the controller in screen is driven to destroy.
 */
package com.ms.engage.ui.ideas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.model.Idea;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.ideas.activities.IdeaDetailView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ideas: the company's ideas screen lists the ideas of the campaigns, newest first, from the server and opens a tapped idea's details (once). */
@RunWith(RobolectricTestRunner.class)
public class IdeaListViewTest {

    private final SignedInRun run = new SignedInRun();
    /**
     * Kept so stop() can take the screen through pause, stop and destroy; null when a test failed
     * before building it.
     */
    private org.robolectric.android.controller.ActivityController<IdeaListView> screen;

    @org.junit.Before
    public void forgetTappedIdea() {
        // an idea tapped in an earlier test class (the idea rows of a campaign's page) would reopen on the list's first fill
        IdeaListView.storedIdeaModel = null;
    }

    @After
    public void stop() throws Exception {
        // the ideas screen ends with the test
        if (screen != null) {
            // Ended before the caches are cleared and the run is closed.
            screen.pause().stop().destroy();
        }
        // the idea the first test tapped is not reopened when the next test's list fills
        IdeaListView.storedIdeaModel = null;
        // Static idea caches; left filled they would put this test's ideas in the next test's
        // list.
        Cache.allIdeasList.clear();
        Cache.masterIdeaList.clear();
        Cache.ideaCampaignList.clear();
        Cache.masterIdeaCampaignList.clear();
        Cache.IdeaCategoryModelArraylist.clear();
        // Removes the stored filter choice so it does not narrow the next test's list.
        com.ms.engage.utils.SettingPreferencesUtility.INSTANCE.get(org.robolectric.RuntimeEnvironment.getApplication()).edit().remove("ideas_filter_by").commit();
        run.close();
    }

    /**
     * Finds an idea's row: the view with id idea_container whose Idea tag has this id, searched
     * depth-first; null if that row is not laid out.
     */
    private static View ideaRow(View root, String ideaId) {
        if (root.getId() == R.id.idea_container && root.getTag() instanceof Idea
                && ideaId.equals(((Idea) root.getTag()).id)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = ideaRow(((ViewGroup) root).getChildAt(i), ideaId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list to position and tells whether the row there shows text (the screen lays the list out at its own size). */
    private static boolean rowAt(RecyclerView list, int position, String text) {
        // Only laid-out rows are in the view tree, so the list is scrolled to the position and
        // settled before its text is read.
        list.scrollToPosition(position);
        ScreenText.settle();
        return SignedInRun.shows(list, text);
    }

    @Test
    public void theIdeasAreListedAndATappedOneOpensItsDetails() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // Times here are epoch milliseconds.
        String campaignId = (String) acme.addIdeaCampaign(bob, "Greener stores", "Ways to save energy", 1_700_000_000_000L).get("id");
        acme.addIdea(bob, campaignId, "Four-day week", "Longer days", 1_700_000_000_000L);
        // Created 60,000 ms (one minute) after the four-day-week idea, so newest first puts it at
        // position 0 and the other at 1.
        String solar = (String) acme.addIdea(bob, campaignId, "Solar carports", "Shade and power", 1_700_000_060_000L).get("id");
        run.landOn("D");

        // the company-wide screen (no team) as the menu opens it
        screen = Robolectric.buildActivity(IdeaListView.class).setup();
        IdeaListView ideas = screen.get();
        SignedInRun.laidOut(ideas); // the pager adds its pages on a layout pass
        RecyclerView list = ideas.findViewById(R.id.posts_list);
        // Position 1 is polled because the list fills from the server; once the older idea shows
        // there, the newer one must sit at 0.
        assertTrue("the ideas are not listed", SignedInRun.waitFor(() -> rowAt(list, 1, "Four-day week")));
        assertTrue(rowAt(list, 0, "Solar carports"));

        View row = ideaRow(list, solar);
        assertNotNull("no row for the idea", row);
        // The tap must start the details with the idea's id and the header bar shown, as checked
        // below.
        row.performClick();

        Intent opened = shadowOf(ideas).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(IdeaDetailView.class.getName(), opened.getComponent().getClassName());
        assertEquals(solar, opened.getStringExtra("id"));
        assertTrue(opened.getBooleanExtra("showHeaderBar", false));

        // back from the details, the list shown again opens nothing more
        screen.pause().resume();
        ScreenText.settle();
        assertNull("the details opened twice", shadowOf(ideas).getNextStartedActivity());
    }

    /** A row counts its idea's votes and comments as the server keeps them. */
    @Test
    public void aRowCountsItsIdeasVotesAndComments() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String campaignId = (String) acme.addIdeaCampaign(bob, "Greener stores", "Ways to save energy", 1_700_000_000_000L).get("id");
        String solar = (String) acme.addIdea(bob, campaignId, "Solar carports", "Shade and power", 1_700_000_060_000L).get("id");
        // One up-vote and one comment, so both counters must read "1".
        acme.voteIdea(bob, solar, true);
        acme.commentIdea(bob, solar, "Good for summer", 1_700_000_100L);
        run.landOn("D");

        screen = Robolectric.buildActivity(IdeaListView.class).setup();
        IdeaListView ideas = screen.get();
        SignedInRun.laidOut(ideas);
        RecyclerView list = ideas.findViewById(R.id.posts_list);
        // All three checks sit in one poll, since the counts may fill after the title shows;
        // ideaRow is only called after rowAt has laid the row out.
        assertTrue("the row does not count the vote and the comment", SignedInRun.waitFor(() -> rowAt(list, 0, "Solar carports")
                && "1".equals(((android.widget.TextView) ideaRow(list, solar).findViewById(R.id.upvoteCount)).getText().toString())
                && "1".equals(((android.widget.TextView) ideaRow(list, solar).findViewById(R.id.commentCountTxt)).getText().toString())));
    }

    /** The filter glyph lists the idea categories with their ideas; one chosen and applied, the list shows its ideas alone. */
    @Test
    public void theFilterListsTheCategoriesAndOneChosenNarrowsTheList() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String campaignId = (String) acme.addIdeaCampaign(bob, "Greener stores", "Ways to save energy", 1_700_000_000_000L).get("id");
        acme.addIdea(bob, campaignId, "Four-day week", "Longer days", 1_700_000_000_000L);
        // The category holds only the solar idea's id, so it is listed with a count of one.
        acme.addIdeaCategory("Energy", (String) acme.addIdea(bob, campaignId, "Solar carports", "Shade and power", 1_700_000_060_000L).get("id"));
        run.landOn("D");

        screen = Robolectric.buildActivity(IdeaListView.class).setup();
        IdeaListView ideas = screen.get();
        SignedInRun.laidOut(ideas);
        RecyclerView list = ideas.findViewById(R.id.posts_list);
        assertTrue("the ideas are not listed", SignedInRun.waitFor(() -> rowAt(list, 1, "Four-day week")));

        // The filter glyph is found by its icon-font string tag.
        ideas.headerBar.getActionBtnTextByTag(R.string.far_fa_filter).performClick();
        Intent opened = shadowOf(ideas).getNextStartedActivity();
        // The intent the glyph started opens ChooseHashTagsActivity, used here as the category
        // chooser.
        com.ms.engage.ui.hashtag.ChooseHashTagsActivity filter = run.open(Robolectric.buildActivity(
                com.ms.engage.ui.hashtag.ChooseHashTagsActivity.class, opened).setup()).get();
        assertTrue("the category is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(filter.getWindow().getDecorView(), "Energy (1)")));
        // The found text view may not take clicks itself, so clickable walks up to the ancestor
        // that does.
        clickable(SignedInRun.find(filter.getWindow().getDecorView(), "Energy (1)")).performClick();
        ScreenText.settle();
        clickable(SignedInRun.find(filter.getWindow().getDecorView(), "Apply")).performClick();
        assertTrue(filter.isFinishing());

        // The two screens were built separately, so the chooser's result is handed to the list by
        // hand, paired with the intent that opened it.
        shadowOf(ideas).receiveResult(opened, android.app.Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The other idea must be gone and the category's idea at the top.
        assertTrue("the list does not narrow to the category's idea", SignedInRun.waitFor(() -> !SignedInRun.shows(list, "Four-day week")
                && rowAt(list, 0, "Solar carports")));
    }

    private static View clickable(View view) {
        // Climbs the parents until one has a click listener, the view that handles the tap.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
