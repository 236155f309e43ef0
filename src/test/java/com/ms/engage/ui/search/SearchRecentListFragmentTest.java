/*
 * Follows recent searches from typing to clearing. Two queries, each followed by a typing pause,
 * reach the server's recent-search list. Emptying the field then shows the recent list, whose
 * titles must hold each query once with the newest first. Clear, once confirmed in its dialog,
 * empties both the server list and the screen. The @After method resets the static search state,
 * the cached recent list and MASearchView's request flag, so the next test starts without them.
 */
package com.ms.engage.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Search: what Ann searched for from the header's search lists under her recent searches, each once and newest first, once the field is emptied; Clear empties them. */
@RunWith(RobolectricTestRunner.class)
public class SearchRecentListFragmentTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // These are static values that outlive the test in the same process, so each one is put
        // back here.
        ConfigurationCache.isSolrBaseSearch = false;
        Cache.recentSearch.clear();
        MASearchView.Companion.setRecentReqSend(false);
        run.close();
    }

    @Test
    public void aSearchIsListedUnderRecentUntilCleared() throws Exception {
        run.signIn((acme, ann) -> acme.turnSearchOn());
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        BaseFeedListActivity feed = run.landOnFeed();
        // The header's search icon is found by its tag, which holds the resource id of the search
        // glyph string.
        feed.getWindow().getDecorView().findViewWithTag(R.string.far_fa_search).performClick();
        // The search screen is built from the intent the feed actually started, so it opens with
        // the same extras a real tap gives.
        MASearchView search = run.open(Robolectric.buildActivity(MASearchView.class, shadowOf(feed).getNextStartedActivity()).setup()).get();

        search.getBinding().searchLayout.editQuery.setText("forklift");
        // the suggestions are asked for once the typing pauses
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // waitFor polls because the server receives the search asynchronously after the looper
        // runs.
        assertTrue("the search was not kept", SignedInRun.waitFor(() -> acme.recentSearches(ann).contains("forklift")));
        search.getBinding().searchLayout.editQuery.setText("pallet");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue("the second search was not kept", SignedInRun.waitFor(() -> acme.recentSearches(ann).contains("pallet")));
        // An empty field is what brings up the recent-search list.
        search.getBinding().searchLayout.editQuery.setText("");
        assertTrue("the search is not listed under recent", SignedInRun.waitFor(() -> ScreenText.shows(search, "forklift")));

        SearchRecentListFragment recent = (SearchRecentListFragment) search.getSupportFragmentManager().findFragmentByTag(SearchRecentListFragment.TAG);
        SignedInRun.answered();
        SignedInRun.laidOut(search);
        List<String> listed = new ArrayList<>();
        for (RecentSearchModel model : recent.getRecentSearches()) listed.add(model.getTitle());
        // "pallet" was typed after "forklift", so newest first puts it at the head of the list.
        assertEquals("each search once, newest first", List.of("pallet", "forklift"), listed);
        // Clear asks for confirmation first. The latest dialog's positive button confirms it.
        recent.getBinding().clearBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the server's list and the screen are checked, so a clear that reaches only one of
        // them fails the test.
        assertTrue("the recent searches were not cleared", SignedInRun.waitFor(() -> acme.recentSearches(ann).isEmpty()
                && !ScreenText.shows(search, "forklift")));
    }
}
