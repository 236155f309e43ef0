/*
 * Robolectric tests of the direct-message screen. One test opens it with the extras the header bar
 * sets and needs no server; the search test builds its message in memory. The others go through
 * openDirectMessages, which seeds a message from Bob, signs Ann in and follows the landing feed's
 * header-action sheet to the screen, waiting until the message is listed. Row actions (mute, read
 * and unread, archive) are checked against the company store or the screen, with moreOption
 * picking an entry of a row's more-options dialog by its string resource id.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.DirectMessage;
import com.ms.engage.Cache.Feed;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.feed.search.SearchFeedAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Direct messages from the header's chat icon: the message tabs, and compose opens the recipient picker for a direct
 * message; from the landing feed's header actions, the messages sent to the user are listed and open.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectMessagesListViewTest {

    @Test
    public void composeOpensTheDirectMessagePicker() {
        // as the header bar's direct messages entry opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DirectMessagesListView.class);
        // The extras the header bar's entry puts on its intent.
        intent.putExtra("class", ActivitiesFragment.TAG);
        intent.putExtra("from_top_navigation_bar", true);
        intent.putExtra("from_side_navigation", true);
        DirectMessagesListView screen = Robolectric.buildActivity(DirectMessagesListView.class, intent).setup().get();
        // Lets the tabs and their fragments attach before they are read.
        ScreenText.settle();

        // Tab 0 is the inbox and tab 1 the unread messages.
        assertEquals(screen.getString(R.string.str_dm_inbox), screen.binding.tabLayout.tabs.getTabAt(0).getText().toString());
        assertEquals(screen.getString(R.string.str_unread), screen.binding.tabLayout.tabs.getTabAt(1).getText().toString());
        ScreenText.assertShows(screen, screen.getString(R.string.str_direct_message));

        screen.binding.composeLayout.composeBtn.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShareScreen.class.getName(), picker.getComponent().getClassName());
        assertTrue(picker.getBooleanExtra("isDirectMessage", false));
        assertEquals(screen.getString(R.string.send_direct_messages), picker.getStringExtra("FILTER_STRING"));
    }

    @Test
    public void theHeadersDirectMessagesListAMessageSentToTheUser() throws Exception {
        // try-with-resources closes the run even when an assertion fails.
        try (SignedInRun run = new SignedInRun()) {
            DirectMessagesListView screen = openDirectMessages(run);
            assertTrue("the sender is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(screen.getWindow().getDecorView(), "Bob Ray")));

            // a tap on the row opens the message as a feed's page, with its subject
            View tapped = SignedInRun.find(screen.getWindow().getDecorView(), "Bob Ray");
            while (!tapped.hasOnClickListeners()) {
                tapped = (View) tapped.getParent();
            }
            tapped.performClick();
            Intent opened = SignedInRun.nextStarted(screen);
            assertEquals(FeedDetailsView.class.getName(), opened.getComponent().getClassName());
            FeedDetailsView details = run.open(Robolectric.buildActivity(FeedDetailsView.class, opened)).setup().get();
            assertTrue("the message's subject is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(details.getWindow().getDecorView(), "Keys")));
        }
    }

    /** The search bar over the message tabs names what it searches: Search in Direct Messages (it read "Search in"). */
    @Test
    public void theSearchBarNamesDirectMessages() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            DirectMessagesListView screen = openDirectMessages(run);
            // Only the search bar is searched, so the label must be in the bar itself and not
            // elsewhere on the screen.
            assertTrue(SignedInRun.shows(screen.binding.searchLayout.getRoot(), "Search in Direct Messages"));
        }
    }

    /** A search by a message's subject finds it though its reply does not match. */
    @Test
    public void searchFindsAMessageBySubjectThoughItsReplyDoesNotMatch() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DirectMessagesListView.class);
        intent.putExtra("class", ActivitiesFragment.TAG);
        intent.putExtra("from_top_navigation_bar", true);
        intent.putExtra("from_side_navigation", true);
        DirectMessagesListView screen = Robolectric.buildActivity(DirectMessagesListView.class, intent).setup().get();
        // Only the subject holds "Keys"; the one reply's text does not match the query.
        DirectMessage message = new DirectMessage();
        message.dmSubject = "Keys";
        message.comments.add(new Comment("1", "See you at nine", "", "", "0", null));
        SearchFeedAdapter adapter = new SearchFeedAdapter(screen, screen, new ArrayList<Feed>(List.of(message)), () -> { });
        // A one-element array so the lambda can write the count back; -1 means the filter has not
        // reported yet.
        int[] found = {-1};
        adapter.getFilter().filter("keys", count -> found[0] = count);
        assertTrue("the search did not finish", SignedInRun.waitFor(() -> found[0] >= 0));
        // One match: "keys" finds the subject "Keys" despite the difference in case.
        assertEquals(1, found[0]);
    }

    /** Ann, with Bob's message waiting, opens Direct Messages from the landing feed's header actions, as the app does. */
    private static DirectMessagesListView openDirectMessages(SignedInRun run) throws Exception {
        // The sign-in callback adds a top-bar action and one direct message from Bob to Ann, with
        // its time in seconds (milliseconds / 1000).
        run.signIn((acme, ann) -> {
            acme.addTopBarAction("Messages", "far fa-envelope");
            acme.addDirectMessage(acme.user("bob@acme.test"), java.util.List.of(ann),
                    java.util.Map.of("dm_subject", "Keys", "body", "The keys are in the safe."), System.currentTimeMillis() / 1000);
        });
        BaseFeedListActivity feed = run.landOnFeed();
        feed.binding.composeLayout.composeBtn.performClick();
        // Runs the pending fragment transaction so the bottom sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet"))
                .getDialog().getWindow().getDecorView();
        ((View) SignedInRun.find(sheet, "Direct Messages").getParent()).performClick();
        Intent next = SignedInRun.nextStarted(feed);
        assertEquals(DirectMessagesListView.class.getName(), next.getComponent().getClassName());
        DirectMessagesListView screen = run.open(Robolectric.buildActivity(DirectMessagesListView.class, next)).setup().get();
        // Every caller starts from a list that has already loaded Bob's message.
        assertTrue("the message is not listed", SignedInRun.waitFor(
                () -> SignedInRun.shows(screen.getWindow().getDecorView(), "The keys are in the safe.")));
        return screen;
    }

    /** On the shown tab, the first row's more options (its swipe menu's more action), and the option with this label tapped. */
    private static void moreOption(DirectMessagesListView screen, int label) {
        // The options list holds string resource ids as Integer items; the match is the unboxed id
        // equal to label. A missing option fails the test with its text.
        BaseDmFragment page = (BaseDmFragment) screen.getCurrentFragment();
        View row = SignedInRun.row(page.getBinding().directMsgList, 0);
        row.findViewById(R.id.more_action).performClick();
        android.widget.ListView options = page.getMoreActionsDialog().findViewById(R.id.more_option_list);
        for (int i = 0; i < options.getCount(); i++) {
            if ((Integer) options.getAdapter().getItem(i) == label) {
                SignedInRun.tapRow(options, i);
                return;
            }
        }
        throw new AssertionError("no option " + screen.getString(label));
    }

    @Test
    public void muteFromTheRowsMoreOptionsShowsTheMuteMarkAndIsKept() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            DirectMessagesListView screen = openDirectMessages(run);
            moreOption(screen, R.string.str_dm_mute);

            BaseDmFragment inbox = (BaseDmFragment) screen.getCurrentFragment();
            assertTrue("the row shows no mute mark", SignedInRun.waitFor(() -> {
                View row = SignedInRun.row(inbox.getBinding().directMsgList, 0);
                // The row can be null while the list rebinds, so the wait checks it before looking
                // for the mute icon.
                return row != null && row.findViewById(R.id.muteIcon).isShown();
            }));
            CompanyStore.Company acme = run.server.store.company("acme");
            // The store keeps the flag as the string "true".
            assertEquals("true", acme.directMessages(acme.user("ann@acme.test"), "").get(0).get("is_muted"));
        }
    }

    /** The row's swipe menu marks the message read, then unread again (48): the server keeps it unread for Ann. */
    @Test
    public void markAsUnreadFromTheRowsMenuIsKept() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            DirectMessagesListView screen = openDirectMessages(run);
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            BaseDmFragment inbox = (BaseDmFragment) screen.getCurrentFragment();
            // The same button toggles: the first tap marks the message read, the second (541)
            // marks it unread again, and each is checked against the store.
            SignedInRun.row(inbox.getBinding().directMsgList, 0).findViewById(R.id.mark_as_read).performClick();
            // The assertions read this query as Ann's unread direct messages: empty once read, one
            // entry once unread again.
            assertTrue("the message is not read", SignedInRun.waitFor(() ->
                    acme.feeds(ann, CompanyStore.Company.FeedFilter.DIRECT, true, 0, 50).isEmpty()));
            // The row is looked up again because the list may have rebound it after the first
            // change.
            SignedInRun.row(inbox.getBinding().directMsgList, 0).findViewById(R.id.mark_as_read).performClick();
            assertTrue("the message is not unread again", SignedInRun.waitFor(() ->
                    acme.feeds(ann, CompanyStore.Company.FeedFilter.DIRECT, true, 0, 50).size() == 1));
        }
    }

    @Test
    public void archiveFromTheRowsMoreOptionsMovesTheMessageToTheArchivedTab() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            DirectMessagesListView screen = openDirectMessages(run);
            moreOption(screen, R.string.str_dm_archive_conversation);

            // the answer (467) says so, and the inbox no longer lists the message
            assertTrue("the inbox still lists the message", SignedInRun.waitFor(() ->
                    screen.getString(R.string.archived_sccessfully).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
                            && !SignedInRun.shows(screen.getWindow().getDecorView(), "The keys are in the safe.")));

            // Tab 5 is the Archived tab; the tap goes to the tab's own view, as a user's would.
            screen.binding.tabLayout.tabs.getTabAt(5).view.performClick();
            assertTrue("the Archived tab does not list the message", SignedInRun.waitFor(() ->
                    screen.getCurrentFragment() instanceof ArchivedDmFragment
                            && SignedInRun.shows(SignedInRun.laidOut(screen), "The keys are in the safe.")));
        }
    }
}
