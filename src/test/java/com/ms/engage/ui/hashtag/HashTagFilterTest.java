package com.ms.engage.ui.hashtag;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching the hashtag filter (opened as the hashtags screen's filter button opens it): the text typed in its search
 * box is searched on the server, and the company's matching hashtag is listed, not the others.
 */
@RunWith(RobolectricTestRunner.class)
public class HashTagFilterTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        // what the filter's loads cached (their answers are handled as the run closes)
        Cache.searchHashtagList.clear();
        Cache.hashtagList.clear();
        Cache.searchHashTags.clear();
        Cache.hashTagCatList.clear();
    }

    @Test
    public void aSearchListsTheMatchingHashtagFromTheServer() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addHashtag("forklift");
        acme.addHashtag("safety");

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), HashTagFilter.class).putExtra("notShowSelection", false);
        HashTagFilter filter = Robolectric.buildActivity(HashTagFilter.class, open).setup().get();
        filter.getBinding().filterText.performClick();
        ScreenText.settle();
        filter.getBinding().filterEditText.setText("fork");
        filter.getBinding().filterEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue("the matching hashtag is not listed",
                SignedInRun.waitFor(() -> SignedInRun.shows(filter.getWindow().getDecorView(), "forklift")));
        assertFalse(SignedInRun.shows(filter.getWindow().getDecorView(), "safety"));
    }
}
