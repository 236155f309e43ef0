package com.ms.engage.ui.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.ui.GenericActivity;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.utils.APConstants;
import com.ms.engage.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A known hashtag tapped in a post opens that hashtag's feed: the posts naming it, from the company server. */
@RunWith(RobolectricTestRunner.class)
public class SelectedHashTagActivityTest {

    private final SignedInRun run = new SignedInRun();
    private HashtagModel safety;

    @After
    public void stop() throws Exception {
        Cache.hashtagList.remove(safety);
        Cache.masterOfHashTags.remove(safety.id);
        FeedsCache.hashTagsFeeds.clear();
        run.close();
    }

    private static View laidOut(SelectedHashTagActivity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    @Test
    public void aKnownTappedHashtagShowsThePostsNamingIt() throws Exception {
        run.signIn();
        String tagId = (String) run.server.store.company("acme").addHashtag("safety").get("id");
        run.bobPosts("Forklift #safety refresher on Friday");
        run.bobPosts("Lunch is on us");
        run.landOn("D");
        // the hashtags the app has loaded include #safety
        safety = new HashtagModel(tagId, "safety", "2E7D32", "", false, false, false);
        Cache.hashtagList.add(safety);
        Cache.masterOfHashTags.put(tagId, safety);

        Intent tapped = new Intent(Constants.HASTAG_TRENDING).putExtra(APConstants.INTENT_HASTAG, "#safety");
        GenericActivity router = Robolectric.buildActivity(GenericActivity.class, tapped).setup().get();
        Intent next = SignedInRun.nextStarted(router);
        assertNotNull("the tapped hashtag opened nothing", next);
        assertEquals(SelectedHashTagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(tagId, next.getStringExtra("tagId"));

        SelectedHashTagActivity feed = Robolectric.buildActivity(SelectedHashTagActivity.class, next).setup().get();
        assertTrue("the post naming #safety is not listed",
                SignedInRun.waitFor(() -> SignedInRun.shows(laidOut(feed), "Forklift #safety refresher on Friday")));
        assertFalse(SignedInRun.shows(laidOut(feed), "Lunch is on us"));
    }
}
