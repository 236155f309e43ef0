package com.ms.engage.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.FileChooserView;
import com.ms.engage.ui.ListMemberReactionListView;
import com.ms.engage.ui.PostSummaryFragment;
import com.ms.engage.ui.ShareScreen;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.holder.GameFeedHolder;
import com.ms.engage.ui.feed.holder.PollFeedHolder;
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity;
import com.ms.engage.widget.CustomWebView;
import com.ms.engage.widget.piechart.Highlight;
import com.ms.engage.widget.piechart.OnChartValueSelectedListener;
import com.ms.engage.widget.piechart.PieEntry;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The feed as the landing page: the launcher opens the feed screen, whose My Feeds tab lists what a coworker posted. */
@RunWith(RobolectricTestRunner.class)
public class BaseFeedListActivityTest {

    private final SignedInRun run = new SignedInRun();

    /** The push service started here stops and the feeds cached here are forgotten, so the next test starts without them. */
    @After
    public void stop() throws Exception {
        run.close();
        FeedsCache.getInstance().clear();
    }

    @Test
    public void myFeedsListsWhatACoworkerPosted() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        Intent landing = run.landOn("D");
        assertNotNull("the launcher opened no landing page", landing);
        assertEquals(BaseFeedListActivity.class.getName(), landing.getComponent().getClassName());

        run.myFeeds(landing, "Forklift training moves to Friday");
    }

    /** A coworker's post names its author on its row, the sender line over the post's text. */
    @Test
    public void aPostNamesItsAuthor() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        assertTrue("the row does not name Bob", SignedInRun.shows(feed.getWindow().getDecorView(), "Bob Ray"));
    }

    /**
     * Signed in, with the push service running, Ann lands on the feed, whose first tab loads her watched posts twice at
     * once (at the tab's view and at its resume): when both answers are in, her post is listed once.
     */
    @Test
    public void afterSignInEachPostIsListedOnce() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addFeed(acme.user("ann@acme.test"), Collections.singletonMap("body", "Welcome to Acme!"), System.currentTimeMillis() / 1000);
        run.startPush();
        BaseFeedListActivity feed = run.landOnFeed();

        BaseFeedsListFragment tab = (BaseFeedsListFragment) feed.getCurrentFragment();
        assertTrue("Ann's post is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(tab.getView(), "Welcome to Acme!")));
        long settled = System.currentTimeMillis() + 1500;
        SignedInRun.waitFor(() -> System.currentTimeMillis() > settled);
        SignedInRun.answered(); // and the second answer is in, however long it took
        assertEquals("Ann's post is not listed once", 1, tab.feedsList.size());
    }

    /**
     * The header's search opens the search bar; the compose button opens the action menu, whose "Write a post" opens the
     * post form (the share screen, on a server before 15.6, as this one is), whose footer offers hashtags and attachments. Its send
     * opens the review page, whose publish button sends the post: the server keeps it, and back on the feed it is listed.
     */
    @Test
    public void theHeaderSearchesAndTheComposeButtonWritesAPost() throws Exception {
        run.server.store.serverVersion = "15.5";
        run.signIn();
        ActivityController<BaseFeedListActivity> landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup();
        BaseFeedListActivity feed = landing.get();
        feed.headerBar.getActionBtnLayout().findViewWithTag(R.string.far_fa_search).performClick();
        assertTrue("the header search did not open", feed.headerBar.isSearchViewVisible());

        feed.binding.composeLayout.composeBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment menu = feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet");
        assertNotNull("the compose button opened no action menu", menu);
        TextView write = findText(menu.getView(), feed.getString(R.string.str_write_a_post));
        assertNotNull("the action menu does not offer Write a post", write);
        write.performClick();
        Intent form = shadowOf(feed).getNextStartedActivity();
        assertEquals(ShareScreen.class.getName(), form.getComponent().getClassName());
        assertEquals(feed.getString(R.string.str_write_a_post), form.getStringExtra("FILTER_STRING"));

        ShareScreen post = Robolectric.buildActivity(ShareScreen.class, form).setup().get();
        post.findViewById(R.id.hashTagsBtn).performClick();
        assertEquals(ChooseHashTagsActivity.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        post.findViewById(R.id.attachment_btn).performClick();
        assertTrue("the footer's attach opened no options", post.footerDialog.isShowing());
        post.footerDialog.findViewById(R.id.attach_file_dialog_btn).performClick();
        assertEquals(FileChooserView.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        assertFalse(post.footerDialog.isShowing());

        landing.pause();
        assertFalse("an empty post can be sent", post.findViewById(R.id.shareOver).isEnabled());
        post.editor.setText("Forklift training moves to Friday");
        post.findViewById(R.id.shareOver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PostSummaryFragment review = (PostSummaryFragment) post.getSupportFragmentManager().findFragmentByTag(PostSummaryFragment.TAG);
        assertNotNull("the send button opened no review page", review);
        review.requireView().findViewById(R.id.publishPostBtn).performClick();
        assertTrue("the post form stayed open", post.isFinishing());
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server kept no post", SignedInRun.waitFor(() -> acme.feeds(acme.user("ann@acme.test"),
                CompanyStore.Company.FeedFilter.ALL, false, 0, 1).stream().anyMatch(f -> "Forklift training moves to Friday".equals(f.get("MX")))));
        landing.resume();
        assertTrue("the feed does not list the post", SignedInRun.waitFor(() -> SignedInRun.shows(feed.getWindow().getDecorView(), "Forklift training moves to Friday")));
    }

    /** Ann files Bob's post under Important from its row's Watch: the server keeps her watching it. */
    @Test
    public void aPostIsWatchedFromItsRow() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        View root = feed.getWindow().getDecorView();
        BaseFeedsListFragment tab = (BaseFeedsListFragment) feed.getCurrentFragment();
        String postId = tab.feedsList.get(0).id;
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertEquals("false", acme.feed(ann, postId).get("is_watched"));

        View row = findText(root, "Forklift training moves to Friday");
        while (row.findViewById(R.id.pin_it_layout_parent) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.pin_it_layout_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("Watch offered no categories", tab.categoryDialog);
        TextView important = findText(tab.categoryDialog.getWindow().getDecorView(), feed.getString(R.string.str_important));
        ListView categories = (ListView) important.getParent();
        categories.performItemClick(important, categories.getPositionForView(important), 0);

        assertTrue("the server does not keep Ann watching the post",
                SignedInRun.waitFor(() -> "true".equals(acme.feed(ann, postId).get("is_watched"))));
    }

    /** Ann likes Bob's post from its row's like button: the server keeps her like, and the post is not opened. */
    @Test
    public void aPostIsLikedFromItsRow() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        String postId = ((BaseFeedsListFragment) feed.getCurrentFragment()).feedsList.get(0).id;
        View row = findText(feed.getWindow().getDecorView(), "Forklift training moves to Friday");
        while (row.findViewById(R.id.like_layout) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.like_layout).performClick();
        assertNull("the like opened the post", shadowOf(feed).getNextStartedActivity());
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server keeps no like of Ann's", SignedInRun.waitFor(() -> acme.reactors(postId, "Like").stream()
                .anyMatch(u -> u.id.equals(acme.user("ann@acme.test").id))));
    }

    /** A post with one comment reads its count once on its row. */
    @Test
    public void aRowCountsOneComment() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        CompanyStore.Company acme = run.server.store.company("acme");
        String feedId = (String) acme.feeds(acme.user("ann@acme.test"), CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("HI");
        run.bobSends("feeds/" + feedId + "/comments.json", "{\"ms_request\":{\"comment\":{\"body\":\"Who leads it?\"}}}");
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        assertNotNull("the row does not read 1 Comment", findText(feed.getWindow().getDecorView(), "1 Comment"));
    }

    /** A poll's row, with the chart listener registered through the adapter's setter, shows the poll. */
    @Test
    public void aPollsRowShowsWithTheChartListenerSet() throws Exception {
        run.signIn();
        run.bobPosts("Team lunch: which day?");
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Team lunch: which day?");
        SignedInRun.answered();
        BaseFeedsListFragment tab = (BaseFeedsListFragment) feed.getCurrentFragment();
        tab.feedAdapter.setChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(PieEntry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        tab.feedsList.get(0).intCategory = 6; // a poll (O)
        tab.feedAdapter.notifyDataSetChanged();
        assertNotNull("the poll's row does not show", SignedInRun.row(tab.recyclerView, 0));
        assertTrue(tab.recyclerView.findViewHolderForAdapterPosition(0) instanceof PollFeedHolder);
    }

    /** An acknowledged post's row, drawn again (its row recycled), still reads how many acknowledged it. */
    @Test
    public void aRedrawnAcknowledgedRowReadsItsCount() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        SignedInRun.answered();
        BaseFeedsListFragment tab = (BaseFeedsListFragment) feed.getCurrentFragment();
        tab.feedsList.get(0).isAcked = true;
        tab.feedsList.get(0).likeCount = 2;
        tab.feedAdapter.notifyDataSetChanged();
        TextView count = SignedInRun.row(tab.recyclerView, 0).findViewById(R.id.like_txt_count);
        assertTrue("the count does not show", count.isShown());
        assertEquals("2", count.getText().toString());
    }

    /** A game message of one line shows that line as its row's title. */
    @Test
    public void aOneLineGameRowShowsItsLine() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        SignedInRun.answered();
        BaseFeedsListFragment tab = (BaseFeedsListFragment) feed.getCurrentFragment();
        tab.feedsList.get(0).intCategory = 17; // a game (C)
        tab.feedAdapter.notifyDataSetChanged();
        SignedInRun.row(tab.recyclerView, 0);
        GameFeedHolder game = (GameFeedHolder) tab.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Forklift training moves to Friday", game.getBinding().smContentView.feedTitle.getText().toString());
    }

    /** A category-23 row shows the mandatory-quiz label over its content. */
    @Test
    public void aCategory23RowShowsTheMandatoryQuizLabel() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        SignedInRun.answered();
        BaseFeedsListFragment tab = (BaseFeedsListFragment) feed.getCurrentFragment();
        tab.feedsList.get(0).intCategory = 23;
        tab.feedAdapter.notifyDataSetChanged();
        TextView label = SignedInRun.row(tab.recyclerView, 0).findViewById(R.id.quiz_text1);
        assertTrue("the label does not show", label.isShown());
        assertEquals(feed.getString(R.string.mandatory_quiz), label.getText().toString());
    }

    /** A post's reaction count on its row opens who reacted to it, not the post. */
    @Test
    public void aRowsReactionCountOpensWhoReacted() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        String postId = ((BaseFeedsListFragment) feed.getCurrentFragment()).feedsList.get(0).id;
        View row = findText(feed.getWindow().getDecorView(), "Forklift training moves to Friday");
        while (row.findViewById(R.id.like_layout) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.like_layout).performClick();
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the server keeps no like of Ann's", SignedInRun.waitFor(() -> !acme.reactors(postId, "Like").isEmpty()));

        View liked = row;
        assertTrue("the row shows no reaction count", SignedInRun.waitFor(() -> liked.findViewById(R.id.reaction_count_total) != null
                && liked.findViewById(R.id.reaction_count_total).isShown()));
        row.findViewById(R.id.reaction_count_total).performClick();
        Intent opened = SignedInRun.nextStarted(feed);
        assertEquals(ListMemberReactionListView.class.getName(), opened.getComponent().getClassName());
        ListMemberReactionListView who = Robolectric.buildActivity(ListMemberReactionListView.class, opened).setup().get();
        assertTrue("Ann is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(who.getWindow().getDecorView(), "Ann Lee")));
        // the tab is titled by the reaction and its count
        assertTrue("the tab has no title", SignedInRun.shows(who.getWindow().getDecorView(),
                who.getString(R.string.str_reaction_title, who.getString(R.string.str_like), "1")));
    }

    /** A page in a feed's web view asks for a file: the file Ann picks reaches the page. */
    @Test
    public void aFilePickedForAFeedsWebPageReachesThePage() throws Exception {
        run.signIn();
        BaseFeedListActivity feed = run.landOnFeed();
        CustomWebView page = new CustomWebView(feed);
        page.setActivity(feed);
        while (shadowOf(feed).getNextStartedActivity() != null) {
            // what the landing started before
        }
        Uri[][] picked = new Uri[1][];
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> picked[0] = uris, null));
        Uri file = Uri.parse("content://files/rota.pdf");
        shadowOf(feed).receiveResult(shadowOf(feed).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(file));
        assertNotNull("the page got no file", picked[0]);
        assertEquals(file, picked[0][0]);
    }

    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
