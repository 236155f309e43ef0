package com.ms.engage.ui.story;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.UiUtility;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Stories: Bob writes a wish on Ann's celebration post and Ann likes it; Ann opens the post's stories, sees Bob's wish
 * with its reaction count, and taps the count to see who reacted.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareStoriesActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterStory.clear();
        run.close();
    }

    @Test
    public void theWishesOnAPostAreShownAsItsStories() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String feedId = (String) acme.addFeed(acme.user("ann@acme.test"), Map.of("body", "Ann's work anniversary"),
                System.currentTimeMillis() / 1000).get("HI");
        bobWishes(feedId, "Five great years, Ann!");
        String wishId = (String) ((Map<?, ?>) ((List<?>) acme.feed(acme.user("ann@acme.test"), feedId).get("COMMENT_LIST"))
                .get(0)).get("HI");
        acme.likeComment(acme.user("ann@acme.test"), feedId, wishId);

        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        Feed post = new Feed();
        post.feedId = feedId;
        // the post's "view stories" button (RecognizeFeedClickListener) opens them so
        UiUtility.openShowMyStory(landing, post);
        Intent opened = SignedInRun.nextStarted(landing);
        assertNotNull("no stories screen opened", opened);
        assertEquals(feedId, opened.getStringExtra("feedId"));
        ShareStoriesActivity stories = Robolectric.buildActivity(ShareStoriesActivity.class, opened).setup().get();
        View screen = stories.getWindow().getDecorView();
        assertTrue("the wish is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Five great years, Ann!")));
        assertTrue("the wisher is not shown", SignedInRun.shows(screen, "Bob Ray"));
        List<?> kept = Cache.masterStory.get(feedId);
        assertEquals(1, kept.size());

        // the wish's reactions: its total shows, and tapping it lists who reacted
        StoryItemRow row = new StoryItemRow(stories);
        assertTrue("the reaction count does not show", SignedInRun.shows(row.binding.getRoot(), "1"));
        assertEquals("1", row.binding.reactionCountTotal.getText().toString());
        row.binding.reactionCountTotal.performClick();
        Intent reactions = SignedInRun.nextStarted(stories);
        assertNotNull("the reactions did not open", reactions);
        assertEquals(com.ms.engage.ui.ListMemberReactionListView.class.getName(), reactions.getComponent().getClassName());
        assertEquals(wishId, reactions.getStringExtra("commentId"));
        assertEquals("Like", reactions.getStringExtra("type"));
    }

    /** The first row of the stories list, as it shows on screen. */
    private static final class StoryItemRow {
        final com.ms.engage.databinding.StoryItemBinding binding;

        StoryItemRow(ShareStoriesActivity stories) {
            androidx.recyclerview.widget.RecyclerView list = stories.getBinding().storyList;
            list.scrollToPosition(0);
            com.ms.engage.ui.ScreenText.settle();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            binding = ((ShareStoryAdapter.StoryViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        }
    }

    /** Bob signs in from another device and writes a wish (a comment) on the post. */
    private void bobWishes(String feedId, String text) throws Exception {
        run.bobSends("feeds/" + feedId + "/comments.json", "{\"ms_request\":{\"comment\":{\"body\":\"" + text + "\"}}}");
    }
}
