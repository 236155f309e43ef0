/*
 * Drives a tapped feed-reminder notification through to its dialog. An intent with
 * VIEW_FEED_REMINDER_ACTION and the reminder's extras is started on NotificationService, and the
 * activity it launches is taken from the shadow application and built. The test then checks that
 * the dialog shows the note and closes it with its positive button. The empty "rem_mlink" extra
 * selects the case where the reminder has no link.
 */
package com.ms.engage.reminderwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A reminder tapped in the notification bar: a reminder without a link shows its note, and OK closes it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderRowActivityTest {

    @Test
    public void aTappedReminderShowsItsNote() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent tapped = new Intent(app, NotificationService.class).setAction(Constants.VIEW_FEED_REMINDER_ACTION);
        tapped.putExtra("rem_mlink", "");
        tapped.putExtra("rem_shortnote", "Call the supplier about the late pallets");
        tapped.putExtra("rem_sourcetext", "Feed");
        // startCommand(0, 1) passes flags 0 and start id 1, and the service is expected to start
        // ReminderRowActivity; getNextStartedActivity then returns that recorded start.
        Robolectric.buildService(NotificationService.class, tapped).create().startCommand(0, 1);

        Intent row = shadowOf(app).getNextStartedActivity();
        assertNotNull("the service opened nothing", row);
        assertEquals(ReminderRowActivity.class.getName(), row.getComponent().getClassName());
        // setup() runs create, start and resume, so the dialog already exists when
        // ShadowDialog.getLatestDialog is read.
        ReminderRowActivity reminder = Robolectric.buildActivity(ReminderRowActivity.class, row).setup().get();

        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull("no reminder dialog", shown);
        TextView message = shown.findViewById(android.R.id.message);
        assertEquals("Call the supplier about the late pallets", message.getText().toString());
        ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Anything the click posts to the main looper runs here, before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reminder.isFinishing());
    }
}
