/*
 * Checks that the libraries, recognition and hashtags modules can be reached from Ann's menu. For
 * each module, run.fromMenu seeds the company through a callback taking the company and Ann, and
 * returns the intent the menu entry starts for the named screen class. run.open then builds that
 * screen, and the test polls until the seeded item's text shows. The hashtag test goes further: it
 * opens the filter screen, picks and applies a tag, hands a result back, follows the tag, and
 * reads the follow state from the server's store. Teardown resets static caches, shared preference
 * keys, the push service and the menu, since these stay in the process between tests.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.ui.feed.recognition.RecognitionListView;
import com.ms.engage.ui.hashtag.HashTagFilter;
import com.ms.engage.ui.hashtag.HashTagsActivity;
import com.ms.engage.ui.library.LibraryActivity;

import java.util.List;
import java.util.Map;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The libraries, recognition and hashtags modules: once the company has an item of one, Ann's menu lists it and its
 * entry opens the module's screen with that item; a hashtag picked in the hashtags screen's filter is followed there.
 */
@RunWith(RobolectricTestRunner.class)
public class ModulesReachedTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        if (PushService.getPushService() != null) {
            PushService.getPushService().onDestroy();
        }
        // These static lists and flags would otherwise carry one test's items and request state
        // into the next.
        Cache.libraryModelList.clear();
        Cache.isLibraryReqSent = false;
        FeedsCache.recognitionFeedList.clear();
        Cache.recognitionFeedRequestResponse = false;
        Cache.masterOfHashTags.clear();
        Cache.hashTagCatList.clear();
        Cache.selectedHashTag = "";
        Cache.lastReqForHashTag = "";
        FeedsCache.hashTagsFeeds.clear();
        // commit() writes at once, so the keys are gone before the next test reads the
        // preferences.
        androidx.test.core.app.ApplicationProvider.getApplicationContext().getSharedPreferences("pulse_pref", android.content.Context.MODE_PRIVATE)
                .edit().remove("HASH_TAG_SELECTED_ID").remove("LEADERBOARD_USER_SELECTED_POS").commit();
        run.close();
        // Run after close() so the next test's menu is built afresh.
        SignedInRun.forgetMenu();
    }

    @Test
    public void librariesListTheCompanysLibrary() throws Exception {
        // The callback seeds one library, "Store guides", with a "Safety" entry titled "Lifting
        // boxes"; the library's name is what the screen must show.
        Intent next = run.fromMenu("Libraries", LibraryActivity.class, (acme, ann) -> acme.addLibraryItem("Store guides", "Safety", "Lifting boxes"));
        LibraryActivity screen = run.open(Robolectric.buildActivity(LibraryActivity.class, next).setup()).get();
        assertTrue("the library is not listed", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Store guides")));
    }

    @Test
    public void recognitionListsTheAwardGiven() throws Exception {
        // Bob gives Ann the award; its time is in seconds, current millis divided by 1000.
        Intent next = run.fromMenu("Recognition", RecognitionListView.class, (acme, ann) ->
                acme.giveAward(acme.user("bob@acme.test"), List.of(ann), "Team Player", "Covered the late shift", System.currentTimeMillis() / 1000));
        ScreenText.startPushService();
        RecognitionListView screen = run.open(Robolectric.buildActivity(RecognitionListView.class, next).setup()).get();
        // The screen is laid out first so its rows exist before their text is searched.
        assertTrue("the award is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen),
                "Bob Ray gave Ann Lee the Team Player award: Covered the late shift")));
    }

    /** A hashtag picked in the filter heads the hashtags screen with its follow button, and a tap follows it on the server. */
    @Test
    public void aHashtagPickedInTheFilterIsFollowed() throws Exception {
        // The feed body contains "#safety", so the followed tag later has a post to show.
        Intent next = run.fromMenu("Hashtags", HashTagsActivity.class, (acme, ann) -> {
            acme.addHashtag("safety");
            acme.addFeed(acme.user("bob@acme.test"), Map.of("body", "Forklift #safety refresher on Friday"), System.currentTimeMillis() / 1000);
        });
        HashTagsActivity hashtags = run.open(Robolectric.buildActivity(HashTagsActivity.class, next).setup()).get();
        // titled with the name the company's menu gives the module
        assertEquals("Hashtags", hashtags.headerBar.getTitleView().getText().toString());
        // The filter action is found by the drawable it carries.
        hashtags.headerBar.getActionBtnTextByTag(R.drawable.feed_filter).performClick();
        // The hashtags screen only records the start, so the filter screen is built by hand from
        // that intent.
        Intent picking = SignedInRun.nextStarted(hashtags);
        HashTagFilter filter = Robolectric.buildActivity(HashTagFilter.class, picking).setup().get();
        filter.findViewById(R.id.superHashTag).performClick();
        assertTrue("the hashtag is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(filter), "safety")));
        // The text view holding "safety" is not the clickable row, so the loop climbs to the
        // RecyclerView's direct child and clicks that.
        View tag = SignedInRun.find(filter.getWindow().getDecorView(), "safety");
        while (!(tag.getParent() instanceof RecyclerView)) {
            tag = (View) tag.getParent();
        }
        tag.performClick();
        // Apply is found by its visible string, not by an id.
        SignedInRun.find(filter.getWindow().getDecorView(), filter.getString(R.string.str_apply)).performClick();
        // The result carries no data, so the pick reaches the hashtags screen some way other than
        // this intent.
        shadowOf(hashtags).receiveResult(picking, Activity.RESULT_OK, null);

        View chip = hashtags.findViewById(R.id.followedHashtag);
        // Both conditions are needed: the tag's post in the feed and the follow button inside the
        // chip.
        assertTrue("the hashtag's follow button is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(hashtags),
                "Forklift #safety refresher on Friday") && chip.findViewById(R.id.btnFollow).isShown()));
        chip.findViewById(R.id.btnFollow).performClick();
        // Once followed, the chip shows its more-option icon; the check allows for the view not
        // existing yet.
        assertTrue("the hashtag is not followed", SignedInRun.waitFor(() -> chip.findViewById(R.id.ivMoreOption) != null
                && chip.findViewById(R.id.ivMoreOption).isShown()));
        // The tag's id comes from a server search for "safety", and the follow state is read for
        // Ann as the string "true".
        String tagId = (String) run.server.store.company("acme").searchHashtags("safety").get(0).get("id");
        assertEquals("true", run.server.store.company("acme").hashtagDetails(run.server.store.company("acme").user("ann@acme.test"), tagId).get("is_followed"));
    }
}
