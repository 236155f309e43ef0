package com.ms.engage.ui.task;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.ui.ScreenText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A task opened from the task list shows its details from the task cache. */
@RunWith(RobolectricTestRunner.class)
public class NewAdvancedTaskDetailsTest {

    @Test
    public void aListedTaskShowsItsDetails() {
        // The task's name is its ninth value (AdvancedTask hands it to Task's title, which getName reads).
        AdvancedTask task = new AdvancedTask("t5", true, false, 0, "u2", "u1", "", "",
                "Restock brake pads", "Pending", "1");
        task.actions = new java.util.ArrayList<>(); // a listed task always has its (possibly empty) actions
        TaskCache.master.put(task.id, task);
        try {
            // As a task card of the list opens it (TaskItemContent.openTaskDetails).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewAdvancedTaskDetails.class);
            intent.putExtra("task_id", task.id);
            NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, intent).setup().get();

            assertTrue(ScreenText.shows(screen, "Restock brake pads"));
            assertTrue(ScreenText.shows(screen, "Due: Not specified"));
        } finally {
            TaskCache.master.remove("t5");
        }
    }
}
