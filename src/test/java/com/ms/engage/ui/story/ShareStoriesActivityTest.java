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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Stories: Bob writes a wish on Ann's celebration post; Ann opens the post's stories and sees Bob's wish. */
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
    }

    /** Bob signs in from another device and writes a wish (a comment) on the post. */
    private void bobWishes(String feedId, String text) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.get("application/json");
        String base = "https://" + run.server.companyHost("acme");
        Response login = client.newCall(new Request.Builder().url(base + "/api/login.json")
                .post(RequestBody.create("{\"ms_request\":{\"user\":{\"username\":\"bob@acme.test\",\"password\":\"b0b\"}}}", json))
                .build()).execute();
        String session = login.headers("Set-Cookie").get(0).split(";")[0];
        login.close();
        client.newCall(new Request.Builder().url(base + "/api/feeds/" + feedId + "/comments.json").header("Cookie", session)
                .post(RequestBody.create("{\"ms_request\":{\"comment\":{\"body\":\"" + text + "\"}}}", json)).build()).execute().close();
    }
}
