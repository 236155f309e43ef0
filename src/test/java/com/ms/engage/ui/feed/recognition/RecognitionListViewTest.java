/*
 * Drives the recognition screen end to end under Robolectric. Each test signs in through
 * SignedInRun, seeds awards into the server's company store and lets the launcher resolve the
 * "AWARD" landing intent. It then builds RecognitionListView from that intent and switches to its
 * second tab to read the leaderboard. The push service is started before each activity is built,
 * and the screen is checked by polling its laid-out text with waitFor, since the feed and board
 * fill in later. The @After step undoes the static state the screen leaves behind, so later tests
 * in the same JVM start fresh.
 */
package com.ms.engage.ui.feed.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.LeaderBoardGridAdapter;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A domain that lands on recognition: the launcher opens it, its Awards tab lists the awards coworkers gave and its
 * Leaderboard tab ranks the people given awards.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognitionListViewTest {

    /**
     * One session per test instance; JUnit makes a new instance for each test, and stop() closes
     * it.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // The push service is a static singleton; it is destroyed only if a test started one, so a
        // test that failed before starting it does not throw here.
        if (PushService.getPushService() != null) {
            PushService.getPushService().onDestroy();
        }
        // Static caches outlive the activity; left filled, the next test would see awards from
        // this one.
        FeedsCache.recognitionFeedList.clear();
        // Removes the leaderboard position the screen stored, such as the period the second test
        // picks, so the next board does not open on it.
        androidx.test.core.app.ApplicationProvider.getApplicationContext().getSharedPreferences("pulse_pref", android.content.Context.MODE_PRIVATE)
                .edit().remove("LEADERBOARD_USER_SELECTED_POS").commit();
        // Reset with the other static state so it does not carry into the next test.
        Cache.recognitionFeedRequestResponse = false;
        // Closed last, after the state it filled has been cleared.
        run.close();
    }

    @Test
    public void theAwardsTabListsTheAwardsGivenAndTheLeaderboardRanksThePeopleGivenThem() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // One giver, one recipient; the timestamp is in seconds (milliseconds divided by 1000) and
        // set to now, so it counts as this week's award.
        acme.giveAward(bob, List.of(ann), "Safety Star", "Spotted the leak in bay 3", System.currentTimeMillis() / 1000);

        // landOn resolves the landing page for the given domain code; for "AWARD" it must name
        // RecognitionListView, which the next two assertions check.
        Intent landing = run.landOn("AWARD");
        assertNotNull("the launcher opened no landing page", landing);
        assertEquals(RecognitionListView.class.getName(), landing.getComponent().getClassName());
        // Started before the activity is built so it exists while the screen loads.
        ScreenText.startPushService();
        // setup() runs create, start and resume, so the first load is requested here.
        RecognitionListView awards = Robolectric.buildActivity(RecognitionListView.class, landing).setup().get();

        // The feed fills in later, so the row text is polled on a laid-out view tree; the expected
        // sentence joins giver, recipient, award name and message.
        assertTrue("the award is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(awards),
                "Bob Ray gave Ann Lee the Safety Star award: Spotted the leak in bay 3")));

        // The tab layout's first child is the strip holding the tab views; child 1 is the
        // Leaderboard tab and child 0 the Awards tab.
        ViewGroup tabs = (ViewGroup) awards.binding.tabLayout.tabs.getChildAt(0);
        tabs.getChildAt(1).performClick();
        ExpandableListView board = awards.findViewById(R.id.expandablelistview);
        // The adapter is set only once the leaderboard has loaded, so expanding before that would
        // find no groups.
        assertTrue("the leaderboard did not load", SignedInRun.waitFor(() -> board.getExpandableListAdapter() != null));
        // Group 0 holds the colleague ranking; its rows are only laid out once it is expanded.
        board.expandGroup(0);
        assertTrue("Ann is not on the leaderboard", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(awards), "Ann Lee")));
        // One award is shown with the singular string resource.
        ScreenText.assertShows(awards, "1 " + awards.getString(R.string.str_award));
    }

    /** The colleague leaderboard counts the awards of the period picked: this week first, then all time. */
    @Test
    public void theLeaderboardCountsTheAwardsOfThePeriodPicked() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // Seconds since the epoch; 40L * 24 * 3600 is 3,456,000 s, forty days back, so the first
        // award falls outside this week but inside all time.
        long now = System.currentTimeMillis() / 1000;
        acme.giveAward(bob, List.of(ann), "Safety Star", "Cleared the fire exit", now - 40L * 24 * 3600);
        acme.giveAward(bob, List.of(ann), "Team Player", "Covered the late shift", now);

        Intent landing = run.landOn("AWARD");
        ScreenText.startPushService();
        RecognitionListView awards = Robolectric.buildActivity(RecognitionListView.class, landing).setup().get();
        ViewGroup tabs = (ViewGroup) awards.binding.tabLayout.tabs.getChildAt(0);
        tabs.getChildAt(1).performClick();
        // The leaderboard page is added after the tab click, so the list's view is polled for
        // before it is looked up.
        assertTrue("the leaderboard tab did not open", SignedInRun.waitFor(() -> awards.findViewById(R.id.expandablelistview) != null));
        ExpandableListView board = awards.findViewById(R.id.expandablelistview);
        assertTrue("the leaderboard did not load", SignedInRun.waitFor(() -> board.getExpandableListAdapter() != null));
        board.expandGroup(0);
        // The default period counts only the recent award, read as "1" plus the singular string.
        assertTrue("this week's award is not counted", SignedInRun.waitFor(() -> ScreenText.shows(awards, "1 " + awards.getString(R.string.str_award))));

        // the colleague board's period: All time
        board.setSelection(0);
        // Lays the list out so its first row, the group header holding the period spinner, exists
        // as a child view.
        SignedInRun.laidOut(awards);
        // getChildAt counts laid-out rows, so after setSelection(0) child 0 is the first group's
        // header.
        android.widget.Spinner period = (android.widget.Spinner) board.getChildAt(0).findViewById(R.id.spinner1);
        // The listener is called directly with position and id 2, the entry the comment above
        // names, so the board reloads as a pick from the spinner would.
        period.getOnItemSelectedListener().onItemSelected(period, null, 2, 2);
        // the board comes back with its groups closed: the colleague group is opened again
        assertTrue("all time does not count both awards", SignedInRun.waitFor(() -> {
            // Expanded inside the poll, because the reloaded board comes back with its groups
            // closed at a moment the test cannot know; expanding an open group again changes
            // nothing.
            board.expandGroup(0);
            // Both awards, forty days ago and now, are counted, with the plural string.
            return ScreenText.shows(awards, "2 " + awards.getString(R.string.str_awards));
        }));
    }

    /** A leaderboard cell reused for the next colleague, as a grid reuses them, carries that colleague to open on a tap. */
    @Test
    public void aReusedLeaderboardCellCarriesItsOwnColleague() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // Both users are recipients, so the grid holds two cells and one can be reused for the
        // other.
        acme.giveAward(bob, List.of(ann, bob), "Safety Star", "Spotted the leak in bay 3", System.currentTimeMillis() / 1000);

        Intent landing = run.landOn("AWARD");
        ScreenText.startPushService();
        RecognitionListView awards = Robolectric.buildActivity(RecognitionListView.class, landing).setup().get();
        ViewGroup tabs = (ViewGroup) awards.binding.tabLayout.tabs.getChildAt(0);
        tabs.getChildAt(1).performClick();
        assertTrue("the leaderboard tab did not open", SignedInRun.waitFor(() -> awards.findViewById(R.id.expandablelistview) != null));
        ExpandableListView board = awards.findViewById(R.id.expandablelistview);
        assertTrue("the leaderboard did not load", SignedInRun.waitFor(() -> board.getExpandableListAdapter() != null));
        board.expandGroup(0);
        assertTrue("Bob is not on the leaderboard", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(awards), "Bob Ray")));

        // The grid inside the expanded colleague group holds one cell per ranked person.
        GridView grid = board.findViewById(R.id.GridView_toolbar);
        LeaderBoardGridAdapter cells = (LeaderBoardGridAdapter) grid.getAdapter();
        // Cell 0 is built from scratch and then passed as convertView for position 1, as a
        // scrolling grid does.
        View cell = cells.getView(1, cells.getView(0, null, grid), grid);
        // The holder on the reused cell must point at item 1, not the item the cell was first
        // built for, or a tap would open the wrong colleague.
        assertEquals(cells.getItem(1).id, ((LeaderBoardGridAdapter.ViewHolder) cell.getTag()).item.id);
    }
}
