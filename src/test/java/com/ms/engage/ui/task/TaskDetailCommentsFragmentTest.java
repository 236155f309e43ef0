package com.ms.engage.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.AdvancedTask;
import com.ms.engage.Cache.TaskCache;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;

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
    private PushService push;

    @After
    public void stop() throws Exception {
        if (push != null) {
            push.onDestroy();
        }
        TaskCache.master.remove("t5");
        run.close();
    }

    @Test
    public void aCommentOnATaskIsKeptOnItsFeed() throws Exception {
        run.signIn();
        run.bobPosts("Restock brake pads"); // the task's feed, the server's first feed
        Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup();
        push = Robolectric.setupService(PushService.class);
        AdvancedTask task = new AdvancedTask("t5", true, false, 0, "u2", "u1", "", "", "Restock brake pads", "Pending", "1");
        task.actions = new java.util.ArrayList<>();
        TaskCache.master.put(task.id, task);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewAdvancedTaskDetails.class)
                .putExtra("task_id", "t5").putExtra("feed_id", "1");
        NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, intent).setup().get();
        screen.getBinding().viewpager.setCurrentItem(1);
        SignedInRun.waitFor(() -> screen.getSupportFragmentManager().getFragments().size() > 1);
        TaskDetailCommentsFragment comments = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskDetailCommentsFragment) comments = (TaskDetailCommentsFragment) fragment;
        }
        comments.getBinding().commentBottomLayout.composeMessageEditText.setText("On it");
        comments.getBinding().commentBottomLayout.sendBtnLyt.performClick();

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server kept no comment", SignedInRun.waitFor(() -> acme.feed(ann, "1").containsKey("COMMENT_LIST")));
        assertEquals("On it", ((List<Map<String, Object>>) acme.feed(ann, "1").get("COMMENT_LIST")).get(0).get("MX"));
    }
}
