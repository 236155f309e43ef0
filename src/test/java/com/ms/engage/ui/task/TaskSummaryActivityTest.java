package com.ms.engage.ui.task;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

/** The task summary opens for the team or, with a sub filter, for the user, over the range it is given. */
@RunWith(RobolectricTestRunner.class)
public class TaskSummaryActivityTest {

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
        intent.putExtra("startDate", "2026/11/01");
        intent.putExtra("endDate", "2026/11/30");

        TaskSummaryActivity screen = open(intent);

        assertEquals("My task summary", title(screen));
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        assertEquals("2026/11/01", day.format(screen.getFromDate()));
        assertEquals("2026/11/30", day.format(screen.getToDate()));
    }

    @Test
    public void withoutASubFilterItIsTheTeamSummary() {
        TaskSummaryActivity screen = open(new Intent(ApplicationProvider.getApplicationContext(), TaskSummaryActivity.class));

        assertEquals("My team task summary", title(screen));
    }
}
