/*
 * Starts the settings screen with uName and domainName extras, clicks its about and sign-in help
 * rows in turn, and checks the activity each click starts.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings menu: its rows open the about and sign-in help screens. */
@RunWith(RobolectricTestRunner.class)
public class MAShortSettingsScreenTest {

    @Test
    public void theAboutAndHelpRowsOpenTheirScreens() {
        Intent open = new Intent().putExtra("uName", "Ann Lee").putExtra("domainName", "acme");
        MAShortSettingsScreen settings = Robolectric.buildActivity(MAShortSettingsScreen.class, open).setup().get();
        // Runs work posted to the main looper during setup before any row is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        settings.findViewById(R.id.about_preference_key).performClick();
        assertEquals(About.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // getNextStartedActivity removes the intent it returns, so this check sees only the intent
        // started by the help row's click, not the earlier about one.
        settings.findViewById(R.id.sign_in_help_preference).performClick();
        assertEquals(Help.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
