/*
 * Robolectric tests for CreateAckMsgScreen's list of acknowledgement types. Each test opens it
 * with a selectedIndex extra, reads rows' check marks through checkMark, and then checks the
 * result code the screen finishes with. A tapped row's index comes back as the result code, and
 * back returns 100.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Picking the acknowledgement type of an alert post. */
@RunWith(RobolectricTestRunner.class)
public class CreateAckMsgScreenTest {

    /**
     * selectedIndex picks the row that is checked when the screen opens; open(2) shows row 2
     * checked.
     */
    private CreateAckMsgScreen open(int selectedIndex) {
        Intent intent = new Intent().putExtra("selectedIndex", selectedIndex);
        return Robolectric.buildActivity(CreateAckMsgScreen.class, intent).setup().get();
    }

    /** The check mark of a row as the list shows it on screen (the list scrolled to it). */
    private static int checkMark(CreateAckMsgScreen screen, int row) {
        ListView list = screen.findViewById(R.id.ack_type_list);
        // setSelection scrolls the list so the row is among its children before it is read.
        list.setSelection(row);
        SignedInRun.laidOut(screen);
        // Children are indexed from the first visible position: with position 0 first, row 1 is
        // child 1.
        View view = list.getChildAt(row - list.getFirstVisiblePosition());
        assertTrue("row " + row + " does not show", view != null && view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect()));
        return view.findViewById(R.id.custom_status_checked_view).getVisibility();
    }

    @Test
    public void aTappedTypeIsCheckedAndDoneReturnsItsIndex() {
        CreateAckMsgScreen screen = open(0);
        ListView types = screen.findViewById(R.id.ack_type_list);
        // The list holds exactly three types, rows 0 to 2.
        assertEquals(3, types.getAdapter().getCount());

        // Clicking row 1 moves the mark away from row 0, where open(0) put it.
        types.performItemClick(types.getChildAt(1), 1, 1);
        assertEquals(View.VISIBLE, checkMark(screen, 1));
        assertEquals(View.GONE, checkMark(screen, 0));

        screen.findViewById(R.id.action_btn).performClick();
        assertTrue(screen.isFinishing());
        // The result code is the tapped index: row 1 gives 1.
        assertEquals(1, shadowOf(screen).getResultCode());
    }

    @Test
    public void backLeavesWithTheCancelCode() {
        CreateAckMsgScreen screen = open(2);
        assertEquals(View.VISIBLE, checkMark(screen, 2));

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        assertEquals(100, shadowOf(screen).getResultCode());
    }
}
