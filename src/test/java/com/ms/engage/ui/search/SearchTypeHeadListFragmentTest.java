/*
 * Checks the header search's type-ahead. With search turned on for the company and a post by Bob
 * added before sign-in, typing "bob" and pausing lists both the coworker and the post. The @After
 * method resets the static search flag so it does not carry into other tests.
 */
package com.ms.engage.ui.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Search: on a domain with search on, the landing feed's header search lists, as the text is typed, the coworker and the post that hold it. */
@RunWith(RobolectricTestRunner.class)
public class SearchTypeHeadListFragmentTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // isSolrBaseSearch is static and may have been changed during the run, so it is reset
        // after each test.
        ConfigurationCache.isSolrBaseSearch = false;
        run.close();
    }

    @Test
    public void theHeaderSearchListsTheCoworkerAndThePostThatHoldTheText() throws Exception {
        run.signIn((acme, ann) -> {
            acme.turnSearchOn();
            // Dividing the current millisecond time by 1000 gives the post's timestamp in seconds.
            acme.addFeed(acme.user("bob@acme.test"), Collections.singletonMap("body", "Bob's forklift class is on Friday."),
                    System.currentTimeMillis() / 1000);
        });
        BaseFeedListActivity feed = run.landOnFeed();
        feed.getWindow().getDecorView().findViewWithTag(R.string.far_fa_search).performClick();
        // The search screen is built from the intent the feed started when its search icon was
        // tapped.
        MASearchView search = run.open(Robolectric.buildActivity(MASearchView.class, shadowOf(feed).getNextStartedActivity()).setup()).get();

        // The query is lower case, while both expected results start with a capital "Bob".
        search.getBinding().searchLayout.editQuery.setText("bob");
        // the suggestions are asked for once the typing pauses
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Both texts are required in the same poll, so a list showing only the person or only the
        // post keeps waiting and then fails.
        assertTrue("the coworker and the post are not listed", SignedInRun.waitFor(() -> ScreenText.shows(search, "Bob Ray")
                && ScreenText.shows(search, "Bob's forklift class is on Friday.")));
    }
}
