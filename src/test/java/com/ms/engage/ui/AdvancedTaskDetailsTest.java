package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A task made of a post: the new task's form starts with the post's text and can be edited. */
@RunWith(RobolectricTestRunner.class)
public class AdvancedTaskDetailsTest {

    @After
    public void forgetThePost() {
        FeedsCache.masterFeedsMap.remove("3001");
    }

    @Test
    public void theTaskStartsWithThePostsText() {
        Feed post = new Feed("3001", "ALL", "Bob Ray", "Replace the dock 4 light", null, null, "8", null, "android",
                "1765700000", "N", "U", null, null, null, null, null, false, null, null, "N", "N", null, null, 0, "N", null, null);
        FeedsCache.masterFeedsMap.put(post.id, post);

        // as a post's "add task" opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AdvancedTaskDetails.class);
        intent.putExtra("feed_id", "3001");
        intent.putExtra("isAddTask", true);
        AdvancedTaskDetails screen = Robolectric.buildActivity(AdvancedTaskDetails.class, intent).setup().get();

        ScreenText.assertShows(screen, screen.getString(R.string.str_add_a_task));
        EditText title = screen.findViewById(R.id.mt_task_title);
        assertEquals("Replace the dock 4 light", title.getText().toString());
        assertEquals("Replace the dock 4 light", ((EditText) screen.findViewById(R.id.mt_task_notes)).getText().toString());
        assertTrue(title.isEnabled());
        ScreenText.assertShows(screen, screen.getString(R.string.save_txt));
    }
}
