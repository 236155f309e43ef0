package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.todos.BaseTodoFragment;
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
        ToDosCache.init();
        ToDosCache.toDoPriority.clear();
        ToDosCache.toDoPriorityMaster.clear();
        run.close();
    }

    @Test
    public void aTappedSectionOpensInTheEditor() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        Map<String, Object> closing = acme.addTodoSection(acme.user("ann@acme.test"), "Closing", "#4caf50", "Closing jobs");
        run.landOn("D");
        ToDoListActivity list = Robolectric.buildActivity(ToDoListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ToDoListActivity.class)).setup().get();
        BaseTodoFragment pending = (BaseTodoFragment) list.getCurrentFragment();
        assertTrue("the pending list did not load", SignedInRun.waitFor(() -> pending.getView() != null
                && pending.getBinding().progressLarge.getVisibility() == View.GONE));

        list.openSetting(); // the more menu's "Manage sections"
        ManageTodoActivity screen = Robolectric.buildActivity(ManageTodoActivity.class, SignedInRun.nextStarted(list)).setup().get();
        ScreenText.assertShows(screen, "General");
        ScreenText.assertShows(screen, "Closing");

        ManageToDoSectionsFragment sections = (ManageToDoSectionsFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(ManageToDoSectionsFragment.TAG);
        RecyclerView rows = sections.recyclerView;
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        ScreenText.settle();

        assertNotNull("the section editor is not shown",
                screen.getSupportFragmentManager().findFragmentByTag(AddEditToDoSectionFragment.TAG));
        assertEquals(closing.get("id"), screen.priority.id);
        ScreenText.assertShows(screen, "Closing jobs");
    }
}
