package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** App lock: the passcode a domain asks for, set on its keypad (typed, then confirmed). */
@RunWith(RobolectricTestRunner.class)
public class PasscodeScreenTest {

    private SetPasscodeScreen screen;

    @Before
    public void openTheSetPasscodeScreenAsTheDomainRequires() {
        // A fresh process: the app's preference holders start empty.
        SettingPreferencesUtility.INSTANCE.setSharedPreferences(null);
        Application app = ApplicationProvider.getApplicationContext();
        Utility.showSetPasscodeScreen(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("no passcode screen was started", started);
        screen = Robolectric.buildActivity(SetPasscodeScreen.class, started).setup().get();
    }

    private void type(String pin) {
        int[] keys = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
                R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
        for (char digit : pin.toCharArray()) {
            screen.findViewById(keys[digit - '0']).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title() {
        return ((TextView) screen.findViewById(R.id.passcodelock_prompt)).getText().toString();
    }

    @Test
    public void aPinTypedAndConfirmedLocksTheApp() {
        assertEquals(screen.getString(R.string.str_enter_pin), title());
        type("2580");
        assertEquals(screen.getString(R.string.confirm_pin_str), title());
        type("2580");

        SharedPreferences settings = SettingPreferencesUtility.INSTANCE.get(screen);
        assertEquals("2580", settings.getString("passcode_lock_string", ""));
        assertTrue(settings.getBoolean("passcode_lock", false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aDifferentConfirmationStoresNothingAndStartsOver() {
        type("2580");
        type("1234");

        assertEquals(screen.getString(R.string.str_not_matching_new_passcode), title());
        assertEquals("", SettingPreferencesUtility.INSTANCE.get(screen).getString("passcode_lock_string", ""));
        assertFalse(screen.isFinishing());
    }
}
