/*
 * Opens a task's details, switches the pager to the comments tab, and checks that a comment seeded
 * on the task's feed is listed. It then types and sends a new comment and confirms through the
 * store that it was kept on that feed. The order matters: the feed id must arrive before the tab
 * can show the feed's comments, and the comments fragment is looked up only after the pager has
 * created it.
 */
package com.ms.engage.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A task's comments tab: it lists the task's comments, and a comment Ann writes goes to the task's feed on the server. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailCommentsFragmentTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void aCommentOnATaskIsKeptOnItsFeed() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = (String) acme.addTask(acme.user("bob@acme.test"), acme.user("ann@acme.test"), "Restock brake pads", 1, 0,
                System.currentTimeMillis()).get("id");
        acme.addComment(acme.user("bob@acme.test"), acme.taskFeed(id), "Pads are on the top shelf", System.currentTimeMillis() / 1000);
        NewAdvancedTaskDetails screen = Robolectric.buildActivity(NewAdvancedTaskDetails.class, run.openTask("Restock brake pads")).setup().get();
        // The feed id comes with the loaded task; while it is empty, the comments tab has no feed
        // to show.
        assertTrue("the task's feed did not come", SignedInRun.waitFor(() -> !screen.getFeedId().isEmpty()));
        screen.getBinding().viewpager.setCurrentItem(1);
        // Changing the pager's page creates the tab's fragment asynchronously, so the test waits
        // for more than one fragment before searching; this wait's result is not asserted, and the
        // search keeps the last match.
        SignedInRun.waitFor(() -> screen.getSupportFragmentManager().getFragments().size() > 1);
        TaskDetailCommentsFragment comments = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskDetailCommentsFragment) comments = (TaskDetailCommentsFragment) fragment;
        }
        assertTrue("Bob's comment is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Pads are on the top shelf")));
        comments.getBinding().commentBottomLayout.composeMessageEditText.setText("On it");
        comments.getBinding().commentBottomLayout.sendBtnLyt.performClick();

        CompanyStore.User ann = acme.user("ann@acme.test");
        String feed = acme.taskFeed(id);
        assertTrue("the server kept no comment", SignedInRun.waitFor(() -> acme.feed(ann, feed).containsKey("COMMENT_LIST")));
        // The first entry in the stored comment list must carry the typed text under its MX key.
        assertEquals("On it", ((List<Map<String, Object>>) acme.feed(ann, feed).get("COMMENT_LIST")).get(0).get("MX"));
    }
}
