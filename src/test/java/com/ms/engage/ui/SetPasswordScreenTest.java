/*
 * Tests the set-password screen shown at first login: the confirmation field unlocks only once the
 * new password passes the policy, a confirmation that differs keeps submit disabled, and a
 * matching one swaps the rules list for a fully faded-in success banner. A fresh screen and its
 * two fields are set up before each test.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Set password (first login): the new password is taken once it meets the policy and is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordScreenTest {

    private SetPasswordScreen screen;
    private EditText password;
    private EditText confirm;

    @Before
    public void openTheSetPasswordScreenAsTheLauncherDoes() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetPasswordScreen.class);
        screen = Robolectric.buildActivity(SetPasswordScreen.class, intent).setup().get();
        // Idling runs work the activity posted during setup, so the fields start in their initial
        // enabled state.
        shadowOf(Looper.getMainLooper()).idle();
        password = screen.findViewById(R.id.set_pwd_edit);
        confirm = screen.findViewById(R.id.confirm_pwd_edit);
    }

    @Test
    public void onlyAPasswordMeetingThePolicyUnlocksItsConfirmation() {
        assertFalse(confirm.isEnabled());
        // Three characters, below the minimum length, per the assertion message.
        password.setText("Xy7");
        assertFalse("a password under the minimum length unlocked the confirm field", confirm.isEnabled());
        password.setText("Xy7#pq");
        assertTrue("the confirm field stayed locked for a valid password", confirm.isEnabled());
    }

    @Test
    public void aDifferentConfirmationCannotBeSubmitted() {
        password.setText("Xy7#pq");
        // Differs from the password only in the case of its last letter, so the match is
        // case-sensitive.
        confirm.setText("Xy7#pQ");

        assertFalse(screen.findViewById(R.id.submit_btn).isEnabled());
    }

    @Test
    public void aMatchingConfirmationShowsTheSuccessBanner() {
        password.setText("Xy7#pq");
        confirm.setText("Xy7#pq");
        // Two seconds of looper time let the banner's animation end; its alpha is then compared
        // with 1 within 0.01.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));

        View success = screen.findViewById(R.id.pwd_success_layout);
        assertEquals("the success banner stayed invisible", 1f, success.getAlpha(), 0.01f);
        assertEquals(View.VISIBLE, success.getVisibility());
        assertEquals("the rules list stayed in place of the banner", View.GONE, screen.findViewById(R.id.pwd_options_layout).getVisibility());
    }
}
