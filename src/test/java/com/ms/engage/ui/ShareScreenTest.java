package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.feed.BaseFeedsListFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A post written from the feed's compose menu and published: back on the feed its answer shows at once. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {

    private final SignedInRun run = new SignedInRun();
    private ActivityController<BaseFeedListActivity> landing;

    @After
    public void stop() throws Exception {
        run.close();
        FeedsCache.getInstance().clear();
    }

    /**
     * Ann lands on the feed (its first tab listing her post), writes a post with this text from the compose menu's
     * Write a post (the share screen of a 15.5 server), sends it and publishes it on the review page. Returns the feed's
     * first tab.
     */
    private BaseFeedsListFragment publish(String text) throws Exception {
        run.server.store.serverVersion = "15.5";
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addFeed(acme.user("ann@acme.test"), Collections.singletonMap("body", "Welcome to Acme!"), System.currentTimeMillis() / 1000);
        run.startPush();
        landing = run.open(Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup());
        BaseFeedListActivity feed = landing.get();
        BaseFeedsListFragment tab = (BaseFeedsListFragment) feed.getCurrentFragment();
        assertTrue("Ann's post is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(tab.getView(), "Welcome to Acme!")));

        ShareScreen post = run.open(Robolectric.buildActivity(ShareScreen.class, SignedInRun.writeAPost(feed)).setup()).get();
        landing.pause();
        post.editor.setText(text);
        post.findViewById(R.id.shareOver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the feed shows again before the post's answer comes (its refresh as the form closes runs beside the POST)
        landing.resume();
        ((PostSummaryFragment) post.getSupportFragmentManager().findFragmentByTag(PostSummaryFragment.TAG))
                .requireView().findViewById(R.id.publishPostBtn).performClick();
        return tab;
    }

    @Test
    public void aPublishedPostHeadsTheFirstTab() throws Exception {
        BaseFeedsListFragment tab = publish("Forklift training moves to Friday");
        assertTrue("the first tab does not list the post",
                SignedInRun.waitFor(() -> SignedInRun.shows(tab.getView(), "Forklift training moves to Friday")));
    }

    /**
     * After the post, My Feeds (not opened before) lists every feed, newest first: the post, Ann's welcome, then Bob's
     * note of yesterday (which the server got after the welcome); not the post alone.
     */
    @Test
    public void afterAPostMyFeedsListsEveryFeedNewestFirst() throws Exception {
        BaseFeedsListFragment first = publish("Pallet jack is fixed");
        assertTrue("the first tab does not list the post", SignedInRun.waitFor(() -> SignedInRun.shows(first.getView(), "Pallet jack is fixed")));
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addFeed(acme.user("bob@acme.test"), Collections.singletonMap("body", "Yesterday's note"), System.currentTimeMillis() / 1000 - 86_400);
        BaseFeedListActivity feed = landing.get();
        ((android.view.ViewGroup) feed.tabLayout.getChildAt(0)).getChildAt(feed.tabList.indexOf("MY_FEEDS")).performClick();
        BaseFeedsListFragment myFeeds = (BaseFeedsListFragment) feed.getCurrentFragment();
        assertTrue("My Feeds does not list the earlier feeds", SignedInRun.waitFor(() -> SignedInRun.shows(myFeeds.getView(), "Yesterday's note")));
        java.util.List<String> texts = new java.util.ArrayList<>();
        myFeeds.feedsList.forEach(each -> texts.add(each.feedMessage));
        org.junit.Assert.assertEquals(java.util.Arrays.asList("Pallet jack is fixed", "Welcome to Acme!", "Yesterday's note"), texts);
    }

    /** A post of spaces (which count as text) is refused by the server: its word shows on the feed. */
    @Test
    public void aRefusedPostSaysWhy() throws Exception {
        publish("   ");
        assertTrue("the refusal is not shown", SignedInRun.waitFor(
                () -> "A post needs a description or an attachment.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }
}
