/*
 * Checks the task list's search filter by calling its two steps directly in the test thread:
 * performFiltering computes the matches for a query, and publishResults puts them into the
 * adapter's items. A real Filter.filter call does the same on a worker thread, so calling both
 * here keeps the test synchronous. Two tasks are searched, first with a query that matches only
 * one title and then with an empty query.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.AdvancedTask;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task list's search: a query shows the tasks whose title has a word starting with it. */
@RunWith(RobolectricTestRunner.class)
public class TaskRecyclerViewAdapterTest {

    @Test
    public void clearingTheQueryShowsAllTasksAgain() {
        Context context = ApplicationProvider.getApplicationContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        Vector<AdvancedTask> tasks = new Vector<>();
        for (String title : new String[]{"Order gloves", "Fix the forklift"}) {
            // The id is the task's index as text, "0" and then "1", so the two tasks never share
            // an id.
            AdvancedTask task = new AdvancedTask("" + tasks.size(), false, false, 2, "", "", "", "", "", "", "");
            task.title = title;
            tasks.add(task);
        }
        TaskRecyclerViewAdapter adapter = new TaskRecyclerViewAdapter(null, context, AppResources.layout.mangotask_item_basic, tasks, list);
        TaskRecyclerViewAdapter.taskFilter search = (TaskRecyclerViewAdapter.taskFilter) adapter.getFilter();

        // "fix" matches only "Fix the forklift", even though its capital F differs from the query,
        // so the expected count is 1.
        search.publishResults("fix", search.performFiltering("fix"));
        assertEquals(1, adapter.items.size());
        // The empty query must bring back both tasks, so the filter has to search the full list
        // and not the one left by the previous query.
        search.publishResults("", search.performFiltering(""));

        assertEquals(2, adapter.items.size());
    }
}
