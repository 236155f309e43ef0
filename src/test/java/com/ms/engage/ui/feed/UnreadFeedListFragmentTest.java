package com.ms.engage.ui.feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Unread tab of the feed screen: what is new for Ann (the what's-new requests) and only that. */
@RunWith(RobolectricTestRunner.class)
public class UnreadFeedListFragmentTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        FeedsCache.getInstance().clear();
    }

    /** The Unread page the feed screen shows, once it is attached. */
    static UnreadFeedListFragment unread(BaseFeedListActivity feed) {
        for (Fragment page : feed.getSupportFragmentManager().getFragments()) {
            if (page instanceof UnreadFeedListFragment) {
                return (UnreadFeedListFragment) page;
            }
        }
        return null;
    }

    @Test
    public void listsWhatACoworkerPostedButNotMyOwnPost() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addFeed(acme.user("ann@acme.test"), Map.of("body", "My shift swap request"), System.currentTimeMillis() / 1000);
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        run.startPush();
        ((ViewGroup) feed.tabLayout.getChildAt(0)).getChildAt(feed.tabList.indexOf("UNREAD")).performClick();

        SignedInRun.waitFor(() -> unread(feed) != null);
        View root = unread(feed).getView();
        assertTrue("Bob's post is not in the unread list",
                SignedInRun.waitFor(() -> SignedInRun.shows(root, "Forklift training moves to Friday")));
        assertFalse("Ann's own post is listed as unread", SignedInRun.shows(root, "My shift swap request"));
        assertFalse("the empty list's words show over the posts",
                SignedInRun.shows(root, feed.getString(R.string.empty_feed_list_msg)));
    }
}
