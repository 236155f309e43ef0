package com.ms.engage.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.TaskListNewScreen;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A task's comments tab: a comment Ann writes goes to the task's feed on the server. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailCommentsFragmentTest {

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

    /** The first row of the pending tab, once laid out. */
    private static RecyclerView.ViewHolder firstRow(TaskListNewScreen tasks) {
        View root = tasks.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View page = tasks.getCurrentTaskFragment().getView();
        RecyclerView list = page == null ? null : page.findViewById(R.id.taskListView);
        return list == null ? null : list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void aCommentOnATaskIsKeptOnItsFeed() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = (String) acme.addTask(acme.user("bob@acme.test"), acme.user("ann@acme.test"), "Restock brake pads", 1, 0,
                System.currentTimeMillis()).get("id");
        android.content.Intent landing = run.landOn("TASK");
        ScreenText.startPushService();
        AppManager.isMangoTasks = true; // the company has the tasks module
        TaskListNewScreen tasks = Robolectric.buildActivity(TaskListNewScreen.class, landing).setup().get();
        assertTrue("the task is not listed", SignedInRun.waitFor(() -> firstRow(tasks) != null
                && "Restock brake pads".equals(((TextView) firstRow(tasks).itemView.findViewById(R.id.task_title)).getText().toString())));
        firstRow(tasks).itemView.performClick();
        NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, SignedInRun.nextStarted(tasks)).setup().get();
        assertTrue("the task's feed did not come", SignedInRun.waitFor(() -> !screen.getFeedId().isEmpty()));
        screen.getBinding().viewpager.setCurrentItem(1);
        SignedInRun.waitFor(() -> screen.getSupportFragmentManager().getFragments().size() > 1);
        TaskDetailCommentsFragment comments = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskDetailCommentsFragment) comments = (TaskDetailCommentsFragment) fragment;
        }
        comments.getBinding().commentBottomLayout.composeMessageEditText.setText("On it");
        comments.getBinding().commentBottomLayout.sendBtnLyt.performClick();

        CompanyStore.User ann = acme.user("ann@acme.test");
        String feed = acme.taskFeed(id);
        assertTrue("the server kept no comment", SignedInRun.waitFor(() -> acme.feed(ann, feed).containsKey("COMMENT_LIST")));
        assertEquals("On it", ((List<Map<String, Object>>) acme.feed(ann, feed).get("COMMENT_LIST")).get(0).get("MX"));
    }
}
