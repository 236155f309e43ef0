package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A course's details: starting it opens the course player on the course's start page (from the server) under its name. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.learnMasterMap.clear();
        run.close();
    }

    @Test
    public void startOpensTheCoursePlayer() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String courseId = (String) acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "<p>Lead-acid batteries</p>", "Terminals").get("id");
        CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup().get();
        String start = "https://" + run.server.companyHost("acme") + "/learn/courses/" + courseId + "/start";
        assertTrue("the course's start page did not come", SignedInRun.waitFor(() -> start.equals(Cache.learnMasterMap.get(courseId).getStartCourseUrl())));

        screen.findViewById(R.id.startCourseBtn).performClick();

        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(LearnDetailsWebView.class.getName(), player.getComponent().getClassName());
        assertEquals(courseId, player.getStringExtra("courseId"));
        assertEquals("Battery safety", player.getStringExtra("headertitle"));
        assertEquals(start, player.getStringExtra("courseUrl"));
    }
}
