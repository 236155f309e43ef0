/*
 * Tests the app lock under Robolectric in three flows. The first is the set-passcode screen, which
 * takes a PIN, then its confirmation, and only then stores it in the settings preferences. The
 * second opens the same screen from the Settings row, then opens the lock screen from that row to
 * check a PIN. The third is the lock screen that Settings starts when it is stopped and restarted.
 * Each test clicks digit buttons, lets posted work run, then checks the prompt, stored
 * preferences, toasts and whether the screen is finishing. Setup opens a set-passcode screen
 * before every test, and teardown removes both passcode keys so a stored PIN does not carry into
 * the next test.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * App lock: the passcode a domain asks for, set on its keypad (typed, then confirmed); the lock screen Settings opens
 * takes a PIN on its keypad and checks it; with a PIN set, the lock screen shows when the app comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeScreenTest {

    /**
     * The set-passcode activity built in setup; type and title act on it, while the Settings tests
     * build their own keypads and use press instead.
     */
    private SetPasscodeScreen screen;
    /**
     * Used only by the Settings tests to sign in and open activities; teardown closes it.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // Both the PIN and its on flag are removed, and commit writes them at once, so no test
        // starts with a lock already set.
        SettingPreferencesUtility.INSTANCE.get(ApplicationProvider.getApplicationContext())
                .edit().remove("passcode_lock_string").remove("passcode_lock").commit();
        SignedInRun.forgetMenu();
        run.close();
    }

    @Before
    public void openTheSetPasscodeScreenAsTheDomainRequires() {
        // A fresh process: the app's preference holders start empty.
        SettingPreferencesUtility.INSTANCE.setSharedPreferences(null);
        Application app = ApplicationProvider.getApplicationContext();
        // The screen is started the way the app starts it, and the intent Robolectric records is
        // replayed into buildActivity, so the activity gets exactly the extras the app sends.
        Utility.showSetPasscodeScreen(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no passcode screen was started", started);
        screen = Robolectric.buildActivity(SetPasscodeScreen.class, started).setup().get();
    }

    /**
     * Each character picks its button by subtracting '0', so "2580" clicks button2, button5,
     * button8 and then button0; a non-digit character would index outside the array and throw.
     */
    private void type(String pin) {
        int[] keys = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        for (char digit : pin.toCharArray()) {
            screen.findViewById(keys[digit - '0']).performClick();
        }
        // Idling the main looper runs work the clicks posted, such as the prompt change, before
        // the test reads the title.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title() {
        return ((TextView) screen.findViewById(R.id.passcodelock_prompt)).getText().toString();
    }

    @Test
    public void aPinTypedAndConfirmedLocksTheApp() {
        // The prompt switches to the confirm text only after a full PIN has been typed, which the
        // second assertion checks.
        assertEquals(screen.getString(R.string.str_enter_pin), title());
        type("2580");
        assertEquals(screen.getString(R.string.confirm_pin_str), title());
        type("2580");

        // A successful confirmation stores both the PIN string and the on flag, and the screen
        // finishes.
        SharedPreferences settings = SettingPreferencesUtility.INSTANCE.get(screen);
        assertEquals("2580", settings.getString("passcode_lock_string", ""));
        assertTrue(settings.getBoolean("passcode_lock", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDifferentConfirmationStoresNothingAndStartsOver() {
        type("2580");
        // A confirmation that differs from the first entry.
        type("1234");

        assertEquals(screen.getString(R.string.str_not_matching_new_passcode), title());
        // The empty default shows that no PIN string was written at all.
        assertEquals("", SettingPreferencesUtility.INSTANCE.get(screen).getString("passcode_lock_string", ""));
        // The screen stays open so the user can type a new PIN.
        assertFalse(screen.isFinishing());
    }

    /** Presses the keys of the shown keypad, each while the keypad shows. */
    private static void press(Activity keypad, String pin) {
        // Unlike type, this checks before each key that the keypad is still visible, so a keypad
        // hidden partway through the entry fails at that digit.
        int[] keys = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        for (char digit : pin.toCharArray()) {
            assertEquals(View.VISIBLE, keypad.findViewById(R.id.keyboard_lyt).getVisibility());
            keypad.findViewById(keys[digit - '0']).performClick();
        }
        ScreenText.settle();
    }

    /** Settings' passcode lock: set, then the lock screen refuses a wrong PIN and the right one turns the lock off. */
    @Test
    public void theLockScreenChecksThePinTypedOnItsKeypad() throws Exception {
        // Settings is opened from the feed's menu entry, as a signed-in user would open it.
        run.signIn();
        Preferences settings = run.open(Robolectric.buildActivity(Preferences.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Settings", Preferences.class))).setup().get();
        Intent set = PreferencesTest.tap(settings, settings.getString(R.string.str_passcode_lock));
        SetPasscodeScreen passcode = run.open(Robolectric.buildActivity(SetPasscodeScreen.class, set)).setup().get();
        press(passcode, "2468");
        press(passcode, "2468");
        // Robolectric does not pass results between activities built separately, so the
        // set-passcode screen's result code is handed to Settings by hand.
        shadowOf(settings).receiveResult(set, shadowOf(passcode).getResultCode(), null);
        ScreenText.settle();

        Intent opened = PreferencesTest.tap(settings, settings.getString(R.string.str_passcode_lock));
        PasscodeScreen lock = run.open(Robolectric.buildActivity(PasscodeScreen.class, opened)).setup().get();
        // A wrong PIN gives the invalid-passcode toast and leaves the lock screen open.
        press(lock, "1357");
        assertEquals(lock.getString(R.string.str_invalid_passcode), ShadowToast.getTextOfLatestToast());
        // All four PIN boxes are emptied after the wrong entry, ready for a new try.
        for (int box : new int[]{R.id.pinBox0, R.id.pinBox1, R.id.pinBox2, R.id.pinBox3}) {
            assertEquals("", ((EditText) lock.findViewById(box)).getText().toString());
        }
        assertFalse(lock.isFinishing());

        press(lock, "2468");
        // waitFor polls, because the lock screen may finish only after work that runs later.
        assertTrue("the right PIN did not close the lock screen", SignedInRun.waitFor(lock::isFinishing));
        // Both the result code and the result intent go back to Settings, which then shows the
        // lock as Off.
        shadowOf(settings).receiveResult(opened, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        ScreenText.settle();
        ScreenText.assertShows(settings, settings.getString(R.string.str_off));
    }

    /** A PIN set in Settings, the app left and come back to: the lock screen shows, and the right PIN lets the user back in. */
    @Test
    public void theLockScreenShowsWhenTheAppComesBack() throws Exception {
        run.signIn();
        ActivityController<Preferences> shown = run.open(Robolectric.buildActivity(Preferences.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Settings", Preferences.class))).setup();
        Preferences settings = shown.get();
        Intent set = PreferencesTest.tap(settings, settings.getString(R.string.str_passcode_lock));
        // Pausing Settings before the next screen is set up, and stopping it after, follows the
        // order Android uses when one activity covers another; the lock-on-return depends on this
        // stop and restart.
        shown.pause();
        SetPasscodeScreen passcode = run.open(Robolectric.buildActivity(SetPasscodeScreen.class, set)).setup().get();
        shown.stop();
        press(passcode, "2468");
        press(passcode, "2468");
        shadowOf(settings).receiveResult(set, shadowOf(passcode).getResultCode(), null);
        shown.restart().resume();
        // Coming back from the set-passcode screen itself must not start the lock screen.
        assertNull("the lock screen showed as the PIN was set", shadowOf(settings).getNextStartedActivity());

        // the user leaves the app (home) and comes back to it
        shown.pause().stop();
        shown.restart().resume();
        // With a PIN stored, restarting Settings after it was stopped starts the PasscodeScreen.
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertNotNull("no lock screen showed as the app came back", opened);
        assertEquals(PasscodeScreen.class.getName(), opened.getComponent().getClassName());
        shown.pause();
        PasscodeScreen lock = run.open(Robolectric.buildActivity(PasscodeScreen.class, opened)).setup().get();
        shown.stop();
        press(lock, "2468");
        assertTrue("the right PIN did not close the lock screen", SignedInRun.waitFor(lock::isFinishing));
        shadowOf(settings).receiveResult(opened, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        shown.restart().resume();
        // Returning from an unlocked lock screen must not start it again.
        assertNull("the lock screen showed again", shadowOf(settings).getNextStartedActivity());
        // Unlike the other Settings test, the lock stays on here, so the row reads PIN set.
        ScreenText.assertShows(settings, settings.getString(R.string.str_pin_set));
    }
}
