/*
 * Launches the filter and sort screen with the extras the task list sends, picks a due-date sort
 * and a this-month period in the Compose content, and presses Done. It then checks the result
 * intent: the picked values come back changed, while the filter state and team state come back as
 * sent. Done is found by a depth-first search of the view tree for a TextView with exactly that
 * text.
 */
package com.ms.engage.ui.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.TaskCache;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.ScreenText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The task list's filter and sort screen: what is picked comes back to the list with Done; the rest stays as sent. */
@RunWith(RobolectricTestRunner.class)
public class TaskFilterActivityTest {

    @Test
    public void picksComeBackWithDone() {
        // The extras the task list sends (TaskListItesmsUI).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TaskFilterActivity.class);
        intent.putExtra("fromProject", false);
        intent.putExtra("filterState", "Pending");
        // Sorting starts by sequence, so a due-date sort in the result shows the pick was applied.
        intent.putExtra("sortingState", TaskCache.SORT_BY_SEQUENCE);
        intent.putExtra("timePeriod", "");
        intent.putExtra("selectedFromDate", "");
        intent.putExtra("selectedToDate", "");
        intent.putExtra("teamState", 0);
        intent.putExtra("sortOrder", 0);
        intent.putExtra("selectedSpecificSelectedTeam", "");
        TaskFilterActivity screen = Robolectric.buildActivity(TaskFilterActivity.class, intent).setup().get();

        ComposeScreen.click(screen, "Due date");
        ComposeScreen.click(screen, "This month");
        textView(screen.getWindow().getDecorView(), "Done").performClick();
        ScreenText.settle();

        // Read through the shadow, the result code and intent are what the launching list would
        // receive.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(TaskCache.SORT_BY_DUE_DATE, result.getIntExtra("sortingState", -1));
        // The This month pick comes back as the THIS_MONTH constant rather than as its label.
        assertEquals("THIS_MONTH", result.getStringExtra("timePeriod"));
        assertEquals("Pending", result.getStringExtra("filterState"));
        assertEquals(0, result.getIntExtra("teamState", -1));
        assertEquals(true, screen.isFinishing());
    }

    /**
     * Searches depth first, checking a view before its children, and returns the first TextView
     * whose text equals the given string exactly, or null when none does; contentEquals compares
     * characters, so styled text still matches.
     */
    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
