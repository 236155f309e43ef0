/*
 * Runs a signed-in session end to end. A post by Bob is placed on the server and the feed is
 * opened on its MY_FEEDS tab. A long press on the post gives a dialog list, and its add-a-task row
 * starts AdvancedTaskDetails. The new form must show the post text as both title and notes, with
 * the title editable. Save must close the form once the server has stored a pending task with that
 * title for Ann. SignedInRun carries the session and server through these steps and is closed
 * after each test.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A task made of a coworker's post, from the post's options in the feed: the new task's form starts with the post's text and can be edited, and Save sends it. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedTaskDetailsTest {

    /**
     * The test calls signIn before bobPosts and landOn; stop closes the session.
     */
    private final SignedInRun run = new SignedInRun();

    /**
     * FeedsCache is a shared singleton, so the feed's fetched posts are cleared as well as the
     * session being closed.
     */
    @After
    public void stop() throws Exception {
        run.close();
        FeedsCache.getInstance().clear();
    }

    /**
     * Depth-first search for the first ListView under root, returning root itself when it is one.
     * The loop condition ends at once for a view that is not a ViewGroup, and null comes back when
     * the tree holds no list, as in a dialog of plain text.
     */
    private static ListView listIn(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theTaskStartsWithThePostsText() throws Exception {
        run.signIn();
        run.bobPosts("Replace the dock 4 light");
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        run.startPush();
        // The tab strip is the tabLayout's first child, and its children line up with tabList, so
        // the index of "MY_FEEDS" picks that tab's view.
        ViewGroup tabs = (ViewGroup) feed.tabLayout.getChildAt(0);
        tabs.getChildAt(feed.tabList.indexOf("MY_FEEDS")).performClick();
        assertTrue("Bob's post is not in the feed list",
                SignedInRun.waitFor(() -> SignedInRun.shows(feed.getWindow().getDecorView(), "Replace the dock 4 light")));

        // a long press on the post lists its options; "Add a task" opens the task form
        feed.onLongRecyclerItem(null, 0);
        ListView options = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // addTask ends as the last row whose item equals the str_add_a_task text, and stays -1 if
        // no row matches.
        int addTask = -1;
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            addTask = feed.getString(R.string.str_add_a_task).equals(options.getAdapter().getItem(i)) ? i : addTask;
        }
        SignedInRun.tapRow(options, addTask);
        // The form is built from the very intent the feed started for the chosen row.
        AdvancedTaskDetails screen = Robolectric.buildActivity(AdvancedTaskDetails.class, SignedInRun.nextStarted(feed)).setup().get();

        ScreenText.assertShows(screen, screen.getString(R.string.str_add_a_task));
        EditText title = screen.findViewById(R.id.mt_task_title);
        assertEquals("Replace the dock 4 light", title.getText().toString());
        assertEquals("Replace the dock 4 light", ((EditText) screen.findViewById(R.id.mt_task_notes)).getText().toString());
        assertTrue(title.isEnabled());
        ScreenText.assertShows(screen, screen.getString(R.string.save_txt));

        // Save sends the task; the server's answer closes the form
        SignedInRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.save_txt)).performClick();
        // Finishing is awaited rather than checked at once. The server's store is then read
        // directly: the first entry of Ann's Pending_Tasks must carry the post text as its title.
        assertTrue("the saved task's form stays open", SignedInRun.waitFor(screen::isFinishing));
        assertEquals("Replace the dock 4 light", run.server.store.company("acme")
                .taskPage(run.server.store.company("acme").user("ann@acme.test"), "Pending_Tasks", 1, 10, 0).get(0).get("title"));
    }
}
