/*
 * Robolectric test that opens the help screen through the sign-in screen's link and then closes
 * it.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-in help: shown with its help picture; the close button leaves it. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void theHelpShowsAndClosesWithItsButton() {
        // The sign-in screen's help link
        LoginView login = Robolectric.buildActivity(LoginView.class).setup().get();
        login.findViewById(R.id.sign_in_help_txt).performClick();
        // The intent the link fired is reused to build Help, so Help starts with what the sign-in
        // screen sends.
        Intent help = shadowOf(login).getNextStartedActivity();
        Help screen = Robolectric.buildActivity(Help.class, help).setup().get();
        // The picture must be visible, not just present.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.helpImage).getVisibility());

        screen.findViewById(R.id.closeBtn).performClick();
        // Closing is checked as the activity finishing.
        assertTrue(screen.isFinishing());
    }
}
