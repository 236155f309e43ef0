/*
 * Robolectric test of the guest invite screen opened for a team. One bad address in the
 * comma-separated list stops the invite with a field error and no dialog. Valid addresses are
 * joined into credentialString and confirmed in a dialog before the screen finishes.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Inviting guests to a team from its members: typed addresses are checked, confirmed and sent. */
@RunWith(RobolectricTestRunner.class)
public class InviteGuestUserActivityTest {

    @Test
    public void aWrongAddressIsRefusedAndGoodOnesAreConfirmedAndSent() {
        // As the team's members screen opens it (ProjectMembersScreen).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InviteGuestUserActivity.class)
                .putExtra("projectId", "812").putExtra("teamType", "1");
        InviteGuestUserActivity screen = Robolectric.buildActivity(InviteGuestUserActivity.class, intent).setup().get();
        EditText emails = screen.findViewById(R.id.et_email_ids);
        // The invite action is found by its tag inside the header bar.
        TextView invite = screen.findViewById(R.id.headerBar).findViewWithTag(R.string.str_invite);

        emails.setText("dee@guest.test, not-an-address");
        invite.performClick();
        // The valid first address does not save the input, because one bad entry is enough to
        // refuse it.
        assertEquals(screen.getString(R.string.str_enter_valid_email), String.valueOf(emails.getError()));
        assertNull(ShadowDialog.getLatestDialog());

        // The old error is cleared so it cannot be mistaken for one raised by the second attempt.
        emails.setError(null);
        emails.setText("dee@guest.test, eli@guest.test");
        invite.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation", confirm);
        // The space after the comma is dropped when the addresses are joined.
        assertEquals("dee@guest.test,eli@guest.test", screen.credentialString);
        assertFalse(screen.isFinishing());
        // Confirming finishes the screen.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(screen.isFinishing());
    }
}
