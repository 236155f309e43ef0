/*
 * Opens the task summary activity with different extras and reads back its title and its from and
 * to dates. A my sub filter gives the personal title and keeps the given range, and no sub filter
 * gives the team title. With no start date, the range ends today and starts a month earlier, which
 * the test checks against the clock read just before and just after launch.
 */
package com.ms.engage.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** The task summary opens for the team or, with a sub filter, for the user, over the range it is given. */
@RunWith(RobolectricTestRunner.class)
public class TaskSummaryActivityTest {

    /**
     * Each call builds a new activity, taken through create, start and resume.
     */
    private static TaskSummaryActivity open(Intent intent) {
        return Robolectric.buildActivity(TaskSummaryActivity.class, intent).setup().get();
    }

    private static String title(TaskSummaryActivity screen) {
        return ((TextView) screen.findViewById(R.id.activity_title)).getText().toString();
    }

    @Test
    public void aPersonalSummaryShowsItsTitleAndTheGivenRange() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TaskSummaryActivity.class);
        intent.putExtra("taskSubFilter", "my");
        // Start and end are passed as yyyy/MM/dd strings, the pattern used below to read them
        // back.
        intent.putExtra("startDate", "2026/11/01");
        intent.putExtra("endDate", "2026/11/30");

        TaskSummaryActivity screen = open(intent);

        assertEquals("My task summary", title(screen));
        // Formatting the returned dates in that same pattern compares days only, so the time of
        // day the screen set does not matter.
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        assertEquals("2026/11/01", day.format(screen.getFromDate()));
        assertEquals("2026/11/30", day.format(screen.getToDate()));
    }

    @Test
    public void withoutASubFilterItIsTheTeamSummary() {
        TaskSummaryActivity screen = open(new Intent(ApplicationProvider.getApplicationContext(), TaskSummaryActivity.class));

        assertEquals("My team task summary", title(screen));
    }

    /** Launched without a start date, the summary covers the month up to today. */
    @Test
    public void withoutAStartDateItCoversTheLastMonth() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        // Reading the clock before and after launch brackets the moment the screen chose its
        // range, so a launch across midnight still matches one of the two.
        Date before = new Date();
        TaskSummaryActivity screen = open(new Intent(ApplicationProvider.getApplicationContext(), TaskSummaryActivity.class));
        Date after = new Date();

        // today is the day it opened on (either, should it open across midnight)
        String to = day.format(screen.getToDate());
        assertTrue("the range ends on " + to, to.equals(day.format(before)) || to.equals(day.format(after)));
        String from = day.format(screen.getFromDate());
        assertTrue("the range starts on " + from + ", not a month before " + to,
                from.equals(monthBefore(day, before)) || from.equals(monthBefore(day, after)));
    }

    /**
     * Subtracts one calendar month with Calendar.add, which keeps the day of month where it exists
     * and otherwise clamps it to the earlier month's last day, so the 31st steps back to the 30th
     * of a 30-day month; the test expects the screen's start to follow the same rule.
     */
    private static String monthBefore(SimpleDateFormat day, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -1);
        return day.format(calendar.getTime());
    }
}
