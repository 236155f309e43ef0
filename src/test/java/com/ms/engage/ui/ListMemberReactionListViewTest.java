package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who reacted to a post: Bob likes Ann's post from his device, and the post's Like tab lists him. */
@RunWith(RobolectricTestRunner.class)
public class ListMemberReactionListViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.allLikeList.clear();
        Cache.likeList.clear();
        run.close();
    }

    /** Bob signs in from his own device and gives the feed this reaction. */
    private void bobReacts(String feedId, String reaction) throws Exception {
        run.bobSends("likes.json?reaction=" + reaction, "{\"ms_request\":{\"likeable_id\":\"" + feedId + "\",\"likeable_type\":\"Feed\"}}");
    }

    @Test
    public void theLikeTabListsWhoLikedThePost() throws Exception {
        // a server before 16.2, whose reaction list has the six fixed tabs with their counts
        run.server.store.serverVersion = "16.1";
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String feedId = (String) acme.addFeed(acme.user("ann@acme.test"),
                new java.util.HashMap<>(java.util.Map.of("body", "Bay 4 is restocked")), 1_700_000_000L).get("HI");
        bobReacts(feedId, "Like");
        run.landOn("D");

        // As a post's reaction count opens the reactions (PostCommentListView.openFeedReactionList, older servers)
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ListMemberReactionListView.class);
        open.putExtra("feedId", feedId);
        open.putExtra("type", "Like");
        open.putExtra("from", 1);
        open.putStringArrayListExtra("reactionCount", new ArrayList<>(Arrays.asList("1", "0", "0", "0", "0", "0")));
        open.putExtra("inital_reaction_type", "Like");
        ListMemberReactionListView reactions = Robolectric.buildActivity(ListMemberReactionListView.class, open).setup().get();

        View screen = reactions.getWindow().getDecorView();
        assertTrue("Bob is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Bob Ray")));
        assertTrue(SignedInRun.shows(screen, "Like(1)"));
        assertTrue("Ann is listed", !SignedInRun.shows(screen, "Ann Lee"));
    }

    @Test
    public void withoutReactionKeysTheSixTabsShowTheirCounts() throws Exception {
        // a server from 16.2 on, and a post the feed gives no reaction keys for: the six counts come alone
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String feedId = (String) acme.addFeed(acme.user("ann@acme.test"),
                new java.util.HashMap<>(java.util.Map.of("body", "Bay 4 is restocked")), 1_700_000_000L).get("HI");
        bobReacts(feedId, "Like");
        run.landOn("D");

        // As BaseFeedsListFragment.openReactions opens it for a feed without reaction keys
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ListMemberReactionListView.class);
        open.putExtra("feedId", feedId);
        open.putExtra("type", "Like");
        open.putExtra("from", 1);
        open.putStringArrayListExtra("reactionCount", new ArrayList<>(Arrays.asList("1", "0", "0", "0", "0", "0")));
        open.putExtra("inital_reaction_type", "Like");
        ListMemberReactionListView reactions = Robolectric.buildActivity(ListMemberReactionListView.class, open).setup().get();

        View screen = reactions.getWindow().getDecorView();
        assertTrue("the Like tab has no title", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Like(1)")));
    }
}
