/*
 * Builds ConsentScreenActivity with no intent and sends a full Back press, key down and then key
 * up. It then drains the main looper so any posted back handling runs, and checks that the screen
 * is still not finishing.
 */
package com.ms.engage.ui.consent;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Consent: the screen can't be left with Back. */
@RunWith(RobolectricTestRunner.class)
public class ConsentScreenActivityTest {

    @Test
    public void backLeavesTheConsentScreenOpen() {
        ConsentScreenActivity screen = Robolectric.buildActivity(ConsentScreenActivity.class).setup().get();

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Activities act on Back when the key comes up, so sending only the down event would test
        // nothing.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Draining the looper runs any queued back handling before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.isFinishing());
    }
}
