/*
 * Tests the screen that sets a passcode: four digits typed on the keypad, then the same four again
 * as confirmation. A match writes the PIN and the lock flag into the settings preferences and
 * finishes with result code 200. A mismatch stores nothing and shows the not-matching prompt. One
 * test clicks the keys directly; another sends real touch events to each key's centre, so a view
 * lying over a key would take the touch and the stored PIN would differ.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.utils.SettingPreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Set a passcode when the domain requires one: the PIN typed twice on the keypad is stored. */
@RunWith(RobolectricTestRunner.class)
public class SetPasscodeScreenTest {

    /**
     * Indexed by digit, so KEYS[d] is the id of the key for d.
     */
    private static final int[] KEYS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    private static SetPasscodeScreen open() {
        // as Utility.showSetPasscodeScreen starts it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetPasscodeScreen.class);
        // extraInfo 1 is the value used when this screen is started the way the passcode
        // requirement starts it.
        intent.putExtra("extraInfo", 1);
        return Robolectric.buildActivity(SetPasscodeScreen.class, intent).setup().get();
    }

    private static void type(SetPasscodeScreen screen, String pin) {
        for (char digit : pin.toCharArray()) {
            // digit - '0' maps a character to its key, e.g. '7' gives KEYS[7], R.id.button7; a
            // non-digit character would fall outside the array.
            screen.findViewById(KEYS[digit - '0']).performClick();
        }
        // Settled once after the whole PIN, so the screen's posted reaction to the fourth digit
        // has run before the caller checks it.
        ScreenText.settle();
    }

    private static SharedPreferences settings() {
        return SettingPreferencesUtility.INSTANCE.get(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void thePinTypedTwiceIsStoredAsThePasscode() {
        SetPasscodeScreen screen = open();
        type(screen, "1357");
        // After four digits the title switches to the confirmation prompt, showing that the first
        // entry was taken.
        assertEquals(screen.getString(R.string.confirm_pin_str), screen.titleText.getText().toString());
        type(screen, "1357");

        assertEquals("1357", settings().getString("passcode_lock_string", ""));
        assertTrue(settings().getBoolean("passcode_lock", false));
        assertTrue(screen.isFinishing());
        // The screen reports 200, not Activity.RESULT_OK, as its result code.
        assertEquals(200, shadowOf(screen).getResultCode());
    }

    /** As a finger types: each key takes the touch at its own place on the keypad (no view lies over another). */
    @Test
    public void aFingerOnEachKeyTypesItsDigit() {
        SetPasscodeScreen screen = open();
        // Settled first so the keys are laid out and report real positions and sizes.
        ScreenText.settle();
        // Eight digits are the PIN typed twice, entry then confirmation.
        for (char digit : "24682468".toCharArray()) {
            View key = screen.findViewById(KEYS[digit - '0']);
            int[] at = new int[2];
            key.getLocationInWindow(at);
            // The centre of the key in window coordinates, e.g. a key at (100, 400) sized 80 by 60
            // is touched at (140, 430).
            float x = at[0] + key.getWidth() / 2f, y = at[1] + key.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            // Dispatched to the root view, so hit-testing decides which view receives the touch at
            // that point.
            key.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            // The up event 50 ms later completes the tap that makes the key register its digit.
            key.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            ScreenText.settle();
        }

        assertEquals("2468", settings().getString("passcode_lock_string", ""));
    }

    @Test
    public void aDifferentConfirmationStoresNothingAndAsksAgain() {
        SetPasscodeScreen screen = open();
        type(screen, "1357");
        type(screen, "2468");

        // The empty default proves no passcode was written.
        assertEquals("", settings().getString("passcode_lock_string", ""));
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.str_not_matching_new_passcode),
                ((TextView) screen.findViewById(R.id.passcodelock_prompt)).getText().toString());
    }
}
