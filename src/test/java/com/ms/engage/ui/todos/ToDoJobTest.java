package com.ms.engage.ui.todos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The to-do list, signed in as Ann: a to-do she adds is kept by the server and listed as pending, and ticking it
 * completes it (completed list); unticking a completed one makes it pending again; clearing the completed ones
 * drops them; a section a coworker shares with her is listed under "Shared with you".
 */
@RunWith(RobolectricTestRunner.class)
public class ToDoJobTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        ToDosCache.shareUser.clear();
        ToDosCache.isShareUserReqSend = false;
        ToDosCache.pendingToDosOther.clear();
        run.close();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text contains text
     * as a substring, or null if none does. A view that is not a ViewGroup ends the loop at once,
     * because the instanceof test is part of the loop condition.
     */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether the shown tab lists text. */
    private static boolean listed(ToDoListActivity list, String text) {
        // Until the current tab's fragment has a view, this returns false instead of failing, so
        // waitFor tries again. Once there is a view, the fragment must be a BaseTodoFragment for
        // the cast to hold.
        View tab = list.getCurrentFragment().getView();
        RecyclerView rows = tab == null ? null : ((BaseTodoFragment) list.getCurrentFragment()).getBinding().teamList;
        return rows != null && SignedInRun.shows(rows, text);
    }

    /** Taps the check box of the shown tab's row with this text. */
    private static void tick(ToDoListActivity list, String text) {
        View row = find(list.getCurrentFragment().getView(), text);
        while (row.getId() != R.id.todo_list_item_id) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.todo_item).performClick();
    }

    @Test
    public void aToDoAddedIsKeptListedAsPendingAndMovesToCompletedWhenTicked() throws Exception {
        run.signIn();
        ToDoListActivity list = run.toDoList();
        // compose, "Add a To-Do", type it, Add
        View compose = list.getBinding().composeLayout.composeBtn;
        // A touch-down then a touch-up at point (1,1), both stamped with the current uptime, make
        // one full press on the compose button. The press opens a dialog, and the next line finds
        // its Add a To-Do entry by its label.
        long now = SystemClock.uptimeMillis();
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        compose.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.add_a_todo)).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.editText)).setText("Restock aisle 4");
        add.findViewById(R.id.add).performClick();

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server kept no to-do", SignedInRun.waitFor(() -> acme.todos(ann, true).size() == 1));
        assertEquals("Restock aisle 4", acme.todos(ann, true).get(0).get("description"));
        assertTrue("the to-do is not listed as pending", SignedInRun.waitFor(() -> listed(list, "Restock aisle 4")));

        // Ticking shows in both places: the store gains one completed to-do and the pending tab
        // loses the row. Only then is tab 1 shown, to find the row there.
        tick(list, "Restock aisle 4");
        assertTrue("the server did not complete it", SignedInRun.waitFor(() -> acme.todos(ann, false).size() == 1));
        assertTrue(SignedInRun.waitFor(() -> !listed(list, "Restock aisle 4")));
        list.getBinding().viewPager.setCurrentItem(1, false);
        assertTrue("the to-do is not listed as completed", SignedInRun.waitFor(() -> listed(list, "Restock aisle 4")));
    }

    @Test
    public void aCompletedToDoUntickedIsPendingAgain() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // The completed to-do is set up in the store before the list screen is built, so it
        // arrives with the first load. is_pending set to false is what marks it completed.
        String id = (String) acme.addTodo(ann, "File the count sheets", "0", 1L).get("id");
        acme.updateTodo(ann, id, Map.of("is_pending", "false"), 2L);
        ToDoListActivity list = run.toDoList();

        list.getBinding().viewPager.setCurrentItem(1, false);
        assertTrue("the completed to-do is not listed", SignedInRun.waitFor(() -> listed(list, "File the count sheets")));
        tick(list, "File the count sheets");
        assertTrue("the server did not make it pending", SignedInRun.waitFor(() -> acme.todos(ann, true).size() == 1));
        assertTrue(SignedInRun.waitFor(() -> !listed(list, "File the count sheets")));
        list.getBinding().viewPager.setCurrentItem(0, false);
        assertTrue("the to-do is not listed as pending", SignedInRun.waitFor(() -> listed(list, "File the count sheets")));
    }

    @Test
    public void clearingCompletedDropsThemOnTheServerAndFromTheList() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // One completed and one pending to-do are seeded, so the test can check that clearing
        // drops only the completed one: afterwards the completed list is empty and the pending
        // list still has one.
        acme.updateTodo(ann, (String) acme.addTodo(ann, "Sweep bay 2", "0", 1L).get("id"), Map.of("is_pending", "false"), 2L);
        acme.addTodo(ann, "Count pallets", "0", 3L);
        ToDoListActivity list = run.toDoList();
        list.getBinding().viewPager.setCurrentItem(1, false);
        assertTrue("the completed to-do is not listed", SignedInRun.waitFor(() -> listed(list, "Sweep bay 2")));

        // clearCompletedList first asks for confirmation. The dialog's yes button has the id
        // signout_yes_btn_id, and the clearing is sent only after that click.
        list.clearCompletedList();
        ShadowDialog.getLatestDialog().findViewById(R.id.signout_yes_btn_id).performClick();
        assertTrue("the server kept it", SignedInRun.waitFor(() -> acme.todos(ann, false).isEmpty()));
        assertEquals("the pending one went too", 1, acme.todos(ann, true).size());
        assertTrue("it is still listed", SignedInRun.waitFor(() -> !listed(list, "Sweep bay 2")));
    }

    @Test
    public void aSectionACoworkerSharesIsListedUnderSharedWithYouWithItsToDosOnly() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // The section is addressed as "1": the first to-do is filed under it and it is the section
        // shared. The second to-do is filed under "0", outside that section, and must not show.
        acme.addTodoSection(bob, "Floor", "#FF9800", "Shop floor checks");
        acme.addTodo(bob, "Check fire doors", "1", 1L);
        acme.addTodo(bob, "Call the bank", "0", 2L);
        acme.shareTodoSection(bob, "1", ann);
        ToDoListActivity list = run.toDoList();

        // "Shared with you" lists Bob; his row opens his list, with the to-dos of the section he shares
        list.getBinding().viewPager.setCurrentItem(2, false);
        // Tab 2 may still hold another fragment or have no view yet, so the wait checks the
        // fragment's type, then its view, then the coworker's name row.
        assertTrue("Bob is not listed", SignedInRun.waitFor(() -> list.getCurrentFragment() instanceof ShareWithMeTodoFragment
                && list.getCurrentFragment().getView() != null && find(list.getCurrentFragment().getView(), "Bob Ray") != null));
        View row = find(list.getCurrentFragment().getView(), "Bob Ray");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.colleague_container).performClick();
        ToDoListActivity bobs = Robolectric.buildActivity(ToDoListActivity.class, SignedInRun.nextStarted(list)).setup().get();
        // his list opens on its Pending tab, whatever tab Ann's own list was left on
        assertTrue("Bob's shared to-do is not listed", SignedInRun.waitFor(() -> listed(bobs, "Check fire doors")));
        // Checked once, after the shared to-do is listed, so the coworker's list has loaded before
        // the absence is asserted.
        assertFalse("a to-do of a section he keeps to himself is listed", listed(bobs, "Call the bank"));
    }
}
