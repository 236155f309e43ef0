package com.ms.engage.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.TaskListNewScreen;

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
        if (PushService.getPushService() != null) {
            PushService.getPushService().onDestroy();
        }
        TaskCache.currentTaskList.clear();
        TaskCache.master.clear();
        TaskCache.isPendingTaskRequestSent = false;
        run.close();
    }

    /** The row at position 0 of the pending tab, once laid out with its title shown. */
    private static RecyclerView.ViewHolder firstRow(TaskListNewScreen tasks, String title) {
        ScreenText.settle();
        View page = tasks.getCurrentTaskFragment().getView();
        RecyclerView list = page == null ? null : page.findViewById(R.id.taskListView);
        RecyclerView.ViewHolder row = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return row != null && title.equals(((TextView) row.itemView.findViewById(R.id.task_title)).getText().toString()) ? row : null;
    }

    @Test
    public void aListedTaskShowsItsDetails() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addTask(acme.user("bob@acme.test"), acme.user("ann@acme.test"), "Restock brake pads", 1, 0, System.currentTimeMillis());
        Intent landing = run.landOn("TASK");
        ScreenText.startPushService();
        AppManager.isMangoTasks = true; // the company has the tasks module
        TaskListNewScreen tasks = Robolectric.buildActivity(TaskListNewScreen.class, landing).setup().get();
        assertTrue("the task is not listed", SignedInRun.waitFor(() -> firstRow(tasks, "Restock brake pads") != null));

        firstRow(tasks, "Restock brake pads").itemView.performClick();
        Intent opened = SignedInRun.nextStarted(tasks);
        assertEquals(NewAdvancedTaskDetails.class.getName(), opened.getComponent().getClassName());
        NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, opened).setup().get();

        assertTrue(ScreenText.shows(screen, "Restock brake pads"));
        assertTrue(ScreenText.shows(screen, "Due: Not specified"));
    }
}
