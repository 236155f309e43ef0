package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.TaskCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A domain that lands on tasks, signed in as Ann: the pending tab lists the tasks given to her, the delegated tab the
 * ones she gave, the completed tab the ones she finished; sorting by priority puts the most urgent first; a search
 * finds hers by title.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListNewScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        if (com.ms.engage.communication.PushService.getPushService() != null) {
            com.ms.engage.communication.PushService.getPushService().onDestroy();
        }
        TaskCache.currentTaskList.clear();
        TaskCache.delegatedTaskList.clear();
        TaskCache.completedTaskList.clear();
        TaskCache.searchTaskList.clear();
        TaskCache.master.clear();
        TaskCache.isPendingTaskRequestSent = false;
        TaskCache.isDelegatedTaskRequestSent = false;
        TaskCache.isCompletedTaskRequestSent = false;
        com.ms.engage.Cache.AppManager.isMangoTasks = true;
        run.close();
    }

    private static RecyclerView shownList(TaskListNewScreen tasks) {
        View page = tasks.getCurrentTaskFragment().getView();
        return page == null ? null : page.findViewById(R.id.taskListView);
    }

    /** The title of the row at position in the shown tab's list, as it shows on screen (the list scrolled to it). */
    private static String rowTitle(TaskListNewScreen tasks, int position) {
        SignedInRun.laidOut(tasks);
        RecyclerView list = shownList(tasks);
        View row = list == null ? null : SignedInRun.row(list, position);
        return row == null ? null : ((TextView) row.findViewById(R.id.task_title)).getText().toString();
    }

    @Test
    public void theTabsListPendingDelegatedAndCompletedTasksAndSortByPriority() throws Exception {
        // a server before 18.0, whose task lists the app sorts itself
        run.server.store.serverVersion = "17.4";
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        long now = System.currentTimeMillis();
        acme.addTask(bob, ann, "Restock aisle 4", 3, now + 86_400_000L, now - 3000);
        acme.addTask(bob, ann, "Count pallets", 1, now + 3_600_000L, now - 2000);
        acme.addTask(ann, bob, "Sweep bay 2", 2, 0, now - 1000);
        acme.completeTask((String) acme.addTask(bob, ann, "File the count sheets", 1, 0, now - 4000).get("id"), now);

        Intent landing = run.landOn("TASK");
        assertNotNull("the launcher opened no landing page", landing);
        assertEquals(TaskListNewScreen.class.getName(), landing.getComponent().getClassName());
        ScreenText.startPushService();
        com.ms.engage.Cache.AppManager.isMangoTasks = true; // the company has the tasks module
        TaskListNewScreen tasks = Robolectric.buildActivity(TaskListNewScreen.class, landing).setup().get();

        assertTrue("the pending tasks are not listed", SignedInRun.waitFor(() -> "Count pallets".equals(rowTitle(tasks, 0))
                && "Restock aisle 4".equals(rowTitle(tasks, 1))));
        assertTrue(ScreenText.shows(tasks, tasks.getString(R.string.pending, "")));

        // newest first as sent; sorted by priority, the most urgent first
        tasks.headerBar.getActionBtnTextByTag(R.drawable.sort_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.by_priority).performClick();
        assertTrue("sorting by priority did not put the urgent task first",
                SignedInRun.waitFor(() -> "Restock aisle 4".equals(rowTitle(tasks, 0)) && "Count pallets".equals(rowTitle(tasks, 1))));

        // the pager turns at once: Robolectric draws no frames, which a smooth turn scrolls on
        tasks.viewPager.setCurrentItem(1, false);
        assertTrue("the delegated task is not listed", SignedInRun.waitFor(() -> "Sweep bay 2".equals(rowTitle(tasks, 0))));
        tasks.viewPager.setCurrentItem(2, false);
        assertTrue("the completed task is not listed", SignedInRun.waitFor(() -> "File the count sheets".equals(rowTitle(tasks, 0))));

        // search: the search box, then the query sent to the server
        tasks.findViewById(R.id.searchContainer).performClick();
        tasks.isSearchUIEnable(true);
        tasks.searchItem("pallets");
        SearchTaskFragment search = (SearchTaskFragment) tasks.getSupportFragmentManager().findFragmentByTag("SearchTaskFragment");
        assertTrue("the search found nothing", SignedInRun.waitFor(() -> SignedInRun.shows(search.getView(), "Count pallets")));
        assertTrue(!SignedInRun.shows(search.getView(), "Restock aisle 4"));
    }

    /** On a server of 18 or later, which orders the lists: Sort by > Due date lists the task due soonest first. */
    @Test
    public void sortedByDueDateTheTaskDueSoonestComesFirst() throws Exception {
        long now = System.currentTimeMillis();
        TaskListNewScreen tasks = Robolectric.buildActivity(TaskListNewScreen.class, run.fromMenu("Tasks", TaskListNewScreen.class, (acme, ann) -> {
            acme.addTask(acme.user("bob@acme.test"), ann, "Restock aisle 4", 1, now + 3_600_000L, now - 2000);
            acme.addTask(acme.user("bob@acme.test"), ann, "Count pallets", 1, now + 86_400_000L, now - 1000);
        })).setup().get();
        assertTrue("the pending tasks are not listed newest first", SignedInRun.waitFor(() -> "Count pallets".equals(rowTitle(tasks, 0))
                && "Restock aisle 4".equals(rowTitle(tasks, 1))));

        tasks.headerBar.getActionBtnTextByTag(R.drawable.sort_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.by_due_date).performClick();
        assertTrue("sorting by due date did not put the task due soonest first",
                SignedInRun.waitFor(() -> "Restock aisle 4".equals(rowTitle(tasks, 0)) && "Count pallets".equals(rowTitle(tasks, 1))));
    }

    /** Create a Task from the feed's compose sheet: the server keeps the task, and Tasks (from the menu) lists it. */
    @Test
    public void aTaskCreatedFromTheComposeSheetIsListed() throws Exception {
        run.signIn();
        com.ms.engage.ui.feed.BaseFeedListActivity feed = run.landOnFeed();
        feed.binding.composeLayout.composeBtn.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        SignedInRun.find(feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet").getView(), "Create a Task").performClick();
        Intent opened = SignedInRun.nextStarted(feed);
        assertEquals(AdvancedTaskAddEdit.class.getName(), opened.getComponent().getClassName());
        AdvancedTaskAddEdit form = Robolectric.buildActivity(AdvancedTaskAddEdit.class, opened).setup().get();
        ((TextView) form.findViewById(R.id.task_title)).setText("Check the fridges");
        form.findViewById(R.id.submit_task_btn).performClick();
        assertTrue("the form stayed open", SignedInRun.waitFor(form::isFinishing));

        ms.imfusion.model.BaseGridModel entry = null;
        for (ms.imfusion.model.BaseGridModel model : com.ms.engage.Cache.GridData.gridItems) {
            entry = "Tasks".equals(model.displayName) ? model : entry;
        }
        com.ms.engage.utils.Utility.callActivity(entry, feed);
        TaskListNewScreen tasks = Robolectric.buildActivity(TaskListNewScreen.class, SignedInRun.nextStarted(feed)).setup().get();
        assertTrue("the new task is not listed", SignedInRun.waitFor(() -> "Check the fridges".equals(rowTitle(tasks, 0))));
    }

    /** Tasks (from the menu) > its own compose button > Create a Task: the task form opens, as from the feed. */
    @Test
    public void createATaskFromTheTasksComposeButtonOpensTheTaskForm() throws Exception {
        TaskListNewScreen tasks = Robolectric.buildActivity(TaskListNewScreen.class,
                run.fromMenu("Tasks", TaskListNewScreen.class, (acme, ann) -> { })).setup().get();
        View compose = tasks.findViewById(R.id.compose_btn);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            compose.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 1, 1, 0));
        }
        SignedInRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Create a Task").performClick();
        Intent opened = SignedInRun.nextStarted(tasks);
        assertNotNull("Create a Task opened nothing", opened);
        assertEquals(AdvancedTaskAddEdit.class.getName(), opened.getComponent().getClassName());
    }
}
