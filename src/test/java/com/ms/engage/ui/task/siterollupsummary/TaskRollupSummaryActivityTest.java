package com.ms.engage.ui.task.siterollupsummary;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;

/**
 * The site tasks roll-up opens under its title for the site and over the range its link gives (yyyy/MM/dd). No
 * screen of the app starts it yet; it is started as its manifest entry allows.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRollupSummaryActivityTest {

    private ActivityController<TaskRollupSummaryActivity> controller;

    private TaskRollupSummaryActivity open(Intent intent) {
        controller = Robolectric.buildActivity(TaskRollupSummaryActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The screen stays loading (no roll-up answer here): it is closed so no later test shares its drawing. */
    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void theRollupShowsItsTitleAndTheGivenRange() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TaskRollupSummaryActivity.class);
        intent.putExtra("siteType", "region");
        intent.putExtra("userSiteId", "site-7");
        intent.putExtra("startDate", "2026/11/01");
        intent.putExtra("endDate", "2026/11/30");

        TaskRollupSummaryActivity screen = open(intent);

        assertEquals("Site tasks rollup", ((TextView) screen.findViewById(R.id.activity_title)).getText().toString());
        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        assertEquals("2026/11/01", day.format(screen.getFromDate()));
        assertEquals("2026/11/30", day.format(screen.getToDate()));
        assertEquals("site-7", screen.getUserSiteId());
    }
}
