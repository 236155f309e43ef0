/*
 * Feeds GenericActivity an intent with the HASTAG_TRENDING action and a "#safety" extra, as a tap
 * in a post does, and reads the activity it starts. With no hashtags seeded, the router must pick
 * HashTagsActivity. That screen is then built from the captured intent, and its filter button must
 * start HashTagFilter.
 */
package com.ms.engage.ui.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.R;
import com.ms.engage.ui.GenericActivity;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.utils.APConstants;
import com.ms.engage.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A hashtag tapped in a post that the app doesn't know yet opens the hashtags screen, whose filter opens the hashtag filter. */
@RunWith(RobolectricTestRunner.class)
public class HashTagsActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void anUnknownTappedHashtagOpensTheHashtagsScreenAndItsFilter() throws Exception {
        run.signIn();
        Intent tapped = new Intent(Constants.HASTAG_TRENDING).putExtra(APConstants.INTENT_HASTAG, "#safety");
        GenericActivity router = Robolectric.buildActivity(GenericActivity.class, tapped).setup().get();
        // nextStarted gives the intent the router started, or null, which the next assertion
        // reports.
        Intent next = SignedInRun.nextStarted(router);
        assertNotNull("the tapped hashtag opened nothing", next);
        assertEquals(HashTagsActivity.class.getName(), next.getComponent().getClassName());

        HashTagsActivity hashtags = Robolectric.buildActivity(HashTagsActivity.class, next).setup().get();
        // The screen's title comes from the configured plural name for hashtags.
        assertTrue(SignedInRun.shows(hashtags.getWindow().getDecorView(), ConfigurationCache.HashTagPluralName));
        // The filter button is found by its drawable resource tag.
        hashtags.headerBar.getActionBtnTextByTag(R.drawable.feed_filter).performClick();
        // The filter is only checked as the next started intent; it is not built here.
        Intent filter = SignedInRun.nextStarted(hashtags);
        assertNotNull("the filter opened nothing", filter);
        assertEquals(HashTagFilter.class.getName(), filter.getComponent().getClassName());
    }
}
