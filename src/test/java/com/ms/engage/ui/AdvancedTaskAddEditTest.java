package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** A new task: it needs a title, expiry when overdue needs a due date first, and a titled task is sent. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedTaskAddEditTest {

    @Test
    public void aTaskNeedsATitleAndExpiryNeedsADueDate() {
        // as the compose menu's add-task entry opens it
        AdvancedTaskAddEdit screen = Robolectric.buildActivity(AdvancedTaskAddEdit.class).setup().get();

        screen.findViewById(R.id.submit_task_btn).performClick();
        assertEquals(screen.getString(R.string.str_enter_title), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.task_title)).setText("Replace the dock 4 light");
        CompoundButton expiry = screen.findViewById(R.id.overdue_toggle);
        expiry.setChecked(true);
        assertFalse(expiry.isChecked());
        assertEquals(screen.getString(R.string.str_due_date_is_required_for_auto_expiry), ShadowToast.getTextOfLatestToast());

        // with a title the task goes out; the button waits for the server's answer
        screen.findViewById(R.id.submit_task_btn).performClick();
        assertFalse(screen.findViewById(R.id.submit_task_btn).isEnabled());
    }

    @Test
    public void theHeaderNamesTheFormAndItsBackArrowAsksBeforeATitledTaskIsLeft() {
        AdvancedTaskAddEdit screen = Robolectric.buildActivity(AdvancedTaskAddEdit.class).setup().get();
        Toolbar header = screen.findViewById(R.id.headerBar);
        ArrayList<View> titled = new ArrayList<>();
        header.findViewsWithText(titled, "Create a Task", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(titled.isEmpty());

        ((EditText) screen.findViewById(R.id.task_title)).setText("Replace the dock 4 light");
        for (int i = 0; i < header.getChildCount(); i++) {
            if (header.getChildAt(i) instanceof ImageButton) header.getChildAt(i).performClick();
        }
        // the discard question shows, as with the back key, and the form stays
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backAfterOnlyTheNotesWereWrittenAsksBeforeTheTaskIsLeft() {
        AdvancedTaskAddEdit screen = Robolectric.buildActivity(AdvancedTaskAddEdit.class).setup().get();
        ((EditText) screen.findViewById(R.id.task_notes)).setText("The bulb is behind the north door");

        screen.onBackPressed();
        // the discard question shows, and the notes stay
        assertFalse("the notes were dropped without asking", screen.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
