/*
 * Signs Ann in, has Bob post twice and loads My Feeds on BaseFeedListActivity so the posts are on
 * screen. It then queries the "feed" suggestions authority through the content resolver, using the
 * helper from DynamicUserSearchProviderTest. A word from a post's text and the author's name each
 * return matching rows, and a word matching neither returns none.
 */
package com.ms.engage.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.database.Cursor;
import android.view.ViewGroup;

import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Type-ahead of posts: the search screen's system search box asks the provider (authority "feed") for the words typed so far. */
@RunWith(RobolectricTestRunner.class)
public class FeedsSuggestionProviderTest {

    /**
     * One SignedInRun per test instance; stop closes it and clears FeedsCache and SearchCache, so
     * suggestions do not carry over to other tests.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        FeedsCache.getInstance().clear();
        SearchCache.clear();
    }

    @Test
    public void aWordOfAPostOnTheFeedSuggestsThePost() throws Exception {
        run.signIn();
        run.bobPosts("Inventory count tonight");
        run.bobPosts("Lunch at noon");
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        run.startPush();
        ViewGroup tabs = (ViewGroup) feed.tabLayout.getChildAt(0);
        // Clicks the tab at MY_FEEDS's index in tabList, the tab strip being the tab layout's
        // first child.
        tabs.getChildAt(feed.tabList.indexOf("MY_FEEDS")).performClick();
        assertTrue("the feed was not loaded", SignedInRun.waitFor(() -> SignedInRun.shows(feed.getWindow().getDecorView(), "Lunch at noon")
                && SignedInRun.shows(feed.getWindow().getDecorView(), "Inventory count tonight")));

        try (Cursor rows = DynamicUserSearchProviderTest.suggest("feed", "Invent")) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // The post's text is read from SUGGEST_COLUMN_TEXT_2; the "bob" query below, which
            // matches both posts, shows that the author is searched as well.
            assertEquals("Inventory count tonight", rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_2)));
        }
        try (Cursor rows = DynamicUserSearchProviderTest.suggest("feed", "bob")) {
            assertEquals("both posts are Bob's", 2, rows.getCount());
        }
        try (Cursor rows = DynamicUserSearchProviderTest.suggest("feed", "dinner")) {
            assertEquals(0, rows.getCount());
        }
    }
}
