/*
 * Covers the change-password screen's live rule checks in four tests. Two tests write the policy
 * straight into preferences, or leave it unset, and run without a server. The other two sign in
 * with rules set on the company, so the policy arrives through the sign-in, and they also submit
 * and check the password stored on the server. In each test, typing a new password updates the
 * rule boxes and enables the confirmation field once the rules are met; a matching confirmation
 * then enables submit.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.utils.PulsePreferencesUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Change password: the new password is checked against the domain's rules before it can be confirmed and sent. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordScreenTest {

    @After
    public void forgetThePolicy() {
        // Removes the two policy keys after each test, so a policy written by one test does not
        // carry into the next.
        PulsePreferencesUtility.INSTANCE.get(ApplicationProvider.getApplicationContext()).edit()
                .remove("current_password_complexity").remove("current_password_length").commit();
    }

    @Test
    public void aPasswordMeetingTheLetterNumberAndLengthRulesCanBeConfirmedAndSubmitted() {
        // the policy as the server's change-password answer stores it: letters and numbers, at least 6
        PulsePreferencesUtility.INSTANCE.get(ApplicationProvider.getApplicationContext()).edit()
                .putString("current_password_complexity", "AN").putInt("current_password_length", 6).commit();
        // Built with no intent; the screen reads the policy from the preferences written just
        // above.
        ChangePasswordScreen screen = Robolectric.buildActivity(ChangePasswordScreen.class).setup().get();
        EditText newPassword = screen.findViewById(R.id.set_pwd_edit);
        EditText confirm = screen.findViewById(R.id.confirm_pwd_edit);
        CheckBox letter = screen.findViewById(R.id.pwd_option1);
        CheckBox number = screen.findViewById(R.id.pwd_option2);
        CheckBox length = screen.findViewById(R.id.pwd_option3);
        // The length rule's label is the format string filled with the stored minimum, 6.
        ScreenText.assertShows(screen, String.format(screen.getString(R.string.str_pwd_option_pwd_length_formatted), "6"));

        // "abc1" has letters and a digit but only 4 characters against a minimum of 6, so the
        // length box stays clear and the confirmation stays locked.
        newPassword.setText("abc1");
        assertTrue(letter.isChecked());
        assertTrue(number.isChecked());
        assertFalse(length.isChecked());
        assertFalse(confirm.isEnabled());

        // "abcde1" reaches 6 characters, so every rule is met and the confirmation unlocks; submit
        // stays off because the confirmation is still empty.
        newPassword.setText("abcde1");
        assertTrue(length.isChecked());
        assertTrue(confirm.isEnabled());
        assertFalse(screen.findViewById(R.id.submit_btn).isEnabled());

        // Typing the same text into the confirmation is what enables submit.
        confirm.setText("abcde1");
        assertTrue(screen.findViewById(R.id.submit_btn).isEnabled());
    }

    @Test
    public void aMetRuleTicksItsBox() {
        // No policy keys are set here, so the screen falls back to its default rules.
        ChangePasswordScreen screen = Robolectric.buildActivity(ChangePasswordScreen.class).setup().get();
        CheckBox anyCharacters = screen.findViewById(R.id.pwd_option1);
        // Captures the checkbox's current drawable before typing; the later comparison is by
        // identity, so a changed drawable state shows that a tick was drawn.
        android.graphics.drawable.Drawable unticked = anyCharacters.getButtonDrawable().getCurrent();

        ((EditText) screen.findViewById(R.id.set_pwd_edit)).setText("newpass1");
        // "newpass1" is 8 characters, which meets the default rule behind the first box.
        assertTrue(anyCharacters.isChecked());
        assertNotSame("the met rule's box shows no tick", unticked, anyCharacters.getButtonDrawable().getCurrent());
    }

    /**
     * Ann changes her password under Acme's rules, which the sign-in brought (upper and lower case, a number, a special
     * character, at least 8): the screen shows them and unlocks the confirmation once they are met; the server takes
     * the change (users/{id}/change_password.json), says so, and the screen closes.
     */
    @Test
    public void aRightChangeUnderTheDomainsRulesIsTakenByTheServerAndTheScreenCloses() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            // The lambda sets the company's password rules before the sign-in runs, so they reach
            // the app through the sign-in answer.
            run.signIn((acme, ann) -> acme.setPasswordRules("ULANC", 8));
            ChangePasswordScreen screen = run.open(Robolectric.buildActivity(ChangePasswordScreen.class)).setup().get();
            EditText newPassword = screen.findViewById(R.id.set_pwd_edit);
            EditText confirm = screen.findViewById(R.id.confirm_pwd_edit);
            // Shows the upper-case rule label, which appears only when the policy carried from the
            // sign-in asks for it.
            ScreenText.assertShows(screen, screen.getString(R.string.str_pwd_option_uchar));
            ScreenText.assertShows(screen, String.format(screen.getString(R.string.str_pwd_option_pwd_length_formatted), "8"));
            ((EditText) screen.findViewById(R.id.current_pwd_edit)).setText("s3cret");
            // This text has every required kind but one, as the assertion message names, so the
            // confirmation must stay locked.
            newPassword.setText("maple#2026x");
            assertFalse("a password with no upper case letter unlocked the confirmation", confirm.isEnabled());
            // Only the first letter changes, to upper case, and that alone unlocks the
            // confirmation.
            newPassword.setText("Maple#2026x");
            assertTrue("a password meeting the rules left the confirmation locked", confirm.isEnabled());
            confirm.setText("Maple#2026x");
            screen.findViewById(R.id.submit_btn).performClick();

            // Waits until the screen is finishing and the latest toast shows the success text,
            // since the change goes to the server before either happens.
            assertTrue("the change was not taken", SignedInRun.waitFor(() -> screen.isFinishing()
                    && "Your password has been changed.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
            // Reads the user's password back from the server store to confirm that the new value
            // was saved, not just that the screen closed.
            assertTrue(run.server.store.company("acme").user("ann@acme.test").password.equals("Maple#2026x"));
        }
    }

    /**
     * With no rules from the sign-in (the domain sets none), the screen shows its defaults (any characters, at least
     * 4): a password meeting them unlocks the confirmation, and the change is sent and taken.
     */
    @Test
    public void withNoRulesFromTheSignInAPasswordMeetingTheShownDefaultsCanBeConfirmedAndSubmitted() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            // A null complexity with a minimum of 4 leaves the domain with no character rules, so
            // the screen shows its any-characters default.
            run.signIn((acme, ann) -> acme.setPasswordRules(null, 4));
            ChangePasswordScreen screen = run.open(Robolectric.buildActivity(ChangePasswordScreen.class)).setup().get();
            EditText newPassword = screen.findViewById(R.id.set_pwd_edit);
            EditText confirm = screen.findViewById(R.id.confirm_pwd_edit);
            ScreenText.assertShows(screen, screen.getString(R.string.str_pwd_option_any_char));
            ScreenText.assertShows(screen, String.format(screen.getString(R.string.str_pwd_option_pwd_length_formatted), "4"));
            ((EditText) screen.findViewById(R.id.current_pwd_edit)).setText("s3cret");
            // "maple2026" is 9 characters, more than the minimum of 4, and any characters are
            // allowed, so the confirmation unlocks at once.
            newPassword.setText("maple2026");
            assertTrue("a password meeting the shown rules left the confirmation locked", confirm.isEnabled());
            confirm.setText("maple2026");
            assertTrue(screen.findViewById(R.id.submit_btn).isEnabled());
            screen.findViewById(R.id.submit_btn).performClick();

            // Only the screen closing is awaited here; the stored password check below confirms
            // that the server took the change.
            assertTrue("the change was not taken", SignedInRun.waitFor(() -> screen.isFinishing()));
            assertTrue(run.server.store.company("acme").user("ann@acme.test").password.equals("maple2026"));
        }
    }
}
