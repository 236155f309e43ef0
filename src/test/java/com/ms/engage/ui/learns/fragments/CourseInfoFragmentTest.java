/*
 * Exercises the course details screen against the in-test company server. Each test signs in,
 * stores a course on the server (and ratings for the review tests), opens the course screen, and
 * waits for the control it needs to be shown before using it. Assertions check both the store's
 * kept data, read through its query methods, and what the screen shows. The private helpers find a
 * review row by its text, open its more menu and click an item by id, and find the first ListView
 * in a popup's view tree. The learn and review caches are cleared after each test.
 */
package com.ms.engage.ui.learns.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** A course's details page: a question typed in its Q&A box and asked goes to the server, which keeps it, and heads the course's questions. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoFragmentTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.learnMasterMap.clear();
        Cache.tempReviewsList.clear();
        run.close();
    }

    @Test
    public void aQuestionAskedOnTheCourseIsKeptAndListed() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // The store returns the added course as a map; its "id" entry is the course id used later
        // to read questions and ratings back.
        String courseId = (String) acme.addCourse(ann, "Battery safety", "<p>Lead-acid batteries</p>", "Terminals").get("id");
        CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup().get();
        // The ask box is used only once it exists and is shown; a click before the details load
        // would act on no view.
        assertTrue("the course's details did not come", SignedInRun.waitFor(() -> screen.findViewById(R.id.askQuestion) != null
                && screen.findViewById(R.id.askQuestion).isShown()));

        ((EditText) screen.findViewById(R.id.askQuestion)).setText("Do I need gloves?");
        screen.findViewById(R.id.askBtn).performClick();

        // The question count is read straight from the store, not the screen, so this proves the
        // request reached the server.
        assertTrue("the question was not kept", SignedInRun.waitFor(() -> acme.courseQuestions(ann, courseId).size() == 1));
        // msgComment is the key under which the store keeps the question's text.
        assertEquals("Do I need gloves?", acme.courseQuestions(ann, courseId).get(0).get("msgComment"));
        assertTrue("the question is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen.findViewById(R.id.nestedView), "Do I need gloves?")));
    }

    /** The reviews' View all opens the course's reviews page, which lists the course's reviews from the server. */
    @Test
    public void viewAllReviewsListsTheReviews() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String courseId = (String) acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "<p>Lead-acid batteries</p>", "Terminals").get("id");
        // The rating is stored before the screen opens, so the first load of the course already
        // includes a review and its View all link.
        acme.rateCourse(acme.user("ann@acme.test"), courseId, 4, "Clear and short", false);
        CourseDetailsActivity screen = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup().get();
        assertTrue("the reviews are not shown", SignedInRun.waitFor(() -> screen.findViewById(R.id.seeAllReviews) != null
                && screen.findViewById(R.id.seeAllReviews).isShown()));

        screen.findViewById(R.id.seeAllReviews).performClick();

        assertTrue("the reviews page lists no review", SignedInRun.waitFor(() -> SignedInRun.shows(screen.findViewById(R.id.reviewList), "Clear and short")));
    }

    /** The row of the reviews page that shows text. */
    private static View reviewRow(CourseDetailsActivity screen, String text) {
        // Only the list's direct children are scanned, so only rows currently laid out are found.
        // It returns null when no row holds the text, which the delete check relies on.
        ViewGroup list = screen.findViewById(R.id.reviewList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignedInRun.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Picks an item of a review's more menu. */
    private static void reviewMenu(CourseDetailsActivity screen, View row, int item) {
        // Opens the row's more menu and lets pending work settle before the popup is read. If no
        // list is found or no item has the id, the test fails with an AssertionError.
        row.findViewById(R.id.llMoreAction).performClick();
        com.ms.engage.ui.ScreenText.settle();
        // The menu is the latest popup window the application opened; its entries are the items of
        // a ListView somewhere in its content.
        ListView items = listIn(shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; items != null && i < items.getCount(); i++) {
            if (((android.view.MenuItem) items.getItemAtPosition(i)).getItemId() == item) {
                // performItemClick needs a view for the position, so the adapter builds one; the
                // position is passed as the id too.
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                return;
            }
        }
        throw new AssertionError("the review's menu has no such item");
    }

    /**
     * Depth-first search: it descends only into ViewGroups that are not ListViews and returns the
     * first ListView found. A ListView passed in is returned as is, and a leaf or an empty group
     * gives null.
     */
    private static ListView listIn(View view) {
        for (int i = 0; view instanceof ViewGroup && !(view instanceof ListView) && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }

    /** On the course's reviews Ann upvotes Bob's review (the reviews opened again show it), flags it, and deletes her own review. */
    @Test
    public void aReviewIsVotedOnFlaggedAndDeleted() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String courseId = (String) acme.addCourse(ann, "Battery safety", "<p>Lead-acid batteries</p>", "Terminals").get("id");
        acme.assignCourse(bob, courseId);
        // Two reviews, one by each user, so the vote and flag land on the other user's review and
        // the delete on the signed-in user's own.
        acme.rateCourse(bob, courseId, 5, "Good map of the exits", false);
        acme.rateCourse(ann, courseId, 4, "Clear and short", false);
        CourseDetailsActivity screen = run.open(Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup()).get();
        assertTrue("the reviews are not shown", SignedInRun.waitFor(() -> screen.findViewById(R.id.seeAllReviews) != null
                && screen.findViewById(R.id.seeAllReviews).isShown()));
        screen.findViewById(R.id.seeAllReviews).performClick();
        assertTrue("the reviews page lists no review", SignedInRun.waitFor(() -> reviewRow(screen, "Good map of the exits") != null));

        reviewRow(screen, "Good map of the exits").findViewById(R.id.upvoteTxt).performClick();
        SignedInRun.answered();
        // Popping the back stack returns to the details, so the View all click below opens the
        // reviews page anew and the vote must come from the reloaded reviews.
        screen.getSupportFragmentManager().popBackStackImmediate();
        screen.findViewById(R.id.seeAllReviews).performClick();
        assertTrue("the reviews opened again do not show the vote", SignedInRun.waitFor(() -> reviewRow(screen, "Good map of the exits") != null
                && SignedInRun.find(reviewRow(screen, "Good map of the exits"), "Upvoted") != null));

        reviewMenu(screen, reviewRow(screen, "Good map of the exits"), R.id.flagReview);
        // The flag dialog is submitted as it opens; the check reads the "flags" entry of the other
        // user's rating, keyed by that user's id in the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_btn).performClick();
        assertTrue("the flag was not kept", SignedInRun.waitFor(() -> acme.courseRatings(courseId).get(bob.id).get("flags") != null));

        reviewMenu(screen, reviewRow(screen, "Clear and short"), R.id.delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the deleted review still shows", SignedInRun.waitFor(() -> reviewRow(screen, "Clear and short") == null));
        // One rating remains: the other user's, flagged but not deleted.
        assertEquals(1, acme.courseRatings(courseId).size());
    }
}
