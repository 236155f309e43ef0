/*
 * Exercises the to-do sections screen against the company data held by the test server's store.
 * Each test signs in through the shared SignedInRun, adds sections (and, for the delete case, a
 * to-do) straight into the store, then opens the to-do list. The list's settings action only
 * records an intent; SignedInRun.nextStarted reads it and the test builds ManageTodoActivity from
 * it by hand. The checks then look at both the UI and the store, which is the server's record of
 * the change. The store holds one General section per user before any is added, so counts below
 * include it: one added section makes two, a second makes three.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.todos.ToDoListActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The to-do sections, from the to-do list's settings: Ann's sections as the server keeps them; a tapped one opens in the section editor. */
@RunWith(RobolectricTestRunner.class)
public class ManageTodoActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // Closed even when a test fails, so the next test does not find the sign-in or server
        // still in place.
        run.close();
    }

    @Test
    public void aTappedSectionOpensInTheEditor() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // The returned map holds the stored section's fields; its "id" is compared with the
        // editor's section further down.
        Map<String, Object> closing = acme.addTodoSection(acme.user("ann@acme.test"), "Closing", "#4caf50", "Closing jobs");
        ToDoListActivity list = run.toDoList();

        // Only queues the start of the manage screen; nothing is on screen until buildActivity
        // below uses the queued intent.
        list.openSetting(); // the more menu's "Manage sections"
        ManageTodoActivity screen = Robolectric.buildActivity(ManageTodoActivity.class, SignedInRun.nextStarted(list)).setup().get();
        // General shows without being added, being the section the store starts with.
        ScreenText.assertShows(screen, "General");
        ScreenText.assertShows(screen, "Closing");

        ManageToDoSectionsFragment sections = (ManageToDoSectionsFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(ManageToDoSectionsFragment.TAG);
        RecyclerView rows = sections.recyclerView;
        // Position 0 is General and position 1 is the added Closing section;
        // findViewHolderForAdapterPosition returns null if that row is not laid out, which would
        // throw here.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        ScreenText.settle();

        assertNotNull("the section editor is not shown",
                screen.getSupportFragmentManager().findFragmentByTag(AddEditToDoSectionFragment.TAG));
        // The editor must hold the tapped section, matched by the id the store gave it.
        assertEquals(closing.get("id"), screen.priority.id);
        ScreenText.assertShows(screen, "Closing jobs");
    }

    /** Ann adds a section (the header's plus, a name, the tick), then renames one from its editor: the server keeps both and the list shows them. */
    @Test
    public void aSectionIsAddedAndEdited() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        acme.addTodoSection(ann, "Closing", "#4caf50", "Closing jobs");
        ToDoListActivity list = run.toDoList();
        list.openSetting();
        ManageTodoActivity screen = Robolectric.buildActivity(ManageTodoActivity.class, SignedInRun.nextStarted(list)).setup().get();
        ManageToDoSectionsFragment sections = (ManageToDoSectionsFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(ManageToDoSectionsFragment.TAG);

        // The header's add button is found by the drawable tag on its view, not by an id.
        SignedInRun.laidOut(screen).findViewWithTag(R.drawable.action_add).performClick();
        ScreenText.settle();
        ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(R.id.name)).getEditText().setText("Night shift");
        SignedInRun.laidOut(screen).findViewWithTag(R.drawable.tick).performClick();
        // All three must hold in one poll: three sections (General, Closing, Night shift), the new
        // one last at index 2, and the name field gone because the editor closed.
        assertTrue("the section was not added", SignedInRun.waitFor(() -> acme.todoSections(ann).size() == 3
                && "Night shift".equals(acme.todoSections(ann).get(2).get("priority_name")) && screen.findViewById(R.id.name) == null));
        assertTrue("the list does not show the new section", ScreenText.shows(screen, "Night shift"));

        // Row 1 is still Closing, since the new section was appended after it.
        SignedInRun.row(sections.recyclerView, 1).findViewById(R.id.container).performClick();
        assertTrue("the section editor is not shown", SignedInRun.waitFor(() -> screen.findViewById(R.id.name) != null));
        ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(R.id.name)).getEditText().setText("Late close");
        SignedInRun.laidOut(screen).findViewWithTag(R.drawable.tick).performClick();
        // Renaming keeps index 1 and the count of three; only priority_name changes.
        assertTrue("the section was not renamed", SignedInRun.waitFor(() -> "Late close".equals(acme.todoSections(ann).get(1).get("priority_name"))
                && screen.findViewById(R.id.name) == null));
        assertTrue("the list does not show the new name", ScreenText.shows(screen, "Late close"));
    }

    /** Ann deletes a section from its editor: the server keeps it no more, and To-Dos lists its to-dos under General. */
    @Test
    public void aSectionIsDeletedFromItsEditor() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        Map<String, Object> closing = acme.addTodoSection(ann, "Closing", "#4caf50", "Closing jobs");
        // The to-do is filed in Closing by that section's "priority" value, so deleting the
        // section has to move it.
        acme.addTodo(ann, "Lock the doors", (String) closing.get("priority"), System.currentTimeMillis());
        ToDoListActivity list = run.toDoList();
        list.openSetting();
        android.content.Intent manage = SignedInRun.nextStarted(list);
        ManageTodoActivity screen = Robolectric.buildActivity(ManageTodoActivity.class, manage).setup().get();
        ManageToDoSectionsFragment sections = (ManageToDoSectionsFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(ManageToDoSectionsFragment.TAG);
        SignedInRun.row(sections.recyclerView, 1).findViewById(R.id.container).performClick();
        ScreenText.settle();

        screen.findViewById(R.id.delete_view).performClick();
        // The delete asks for confirmation in a dialog; its yes button is the one with id
        // signout_yes_btn_id.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.signout_yes_btn_id).performClick();

        // One section left, General, the one the store started with.
        assertTrue("the section was not deleted", SignedInRun.waitFor(() -> acme.todoSections(ann).size() == 1));
        // The orphaned to-do now carries priority "0", the value checked as General's.
        assertEquals("0", acme.todos(ann, true).get(0).get("priority"));
        assertTrue("the editor did not close", SignedInRun.waitFor(
                () -> screen.getSupportFragmentManager().findFragmentByTag(AddEditToDoSectionFragment.TAG) == null));

        // back on To-Dos (no pull: the list, paused under Manage sections, takes the result and shows again), its to-do
        // shows under General
        android.app.Instrumentation android = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The steps run in the order Android would use: pause the list, press back on the manage
        // screen so it sets its result, deliver that result with the intent that started the
        // screen, resume the list, then run onPostResume, which is protected and so called by
        // reflection. Leaving out the result delivery would leave the list without the change.
        android.callActivityOnPause(list);
        screen.handleBackPress();
        org.robolectric.Shadows.shadowOf(list).receiveResult(manage,
                org.robolectric.Shadows.shadowOf(screen).getResultCode(), org.robolectric.Shadows.shadowOf(screen).getResultIntent());
        android.callActivityOnResume(list);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(list, "onPostResume");
        assertTrue("the to-do is not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Lock the doors")));
        // Polled separately, since the to-do can show before the old section's header is gone.
        assertTrue("the deleted section is still listed", SignedInRun.waitFor(() -> !ScreenText.shows(list, "Closing")));
        ScreenText.assertShows(list, "General");
    }
}
