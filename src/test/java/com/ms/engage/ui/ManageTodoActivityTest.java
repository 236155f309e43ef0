package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.ToDoItem;
import com.ms.engage.Cache.ToDosCache;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The to-do sections, from the to-do list's settings: listed from the cache; a tapped one opens in the section editor. */
@RunWith(RobolectricTestRunner.class)
public class ManageTodoActivityTest {

    private static ToDoItem.Priority section(String id, String name) {
        ToDoItem.Priority section = new ToDoItem.Priority(ToDoItem.Priority.NORMAL);
        section.id = id;
        section.name = name;
        section.color = "#4caf50";
        section.description = name + " jobs";
        return section;
    }

    @After
    public void emptyTheSections() {
        ToDosCache.toDoPriority.clear();
    }

    @Test
    public void aTappedSectionOpensInTheEditor() {
        ToDosCache.toDoPriority.add(section("31", "Opening"));
        ToDosCache.toDoPriority.add(section("32", "Closing"));

        // As the to-do list's settings open it (ToDoListActivity.openSetting).
        ManageTodoActivity screen = Robolectric.buildActivity(ManageTodoActivity.class).setup().get();
        ScreenText.assertShows(screen, "Opening");
        ScreenText.assertShows(screen, "Closing");

        ManageToDoSectionsFragment sections = (ManageToDoSectionsFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(ManageToDoSectionsFragment.TAG);
        RecyclerView list = sections.recyclerView;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        ScreenText.settle();

        assertNotNull("the section editor is not shown",
                screen.getSupportFragmentManager().findFragmentByTag(AddEditToDoSectionFragment.TAG));
        assertEquals("32", screen.priority.id);
        ScreenText.assertShows(screen, "Closing jobs");
    }
}
