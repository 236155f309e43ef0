/*
 * Checks the hashtag chooser the composer opens. Hashtags are seeded on the server and a post and
 * the feed landing run first; ChooseHashTagsActivity is then built with a bare intent. The test
 * polls until the server's hashtags are listed, taps the row tagRow finds, checks the chip group
 * inside ChooseHashTagFragment and taps Done. The pick travels through the static
 * Cache.selectedPostHashtags, which stop() clears together with the category list so no choice
 * leaks into later tests.
 */
package com.ms.engage.ui.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking hashtags for a post (the composer's hashtag button opens the chooser without extras): the company's popular
 * hashtags are listed from the server; the one tapped becomes a chip and Done hands it to the post.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseHashTagsActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // Static lists the chooser fills; clearing them keeps the next test's chooser empty.
        Cache.selectedPostHashtags.clear();
        Cache.hashTagCatList.clear();
        run.close();
    }

    /** The list row (its tag the hashtag) of the hashtag with this name. */
    private static View tagRow(View root, String name) {
        // A view matches when its tag is the named HashtagModel; chips carry the model as their
        // tag too, so views whose parent is a ChipGroup are passed over and a later search cannot
        // return a chip.
        if (root.getTag() instanceof HashtagModel && name.equals(((HashtagModel) root.getTag()).name)
                && !(root.getParent() instanceof com.google.android.material.chip.ChipGroup)) {
            return root;
        }
        // Depth-first: the loop runs only when root is a ViewGroup and returns the first match, so
        // the earliest match in layout order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = tagRow(((ViewGroup) root).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        // null when nothing in the tree matches.
        return null;
    }

    @Test
    public void thePopularHashtagsAreListedAndTheTappedOneGoesToThePost() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addHashtag("forklift");
        acme.addHashtag("safety");
        run.bobPosts("Forklift #safety refresher on Friday");
        // Lands on the feed first, the screen the composer is reached from.
        run.landOn("D");

        ChooseHashTagsActivity chooser = Robolectric.buildActivity(ChooseHashTagsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ChooseHashTagsActivity.class)).setup().get();
        // The list fills from the server later, so "safety" is polled for before "forklift" is
        // checked.
        assertTrue("the popular hashtags are not listed", SignedInRun.waitFor(() -> ScreenText.shows(chooser, "safety")));
        ScreenText.assertShows(chooser, "forklift");

        View row = tagRow(chooser.getWindow().getDecorView(), "safety");
        assertNotNull("no row for #safety", row);
        // Tapping the row adds it to the chip group; exactly one chip also means it was not added
        // twice.
        row.performClick();
        ChooseHashTagFragment fragment = (ChooseHashTagFragment) chooser.getSupportFragmentManager().findFragmentById(R.id.container);
        com.google.android.material.chip.ChipGroup chips = fragment.getBinding().chipGrp;
        assertEquals(1, chips.getChildCount());
        assertEquals("safety", ((com.google.android.material.chip.Chip) chips.getChildAt(0)).getText().toString());
        // Done is found in the header bar by its string resource tag.
        chooser.headerBar.getActionBtnTextByTag(R.string.done).performClick();

        assertTrue(chooser.isFinishing());
        // Finishing with RESULT_OK and one entry in Cache.selectedPostHashtags is the hand-off to
        // the post.
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(1, Cache.selectedPostHashtags.size());
        assertEquals("safety", Cache.selectedPostHashtags.get(0).name);
    }
}
