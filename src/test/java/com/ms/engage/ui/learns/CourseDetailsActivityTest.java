package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.LearnModel;
import com.ms.engage.ui.ScreenText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A course's details: starting it opens the course player on the course's start page under its name. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest {

    @Test
    public void startOpensTheCoursePlayer() {
        LearnModel course = new LearnModel();
        course.setId("c3");
        course.setName("Battery safety");
        course.setStartCourseUrl("https://learn.acme.test/courses/c3/start");
        Cache.learnMasterMap.put("c3", course);
        try {
            // As a course of the course list opens it (KUtility.openCourseDetail).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CourseDetailsActivity.class);
            intent.putExtra("courseId", "c3");
            intent.putExtra("courseName", "Battery safety");
            CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
            ScreenText.settle();

            screen.findViewById(R.id.startCourseBtn).performClick();

            Intent player = shadowOf(screen).getNextStartedActivity();
            assertEquals(LearnDetailsWebView.class.getName(), player.getComponent().getClassName());
            assertEquals("c3", player.getStringExtra("courseId"));
            assertEquals("Battery safety", player.getStringExtra("headertitle"));
            assertEquals("https://learn.acme.test/courses/c3/start", player.getStringExtra("courseUrl"));
        } finally {
            Cache.learnMasterMap.remove("c3");
        }
    }
}
