/*
 * Drives the course details screen against the test server. After signing in, each test adds a
 * course, a curriculum or a classroom session to the server's store. It then opens the course
 * through SignedInRun.openCourse and waits for the screen's server answers before tapping
 * anything. Results are checked on screen, by text and by which of the Enroll or Cancel buttons is
 * shown, and also in the server store, whose session records hold the enrollment the taps caused.
 * The learning caches are cleared after each test, and the shared run is closed last.
 */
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
import org.robolectric.android.controller.ActivityController;

/** A course's details: starting it opens the course player on the course's start page (from the server) under its name; a classroom session's enroll and cancel; a curriculum's lists its steps. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest {

    /**
     * One sign-in harness per test instance, closed in stop.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // Both caches are static, so courses cached by one test would otherwise still be found by
        // the next.
        Cache.learnMasterMap.clear();
        Cache.myLearningList.clear();
        run.close();
    }

    @Test
    public void startOpensTheCoursePlayer() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String courseId = (String) acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "<p>Lead-acid batteries</p>", "Terminals").get("id");
        // openCourse gives the intent the course's row would start, and setup runs the screen
        // through create, start and resume.
        CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup().get();
        String start = "https://" + run.server.companyHost("acme") + "/learn/courses/" + courseId + "/start";
        // The test waits for this URL to reach the course's entry in Cache.learnMasterMap before
        // tapping, so the courseUrl asserted below is the one the server sent.
        assertTrue("the course's start page did not come", SignedInRun.waitFor(() -> start.equals(Cache.learnMasterMap.get(courseId).getStartCourseUrl())));

        screen.findViewById(R.id.startCourseBtn).performClick();

        // The player intent must carry the course id, the course name as headertitle and the start
        // URL as courseUrl.
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(LearnDetailsWebView.class.getName(), player.getComponent().getClassName());
        assertEquals(courseId, player.getStringExtra("courseId"));
        assertEquals("Battery safety", player.getStringExtra("headertitle"));
        assertEquals(start, player.getStringExtra("courseUrl"));
    }

    /** A classroom course's Content lists its session: Enroll enrolls her (the session offers Cancel), Cancel takes it back. */
    @Test
    public void aSessionIsEnrolledInAndCancelled() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String courseId = (String) acme.addCourse(ann, "Forklift training", "<p>Driving</p>", "Checks").get("id");
        // 86_400_000 ms is one day, so the session starts a day from now and lies in the future.
        acme.addCourseSession(courseId, "Morning class", "Memphis", System.currentTimeMillis() + 86_400_000L);
        // run.open takes the set-up controller. An adapter on the viewpager is the sign, waited
        // for next, that the course's page has arrived.
        CourseDetailsActivity screen = run.open(Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Forklift training")).setup()).get();
        assertTrue("the course's page did not come", SignedInRun.waitFor(() -> screen.binding.viewpager.getAdapter() != null));
        screen.binding.courseDetailsSelectorLayout.selectContentBtn.performClick();
        // Both the session's text and a shown Enroll button are awaited, so the tap below reaches
        // a visible button.
        assertTrue("the session is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Morning class")
                && screen.findViewById(R.id.enrollBtn).isShown()));

        screen.findViewById(R.id.enrollBtn).performClick();
        assertTrue("the session does not offer Cancel", SignedInRun.waitFor(() -> SignedInRun.laidOut(screen).findViewById(R.id.cancelBtn).isShown()));
        // The server store is read back directly. The first session's isSessionEnrolled flag is
        // true after Enroll, and it is false again after Cancel.
        assertEquals(true, acme.courseSessions(ann, courseId).get(0).get("isSessionEnrolled"));

        screen.findViewById(R.id.cancelBtn).performClick();
        assertTrue("the session does not offer Enroll", SignedInRun.waitFor(() -> SignedInRun.laidOut(screen).findViewById(R.id.enrollBtn).isShown()));
        assertEquals(false, acme.courseSessions(ann, courseId).get(0).get("isSessionEnrolled"));
    }

    /** The screen turned (made again) on a classroom course's Content: Enroll there enrolls her, and the page shown offers Cancel. */
    @Test
    public void aSessionEnrolledInOnTheTurnedScreenOffersCancel() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String courseId = (String) acme.addCourse(acme.user("ann@acme.test"), "Forklift training", "<p>Driving</p>", "Checks").get("id");
        acme.addCourseSession(courseId, "Morning class", "Memphis", System.currentTimeMillis() + 86_400_000L);
        // The controller is kept so that the same activity can be recreated later in this test.
        ActivityController<CourseDetailsActivity> controller = run.open(Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Forklift training")).setup());
        CourseDetailsActivity first = controller.get();
        assertTrue("the course's page did not come", SignedInRun.waitFor(() -> first.binding.viewpager.getAdapter() != null));
        first.binding.courseDetailsSelectorLayout.selectContentBtn.performClick();
        assertTrue("the session is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(first), "Morning class")));

        // recreate destroys the activity and builds a new instance, as a configuration change
        // does. Only the new instance is used after this.
        CourseDetailsActivity screen = controller.recreate().get();
        // The null check comes before isShown because the new instance may not have laid out the
        // session row yet.
        assertTrue("the turned screen does not offer Enroll", SignedInRun.waitFor(() -> SignedInRun.laidOut(screen).findViewById(R.id.enrollBtn) != null
                && screen.findViewById(R.id.enrollBtn).isShown()));
        screen.findViewById(R.id.enrollBtn).performClick();
        assertTrue("the turned screen's page does not offer Cancel", SignedInRun.waitFor(() -> SignedInRun.laidOut(screen).findViewById(R.id.cancelBtn) != null
                && screen.findViewById(R.id.cancelBtn).isShown()));
    }

    /** A curriculum's page opened and its Content tapped at once: it lists the curriculum's steps, each with its courses (self-paced ones as such), and keeps them once the page's own course answer comes. */
    @Test
    public void aCurriculumsContentListsItsStepsAndCourses() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String tires = (String) acme.addCourse(acme.user("bob@acme.test"), "Tire service", "<p>Wheels</p>", "Lug nuts").get("id");
        acme.addCurriculum(acme.user("ann@acme.test"), "Shop floor path", "<p>The shop's courses</p>", "Start here", tires);
        // The curriculum's only step holds the course added by another user, so its course list
        // cannot come from the user's own assignments.
        CourseDetailsActivity screen = run.open(Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Shop floor path")).setup()).get();
        assertTrue("the curriculum's page did not come", SignedInRun.waitFor(() -> screen.binding.viewpager.getAdapter() != null));

        // Content tapped straight away, while the page's own course answer may still come
        screen.binding.courseDetailsSelectorLayout.selectContentBtn.performClick();

        // The step title and its course name are both awaited inside the pager before any late
        // answer is let through.
        assertTrue("the curriculum's steps are not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen.binding.viewpager, "Start here")
                && SignedInRun.shows(screen.binding.viewpager, "Tire service")));
        // After SignedInRun.answered, the step is checked once rather than awaited. A steps list
        // emptied by the page's own course answer would therefore fail here.
        SignedInRun.answered();
        assertTrue("the page's course answer emptied the steps", SignedInRun.shows(SignedInRun.laidOut(screen), "Start here"));
        assertTrue("the course is not labelled self-paced", SignedInRun.shows(screen.binding.viewpager, "Self Paced Learning")
                && !SignedInRun.shows(screen.binding.viewpager, "Instructor Led"));
        // The step's rule must read "Take any 1 ", and the doubled "any any" must not appear
        // anywhere in the pager.
        assertTrue("the step's rule reads wrong", SignedInRun.shows(screen.binding.viewpager, "Take any 1 ")
                && !SignedInRun.shows(screen.binding.viewpager, "any any"));
    }
}
