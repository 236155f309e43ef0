/*
 * Opens a course's details, taps the rate button and drives the RatingActivity built from the
 * started intent. Submit stays disabled until stars are set; submitting stores the stars in
 * Cache.myRating, finishes the screen and gets the rating to the server's store under the
 * signed-in user's id. One test hands the finished screen's result back to the details so that its
 * Info shows the review. Another seeds a rating on the server first and checks that Rate reopens
 * with those stars and that text, ready to submit.
 */
package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rating a course from its details: submit waits for stars; the given stars are kept as the user's rating, the server keeps them and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // myRating is static and expected to become 4.0 in a test, so it goes back to 0.0 for the
        // next one.
        Cache.myRating = 0.0;
        Cache.learnMasterMap.clear(); // a course rated here is not the next test's (the ids start again)
        Cache.myLearningList.clear();
        run.close();
    }

    @Test
    public void submitTakesTheGivenStars() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String courseId = (String) acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "<p>Lead-acid batteries</p>", "Terminals").get("id");
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup().get();

        // the details' rate button
        details.binding.ratebtn.performClick();
        // The rate button starts RatingActivity; the test builds it from that intent, as Android
        // would.
        Intent opened = SignedInRun.nextStarted(details);
        assertEquals(RatingActivity.class.getName(), opened.getComponent().getClassName());
        RatingActivity screen = Robolectric.buildActivity(RatingActivity.class, opened).setup().get();
        assertTrue(ScreenText.shows(screen, "Battery safety"));
        View submit = screen.findViewById(R.id.action_btn);
        // With no stars given, submit starts disabled.
        assertFalse(submit.isEnabled());

        // Setting the bar to 4 stars through the fragment's binding is what enables submit, once
        // pending work settles.
        screen.getGiveRatingFragment().getBinding().ratingBar.setRating(4f);
        ScreenText.settle();
        assertTrue(submit.isEnabled());
        submit.performClick();

        // Cache.myRating holds 4.0 right after the click, while the server's copy has to be waited
        // for.
        assertEquals(4.0, Cache.myRating, 0.0);
        assertTrue(screen.isFinishing());
        assertTrue("the server kept no rating", SignedInRun.waitFor(() -> acme.courseRatings(courseId).size() == 1));
        // The store keeps ratings per user id, with the stars held as a double.
        assertEquals(4.0, (double) acme.courseRatings(courseId).get(acme.user("ann@acme.test").id).get("rating"), 0.0);
    }

    /** A course Ann rates from its page: once Rate closes, the page's Info lists her review. */
    @Test
    public void aReviewSubmittedFromTheCoursePageShowsThere() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String courseId = (String) acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "<p>Lead-acid batteries</p>", "Terminals").get("id");
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup().get();
        details.binding.ratebtn.performClick();
        Intent opened = SignedInRun.nextStarted(details);
        RatingActivity screen = Robolectric.buildActivity(RatingActivity.class, opened).setup().get();
        screen.getGiveRatingFragment().getBinding().ratingBar.setRating(4f);
        // The review typed here is the text the details' Info must show after the result comes
        // back.
        screen.getGiveRatingFragment().getBinding().reviewTxt.setText("Clear and short");
        screen.findViewById(R.id.action_btn).performClick();
        assertTrue("the server kept no rating", SignedInRun.waitFor(() -> acme.courseRatings(courseId).size() == 1));

        // the closed screen's result goes back to the course page, as Android hands it
        shadowOf(details).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue("the course's Info shows no review", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(details), "Clear and short")));
    }

    /** A course Ann rated comes back with her rating: its Info lists her review, and Rate opens on her stars and words, ready to submit. */
    @Test
    public void aRatedCourseShowsTheReviewAndRateStartsFromIt() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String courseId = (String) acme.addCourse(ann, "Battery safety", "<p>Lead-acid batteries</p>", "Terminals").get("id");
        // The rating is stored on the server before the details open, so the details must load it
        // rather than take it from the Rate screen.
        assertTrue(acme.rateCourse(ann, courseId, 4, "Clear and short", false));
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup().get();
        assertTrue("the course's Info shows no review", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(details), "Clear and short")));

        details.binding.ratebtn.performClick();
        RatingActivity screen = Robolectric.buildActivity(RatingActivity.class, SignedInRun.nextStarted(details)).setup().get();
        // Rate opens with the stored 4 stars and the review text, and because stars are already
        // set, submit is enabled at once.
        assertEquals(4f, screen.getGiveRatingFragment().getBinding().ratingBar.getRating(), 0f);
        assertEquals("Clear and short", screen.getGiveRatingFragment().getBinding().reviewTxt.getText().toString());
        assertTrue("Submit is disabled on her stars", screen.findViewById(R.id.action_btn).isEnabled());
    }
}
