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

    private CreateAckMsgScreen open(int selectedIndex) {
        Intent intent = new Intent().putExtra("selectedIndex", selectedIndex);
        return Robolectric.buildActivity(CreateAckMsgScreen.class, intent).setup().get();
    }

    /** The check mark of a row as the list draws it. */
    private static int checkMark(ListView list, int row) {
        View view = list.getAdapter().getView(row, null, list);
        return view.findViewById(R.id.custom_status_checked_view).getVisibility();
    }

    @Test
    public void aTappedTypeIsCheckedAndDoneReturnsItsIndex() {
        CreateAckMsgScreen screen = open(0);
        ListView types = screen.findViewById(R.id.ack_type_list);
        assertEquals(3, types.getAdapter().getCount());

        types.performItemClick(types.getChildAt(1), 1, 1);
        assertEquals(View.VISIBLE, checkMark(types, 1));
        assertEquals(View.GONE, checkMark(types, 0));

        screen.findViewById(R.id.action_btn).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(1, shadowOf(screen).getResultCode());
    }

    @Test
    public void backLeavesWithTheCancelCode() {
        CreateAckMsgScreen screen = open(2);
        assertEquals(View.VISIBLE, checkMark(screen.findViewById(R.id.ack_type_list), 2));

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        assertEquals(100, shadowOf(screen).getResultCode());
    }
}
