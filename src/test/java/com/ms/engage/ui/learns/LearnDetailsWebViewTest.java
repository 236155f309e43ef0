/*
 * Launches the course player with the extras the course details pass to it, then checks that the
 * header shows the course's name and that the web view loads the course's URL with a from_mobile
 * flag added.
 */
package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.ui.ScreenText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The course player opens the course's page, marked as opened from the app, under the course's name. */
@RunWith(RobolectricTestRunner.class)
public class LearnDetailsWebViewTest {

    @Test
    public void opensTheCoursePageUnderItsName() {
        // As the course details' start button opens it (CourseDetailsActivity.openCourse).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LearnDetailsWebView.class);
        intent.putExtra("courseId", "c3");
        intent.putExtra("headertitle", "Battery safety");
        // The URL already has a query (?step=1), so the expected load appends the flag after it
        // with &.
        intent.putExtra("courseUrl", "https://learn.acme.test/courses/c3/start?step=1");
        LearnDetailsWebView screen = Robolectric.buildActivity(LearnDetailsWebView.class, intent).setup().get();
        ScreenText.settle();

        assertTrue(ScreenText.shows(screen, "Battery safety"));
        // getLastLoadedUrl reads what the Robolectric shadow of the WebView recorded, so no page
        // is fetched.
        assertEquals("https://learn.acme.test/courses/c3/start?step=1&from_mobile=true",
                shadowOf(screen.getBinding().mainContent.noteLayout.learnCourseWebView).getLastLoadedUrl());
    }
}
