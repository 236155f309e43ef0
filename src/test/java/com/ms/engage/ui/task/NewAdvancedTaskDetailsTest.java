package com.ms.engage.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A task tapped in Ann's task list (a domain that lands on tasks) shows its details as the server sent them. */
@RunWith(RobolectricTestRunner.class)
public class NewAdvancedTaskDetailsTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void aListedTaskShowsItsDetails() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addTask(acme.user("bob@acme.test"), acme.user("ann@acme.test"), "Restock brake pads", 1, 0, System.currentTimeMillis());
        // openTask gives back the intent the task list started for the matching row; checking its
        // target class first makes a wrong route fail here rather than inside the details screen.
        Intent opened = run.openTask("Restock brake pads");
        assertEquals(NewAdvancedTaskDetails.class.getName(), opened.getComponent().getClassName());
        NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, opened).setup().get();

        assertTrue(ScreenText.shows(screen, "Restock brake pads"));
        assertTrue(ScreenText.shows(screen, "Due: Not specified"));
    }

    @Test
    public void aPendingTaskIsCompletedFromItsDetails() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = (String) acme.addTask(acme.user("bob@acme.test"), acme.user("ann@acme.test"), "Count the till", 1, 0,
                System.currentTimeMillis()).get("id");
        NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, run.openTask("Count the till")).setup().get();
        android.widget.Button action = screen.getDetailsFragment().getBinding().firstBtn;
        // The first button gets its label only once the task has loaded, so the test waits until
        // it is both shown and labelled Complete before clicking it.
        assertTrue("the details offer no Complete", SignedInRun.waitFor(() -> action.isShown() && "Complete".equals(action.getText().toString())));

        action.performClick();

        // The store's status turning to Finished is the server-side proof of completion; the
        // button label is checked only after that.
        assertTrue("the task was not completed", SignedInRun.waitFor(() -> "Finished".equals(acme.task(acme.user("ann@acme.test"), id).get("status"))));
        // the task read again (tasks/{id}.json) offers what the server now allows
        assertTrue("the details did not offer Reopen", SignedInRun.waitFor(() -> "Reopen".equals(action.getText().toString())));
    }

    /** Completed (the details read again), the details' header keeps one more-glyph, and the ID row shows the task's ID. */
    @Test
    public void theHeaderKeepsOneMoreGlyphAndTheIdRowShowsTheId() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // This test keeps the store's task_identifier rather than its id, because the ID row is
        // compared against that identifier at the end.
        String taskId = (String) acme.addTask(acme.user("bob@acme.test"), acme.user("ann@acme.test"), "Check the lifts", 1, 0,
                System.currentTimeMillis()).get("task_identifier");
        NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, run.openTask("Check the lifts")).setup().get();
        android.widget.Button action = screen.getDetailsFragment().getBinding().firstBtn;
        assertTrue("the details offer no Complete", SignedInRun.waitFor(() -> action.isShown() && "Complete".equals(action.getText().toString())));
        action.performClick();
        assertTrue("the details did not offer Reopen", SignedInRun.waitFor(() -> "Reopen".equals(action.getText().toString())));

        // Each child of the header's action layout counts once if it or any view inside it carries
        // the more_action tag, so a child holding two tagged views still counts as one; after the
        // reload exactly one such child must remain.
        android.widget.LinearLayout actions = screen.headerBar.getActionBtnLayout();
        int glyphs = 0;
        for (int i = 0; i < actions.getChildCount(); i++) {
            glyphs += actions.getChildAt(i).findViewWithTag(com.ms.engage.R.drawable.more_action) != null ? 1 : 0;
        }
        assertEquals(1, glyphs);
        assertEquals(taskId, screen.getDetailsFragment().getBinding().idText.getText().toString());
    }

    @Test
    public void aTaskShowsItsStateWord() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addTask(acme.user("bob@acme.test"), acme.user("ann@acme.test"), "Sweep the bays", 1, 0, System.currentTimeMillis());
        NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, run.openTask("Sweep the bays")).setup().get();

        // The status chip is filled after the task loads, so its text is polled; a newly added
        // task that nobody has touched reads Not Yet Started.
        assertTrue("the status reads no state", SignedInRun.waitFor(
                () -> "Not Yet Started".equals(screen.getDetailsFragment().getBinding().statusChip.getText().toString())));
    }

    /** Ann deletes a task she gave herself from its details' more menu: the server keeps it no more, and the details close. */
    @Test
    public void aTaskIsDeletedFromItsDetails() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String id = (String) acme.addTask(ann, ann, "Wipe the counters", 1, 0, System.currentTimeMillis()).get("id");
        NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, run.openTask("Wipe the counters")).setup().get();
        android.widget.Button action = screen.getDetailsFragment().getBinding().firstBtn;
        assertTrue("the task is not loaded", SignedInRun.waitFor(() -> action.isShown() && "Complete".equals(action.getText().toString())));

        // The more glyph is found by its drawable tag, and the popup its click opens is then
        // reached through the fragment's getMoreOptionsPopup.
        screen.headerBar.getActionBtnLayout().findViewWithTag(com.ms.engage.R.drawable.more_action).performClick();
        android.widget.ListView options = screen.getDetailsFragment().getMoreOptionsPopup().getContentView().findViewById(com.ms.engage.R.id.more_option_list);
        // The popup's items are string resource ids, so each position is compared with the delete
        // string's id, and a match is clicked through performItemClick with a freshly built row
        // view; the loop does not stop early, so every matching entry is clicked.
        for (int i = 0; i < options.getCount(); i++)
            if (options.getItemAtPosition(i).equals(com.ms.engage.R.string.str_delete))
                options.performItemClick(options.getAdapter().getView(i, null, options), i, i);
        // The delete asks for confirmation in a dialog, and its yes button is taken from the
        // latest dialog shown, so this step must come straight after the menu click.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ms.engage.R.id.signout_yes_btn_id).performClick();

        // The store returning null for the id means the server no longer keeps the task; the
        // screen finishing is then awaited on its own.
        assertTrue("the task was not deleted", SignedInRun.waitFor(() -> acme.task(ann, id) == null));
        assertTrue("the details did not close", SignedInRun.waitFor(screen::isFinishing));
    }

    /** The description card shows the task's notes, not its title. */
    @Test
    public void theDescriptionShowsTheNotes() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addTask(acme.user("bob@acme.test"), acme.user("ann@acme.test"), "Check the fridges", "Below 5C on every shelf", 1, 0,
                System.currentTimeMillis());
        NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, run.openTask("Check the fridges")).setup().get();

        // The task is added with a title and separate notes, so matching the notes text rules out
        // a description card that shows the title instead.
        assertTrue("the notes are not shown", SignedInRun.waitFor(
                () -> "Below 5C on every shelf".equals(screen.getDetailsFragment().getBinding().taskDescView.getText().toString())));
    }
}
