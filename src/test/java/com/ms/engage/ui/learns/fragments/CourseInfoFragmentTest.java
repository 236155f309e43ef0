package com.ms.engage.ui.learns.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.learns.CourseDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A course's details page: a question typed in its Q&A box and asked goes to the server, which keeps it, and heads the course's questions. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoFragmentTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.learnMasterMap.clear();
        run.close();
    }

    @Test
    public void aQuestionAskedOnTheCourseIsKeptAndListed() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String courseId = (String) acme.addCourse(ann, "Battery safety", "<p>Lead-acid batteries</p>", "Terminals").get("id");
        CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup().get();
        assertTrue("the course's details did not come", SignedInRun.waitFor(() -> screen.findViewById(R.id.askQuestion) != null
                && screen.findViewById(R.id.askQuestion).isShown()));

        ((EditText) screen.findViewById(R.id.askQuestion)).setText("Do I need gloves?");
        screen.findViewById(R.id.askBtn).performClick();

        assertTrue("the question was not kept", SignedInRun.waitFor(() -> acme.courseQuestions(ann, courseId).size() == 1));
        assertEquals("Do I need gloves?", acme.courseQuestions(ann, courseId).get(0).get("msgComment"));
        assertTrue("the question is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen.findViewById(R.id.nestedView), "Do I need gloves?")));
    }

    /** The reviews' View all opens the course's reviews page, which lists the course's reviews from the server. */
    @Test
    public void viewAllReviewsListsTheReviews() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String courseId = (String) acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "<p>Lead-acid batteries</p>", "Terminals").get("id");
        acme.rateCourse(acme.user("ann@acme.test"), courseId, 4, "Clear and short", false);
        CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup().get();
        assertTrue("the reviews are not shown", SignedInRun.waitFor(() -> screen.findViewById(R.id.seeAllReviews) != null
                && screen.findViewById(R.id.seeAllReviews).isShown()));

        screen.findViewById(R.id.seeAllReviews).performClick();

        assertTrue("the reviews page lists no review", SignedInRun.waitFor(() -> SignedInRun.shows(screen.findViewById(R.id.reviewList), "Clear and short")));
    }
}
