/*
 * Takes one hashtag tap through GenericActivity twice. The first pass, with the tag unknown to the
 * app, goes to HashTagsActivity and on to HashTagFilter, whose search for "safe" finds #safety on
 * the server. The second pass, with the same intent, must then start SelectedHashTagActivity with
 * the server's tag id. That feed must list only the post naming the tag. @After clears the static
 * hashtag caches and hashtag feeds the search and feed filled.
 */
package com.ms.engage.ui.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.ui.GenericActivity;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.utils.APConstants;
import com.ms.engage.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A hashtag tapped in a post, once the hashtags screen's filter found it on the company server, opens that hashtag's feed: the posts naming it, from the company server. */
@RunWith(RobolectricTestRunner.class)
public class SelectedHashTagActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // Static caches; left filled, the found hashtag could carry into a later test's first tap.
        Cache.searchHashtagList.clear();
        Cache.masterOfHashTags.clear();
        FeedsCache.hashTagsFeeds.clear();
        run.close();
    }

    @Test
    public void aKnownTappedHashtagShowsThePostsNamingIt() throws Exception {
        run.signIn();
        // addHashtag returns the stored record; its id is what the feed intent must carry.
        String tagId = (String) run.server.store.company("acme").addHashtag("safety").get("id");
        run.bobPosts("Forklift #safety refresher on Friday");
        // A post without the tag, which the feed must leave out.
        run.bobPosts("Lunch is on us");
        run.landOn("D");
        // tapped before the app knows it, #safety opens the hashtags screen; its filter finds it on the server
        Intent tapped = new Intent(Constants.HASTAG_TRENDING).putExtra(APConstants.INTENT_HASTAG, "#safety");
        GenericActivity first = Robolectric.buildActivity(GenericActivity.class, tapped).setup().get();
        HashTagsActivity hashtags = Robolectric.buildActivity(HashTagsActivity.class, SignedInRun.nextStarted(first)).setup().get();
        hashtags.headerBar.getActionBtnTextByTag(R.drawable.feed_filter).performClick();
        HashTagFilter filter = Robolectric.buildActivity(HashTagFilter.class, SignedInRun.nextStarted(hashtags)).setup().get();
        // settle runs the work the tap queued before text is typed.
        filter.getBinding().filterText.performClick();
        ScreenText.settle();
        filter.getBinding().filterEditText.setText("safe");
        // Sending IME_ACTION_SEARCH submits the typed text as the keyboard's search key would.
        filter.getBinding().filterEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the hashtag is not found", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(filter), "safety")));

        // tapped again, the known hashtag opens its feed
        GenericActivity router = Robolectric.buildActivity(GenericActivity.class, tapped).setup().get();
        Intent next = SignedInRun.nextStarted(router);
        assertNotNull("the tapped hashtag opened nothing", next);
        assertEquals(SelectedHashTagActivity.class.getName(), next.getComponent().getClassName());
        // The feed is keyed by the server's id for the tag, not by its text.
        assertEquals(tagId, next.getStringExtra("tagId"));

        SelectedHashTagActivity feed = Robolectric.buildActivity(SelectedHashTagActivity.class, next).setup().get();
        assertTrue("the post naming #safety is not listed",
                SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(feed), "Forklift #safety refresher on Friday")));
        // Checked only after the wanted post shows, so its absence is not just an unfinished load.
        assertFalse(SignedInRun.shows(SignedInRun.laidOut(feed), "Lunch is on us"));
    }
}
