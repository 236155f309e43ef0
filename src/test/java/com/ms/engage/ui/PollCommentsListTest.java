/*
 * Tests the screen that lists a poll option's comments. Each test adds a poll and votes with
 * comments to the company store. It then puts the poll's feed into FeedsCache's master list, and
 * opens the screen with feedId and optionId extras. Each test then waits until the expected
 * comment text is shown. Teardown closes the run before clearing FeedsCache, so the cached poll
 * feed does not reach later tests.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.standin.CompanyStore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A poll option's comments: what the coworkers who voted for that option said, and not the others' comments. */
@RunWith(RobolectricTestRunner.class)
public class PollCommentsListTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        // The cache is static, so a feed added here would otherwise stay for the next test.
        FeedsCache.getInstance().clear();
    }

    @Test
    public void showsWhatTheOptionsVotersSaid() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // Cy is a new voter, so one comment belongs to the option that is not opened.
        CompanyStore.User cy = run.server.store.addUser("acme", "cy@acme.test", "cy", "Cy", "Dunn", false);
        List<String> options = Arrays.asList("Thursday", "Friday");
        Map<String, Object> poll = acme.addPoll(bob, "Team lunch: which day?", options, 1000L);
        // The poll map's "HI" value serves as the feed id in the votes and the screen's extras.
        String feedId = (String) poll.get("HI");
        // Bob votes for option 1, the one the screen opens; Cy's vote for option 0 must stay
        // hidden.
        acme.vote(bob, feedId, 1, "Works for my shift", 2000L);
        acme.vote(cy, feedId, 0, "Thursday please", 3000L);
        run.startPushRestored();

        // Ann's feed holds Bob's poll (the feed as the server sends it, with its options).
        Feed feed = new Feed(new HashMap<>(acme.feed(ann, feedId)));
        // The option names are added to the feed, as the screen's feed carries them.
        feed.pollOptionsList.addAll(options);
        // The screen is given only a feedId, so the feed must already be in the master list.
        FeedsCache.getInstance().addFeedToMaster(feed);

        // As the poll's option opens the comments of those who chose it (PollFeedHolder): the feed and the option.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), PollCommentsList.class);
        open.putExtra("feedId", feedId);
        // The option is passed as the string "1", matching the index Bob voted for.
        open.putExtra("optionId", "1");
        PollCommentsList screen = Robolectric.buildActivity(PollCommentsList.class, open).setup().get();

        assertTrue("Bob's comment is not shown", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Works for my shift")));
        // Checked only after Bob's comment appears, so a missing Thursday comment means it was
        // filtered out and not that the list had not loaded yet.
        assertFalse(ScreenText.shows(screen, "Thursday please"));
    }

    /** More comments than a page (20) holds: the list offers the next page as it is scrolled, up to the 21st. */
    @Test
    public void theCommentsPastTheFirstPageAreLoaded() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        List<String> options = Arrays.asList("Thursday", "Friday");
        String feedId = (String) acme.addPoll(acme.user("bob@acme.test"), "Team lunch: which day?", options, 1000L).get("HI");
        // 21 voters, one more than a 20-comment page; times 2001 to 2021 keep each vote distinct.
        for (int i = 1; i <= 21; i++) {
            CompanyStore.User voter = run.server.store.addUser("acme", "voter" + i + "@acme.test", "v" + i, "Voter", "No" + i, false);
            acme.vote(voter, feedId, 1, "Friday suits voter " + i, 2000L + i);
        }
        run.startPushRestored();

        Feed feed = new Feed(new HashMap<>(acme.feed(ann, feedId)));
        feed.pollOptionsList.addAll(options);
        FeedsCache.getInstance().addFeedToMaster(feed);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), PollCommentsList.class);
        open.putExtra("feedId", feedId);
        open.putExtra("optionId", "1");
        PollCommentsList screen = Robolectric.buildActivity(PollCommentsList.class, open).setup().get();

        // The 21st comment falls past the first page, so seeing it shows the screen went on to
        // load the second page.
        assertTrue("the second page of comments is not loaded", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Friday suits voter 21")));
    }
}
