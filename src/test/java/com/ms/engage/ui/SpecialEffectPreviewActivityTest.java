/*
 * Drives the special effect preview under Robolectric. A host activity calls the preview's static
 * start, and the for-result intent it captured is replayed to build the preview. Each test then
 * works the pager and the toolbar's Send button and reads the result the preview set. Every test
 * builds its preview from the intent the helper returns.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The special effect preview (its own start: the typed message, for a result): it shows the message over the effect
 * pages; swiping to the next page picks confetti and Send hands the picked effect back. With nothing typed, Send is
 * dimmed and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialEffectPreviewActivityTest {

    /**
     * Sets up the host fully so that it can start activities, then takes its next
     * launch-for-result, so the preview gets the same extras the app would give it.
     */
    private static Intent started(String typed) {
        GenericActivity host = Robolectric.buildActivity(GenericActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), GenericActivity.class)).setup().get();
        SpecialEffectPreviewActivity.start(host, typed);
        ShadowActivity.IntentForResult forResult = shadowOf(host).getNextStartedActivityForResult();
        // Later tests expect this same 3001 back as the preview's result code.
        assertEquals(3001, forResult.requestCode);
        return forResult.intent;
    }

    @Test
    public void theSwipedEffectIsHandedBackWithTheMessage() {
        SpecialEffectPreviewActivity preview = Robolectric.buildActivity(SpecialEffectPreviewActivity.class,
                started("Happy birthday, Bob!")).setup().get();
        ScreenText.assertShows(preview, "Happy birthday, Bob!");
        // Before any swipe, page 0 is balloons.
        assertEquals(SpecialEffectPreviewActivity.EFFECT_BALLOONS, preview.selectedEffect);

        ((ViewPager) preview.findViewById(R.id.dummyPager)).setCurrentItem(1, false);
        // Runs the pending work so the page change reaches the activity before the current item is
        // read.
        ScreenText.settle();
        assertEquals(1, preview.viewPager.getCurrentItem());
        preview.toolbar.getActionBtnTextByTag(R.string.str_send).performClick();

        assertTrue(preview.isFinishing());
        assertEquals(3001, shadowOf(preview).getResultCode());
        assertEquals(SpecialEffectPreviewActivity.EFFECT_CONFITTE, shadowOf(preview).getResultIntent().getStringExtra("selectedEffect"));
    }

    @Test
    public void withNothingTypedSendSendsNothing() {
        SpecialEffectPreviewActivity preview = Robolectric.buildActivity(SpecialEffectPreviewActivity.class,
                started("")).setup().get();
        // An empty message shows this placeholder instead.
        ScreenText.assertShows(preview, "Your text here");
        preview.toolbar.getActionBtnTextByTag(R.string.str_send).performClick();
        // Send did nothing: the preview is not finishing and has no result intent.
        assertFalse(preview.isFinishing());
        assertNull(shadowOf(preview).getResultIntent());
    }
}
