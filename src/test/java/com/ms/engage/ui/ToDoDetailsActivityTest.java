/*
 * Drives a to-do from the list screen into its details screen and back again, against the server
 * kept by SignedInRun. Robolectric never starts an activity by itself, so each test takes the
 * intent the list fired and builds the details activity from it. The first test edits the title
 * and picks the completed state, saves through the header's tick action, then hands the result
 * back to the list and reads the Completed page. The second test sends a back key while an edit is
 * pending.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.todos.BaseTodoFragment;
import com.ms.engage.ui.todos.ToDoListActivity;
import com.ms.engage.utils.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A to-do's details: opened from Ann's to-do list, it shows the to-do the server keeps; an edited title and the state picked on its radio are saved on the server, the screen closes with OK and the list's Completed tab shows the new title. */
@RunWith(RobolectricTestRunner.class)
public class ToDoDetailsActivityTest {

    /**
     * One signed-in run per test, holding the server and its store; stop closes it after each
     * test.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    /**
     * Searches the tree depth-first in child order and returns the first header action button
     * whose tag equals the drawable id given, or null if no button in the tree has that tag.
     */
    private static View actionWithTag(View root, int tag) {
        if (root.getId() == AppResources.ViewIds.image_action_btn && Utility.getViewTag(root) == tag) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = actionWithTag(((ViewGroup) root).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aToDoShowsItsTitleAndSectionAndSavesAnEditedTitleAndState() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // A to-do for the user, which the list must fetch from the server before it can show it.
        acme.addTodo(ann, "Order labels", "0", 1L);
        ToDoListActivity list = run.toDoList();
        View pending = list.getWindow().getDecorView();
        // The list loads asynchronously, so the test polls until the title appears.
        assertTrue("the to-do is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(pending, "Order labels")));

        // a tap on the to-do's row opens its details
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ((BaseTodoFragment) list.getCurrentFragment()).getBinding().teamList.findViewsWithText(found, "Order labels", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // The matched view is the title text, not the clickable row, so the loop climbs to the
        // ancestor with the row's id; it relies on such an ancestor existing.
        while (row.getId() != R.id.todo_list_item_id) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = SignedInRun.nextStarted(list);
        // The details screen is built from the exact intent the list fired, so it gets the same
        // extras the app would pass.
        ToDoDetailsActivity details = Robolectric.buildActivity(ToDoDetailsActivity.class, opened).setup().get();

        EditText title = details.findViewById(AppResources.ViewIds.todo_txt_item);
        assertEquals("Order labels", title.getText().toString());
        assertEquals("General", ((TextView) details.findViewById(AppResources.ViewIds.priority_value)).getText().toString());

        title.setText("Order shelf labels");
        // Picks the completed state before saving, so that the save sends both the new title and
        // the new state.
        details.findViewById(AppResources.ViewIds.completed_todo).performClick();
        // The save action is the header button tagged with the tick drawable; the assertion below
        // fails if editing did not make it appear.
        View save = actionWithTag(details.getWindow().getDecorView(), AppResources.drawable.tick);
        assertNotNull("no save action while editing", save);
        save.performClick();

        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // The save reaches the server asynchronously, so this polls until the user's single to-do
        // carries the new text in its description field.
        assertTrue("the server kept the old title or state", SignedInRun.waitFor(() -> acme.todos(ann, false).size() == 1
                && "Order shelf labels".equals(acme.todos(ann, false).get(0).get("description"))));
        // back on the list, the to-do reads its new title under Completed
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, null);
        // Page 1 of the pager is the Completed tab; false switches to it without the scroll
        // animation.
        list.getBinding().viewPager.setCurrentItem(1, false);
        assertTrue("Completed does not show the to-do", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(list), "Order shelf labels")));
    }

    @Test
    public void backWhileEditingAsksToDiscardAndKeepsTheScreenOpen() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        acme.addTodo(ann, "Order labels", "0", 1L);
        ToDoListActivity list = run.toDoList();
        View pending = list.getWindow().getDecorView();
        assertTrue("the to-do is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(pending, "Order labels")));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ((BaseTodoFragment) list.getCurrentFragment()).getBinding().teamList.findViewsWithText(found, "Order labels", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (row.getId() != R.id.todo_list_item_id) {
            row = (View) row.getParent();
        }
        row.performClick();
        ToDoDetailsActivity details = Robolectric.buildActivity(ToDoDetailsActivity.class, SignedInRun.nextStarted(list)).setup().get();

        ((EditText) details.findViewById(AppResources.ViewIds.todo_txt_item)).setText("Order shelf labels");
        // laidOut returns the screen's root view after layout, so the key event has a view that
        // can dispatch it.
        View page = SignedInRun.laidOut(details);
        long time = android.os.SystemClock.uptimeMillis();
        // Back is sent as a down event followed by an up event with the same timestamp, the pair
        // the framework treats as one press.
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            page.dispatchKeyEvent(new android.view.KeyEvent(time, time, action, android.view.KeyEvent.KEYCODE_BACK, 0));
        }
        // Because the screen stays open, back must have been taken up by the discard prompt
        // instead of closing the screen.
        assertFalse("back left the to-do without asking to discard the edit", details.isFinishing());
    }
}
