package com.ms.engage.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.communication.PushService;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feed as the landing page: the launcher opens the feed screen, whose My Feeds tab lists what a coworker posted. */
@RunWith(RobolectricTestRunner.class)
public class BaseFeedListActivityTest {

    private final SignedInRun run = new SignedInRun();
    private PushService push;

    /** The push service started here stops and the feeds cached here are forgotten, so the next test starts without them. */
    @After
    public void stop() throws Exception {
        if (push != null) {
            push.onDestroy();
        }
        FeedsCache.getInstance().clear();
        run.close();
    }

    @Test
    public void myFeedsListsWhatACoworkerPosted() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        Intent landing = run.landOn("D");
        assertNotNull("the launcher opened no landing page", landing);
        assertEquals(BaseFeedListActivity.class.getName(), landing.getComponent().getClassName());

        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, landing).setup().get();
        push = Robolectric.setupService(PushService.class);
        ViewGroup tabs = (ViewGroup) feed.tabLayout.getChildAt(0);
        tabs.getChildAt(feed.tabList.indexOf("MY_FEEDS")).performClick();

        assertTrue("Bob's post is not in the feed list",
                SignedInRun.waitFor(() -> SignedInRun.shows(feed.getWindow().getDecorView(), "Forklift training moves to Friday")));
    }
}
