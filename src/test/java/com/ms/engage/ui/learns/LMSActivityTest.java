/*
 * Exercises the courses screen against the test server. Each test signs in, seeds the company's
 * store with courses, categories or certificates, and opens the screen in one of two ways.
 * openCourses starts it from the landing feed as a menu tile does, and SignedInRun.fromMenu builds
 * the menu's intent. Checks wait on what the laid-out views show, on the fragment held in
 * fragment_container or found by tag, and on the catalog names gathered by listed. Teardown closes
 * the run, then resets the catalog flag and the learning caches.
 */
package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.model.LearnModel;
import com.ms.engage.ui.learns.fragments.BaseCourseCatalogFragment;
import com.ms.engage.ui.learns.fragments.CourseCategoryFragment;
import com.ms.engage.ui.learns.fragments.MyLearningFragment;
import com.ms.engage.utils.Utility;

import ms.imfusion.model.BaseGridModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Courses: Ann opens her courses from the menu and finds the course assigned to her; it opens with its chapters. The
 * catalog lists the company's courses by category, and her certificates show when they expire.
 */
@RunWith(RobolectricTestRunner.class)
public class LMSActivityTest {

    /**
     * One sign-in harness per test instance, closed in stop.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        // the catalog the courses screen's pager loaded beside My learning: the next screen asks for it again
        com.ms.engage.Cache.Cache.isCatlogParse = false;
        // These caches are static, so courses loaded by one test would otherwise still be listed
        // by the next.
        com.ms.engage.Cache.Cache.myLearningList.clear();
        com.ms.engage.Cache.Cache.learnMasterMap.clear();
    }

    /** Ann opens her courses from the menu. */
    private LMSActivity openCourses() throws Exception {
        // The landing feed is built only to be the activity that Utility.callActivity starts the
        // courses screen from.
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        // A grid model named learn, with LMSActivity as its actionClass, is what callActivity
        // launches from here. nextStarted then picks up the intent it started.
        BaseGridModel learn = new BaseGridModel("learn");
        learn.actionClass = LMSActivity.class;
        Utility.callActivity(learn, landing);
        return Robolectric.buildActivity(LMSActivity.class, SignedInRun.nextStarted(landing)).setup().get();
    }

    @Test
    public void anAssignedCourseIsListedAndOpensWithItsChapters() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "<p>Handling lead-acid batteries</p>", "Terminals and clamps");
        LMSActivity courses = openCourses();
        View list = courses.getWindow().getDecorView();
        // The wait passes as soon as the course's name shows anywhere in the window.
        assertTrue("the assigned course is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(list, "Battery safety")));
        // titled with the name the company's menu gives the module
        assertEquals("Courses", courses.headerBar.getTitleView().getText().toString());

        // the list holds the section's header, then its courses
        ((MyLearningFragment) courses.getViewPagerAdapter().fragmentAt(0)).binding.learnList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The opened intent must name CourseDetailsActivity before it is used to build that
        // screen.
        Intent opened = SignedInRun.nextStarted(courses);
        assertEquals(CourseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, opened).setup().get();
        // Content is selected so the course's chapters appear, here the chapter text given to
        // addCourse.
        details.binding.courseDetailsSelectorLayout.selectContentBtn.performClick();
        View screen = details.getWindow().getDecorView();
        assertTrue("the course's chapters are not shown", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Terminals and clamps")));
    }

    /** The header's search: a word of a course's name, searched, lists the catalog's course that holds it. */
    @Test
    public void theSearchListsTheCoursesNamedSo() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // Two courses from different users let the search be checked for what it leaves out: the
        // query "fork" matches only Forklift training.
        acme.addCourse(acme.user("bob@acme.test"), "Forklift training", "", "Checks");
        acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "", "Terminals");
        BaseFeedListActivity landing = run.open(Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup()).get();
        LMSActivity courses = run.open(Robolectric.buildActivity(LMSActivity.class, SignedInRun.fromMenu(landing, "learn", LMSActivity.class)).setup()).get();
        View screen = courses.getWindow().getDecorView();
        assertTrue("the courses did not come", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Battery safety")));

        // Tapping the view carrying that text opens the header's search. laidOut then lays the
        // screen out so that the query field exists for findViewById.
        SignedInRun.find(screen, "\uF002").performClick();
        SignedInRun.laidOut(courses);
        android.widget.EditText query = courses.findViewById(com.ms.engage.R.id.editQuery);
        query.setText("fork");
        // IME_ACTION_SEARCH submits the query as the keyboard's search key does.
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);

        // The match must show inside the SearchCourseFragment's own view, without the other
        // course. A hit elsewhere in the window alone does not pass.
        assertTrue("the course found is not listed", SignedInRun.waitFor(() -> {
            androidx.fragment.app.Fragment found = courses.getSupportFragmentManager().findFragmentByTag(SearchCourseFragment.TAG);
            return found != null && found.getView() != null && SignedInRun.shows(SignedInRun.laidOut(courses), "Forklift training")
                    && SignedInRun.shows(found.getView(), "Forklift training") && !SignedInRun.shows(found.getView(), "Battery safety");
        }));
        // The header's search view is closed before teardown.
        courses.headerBar.cancelSearchView();
    }

    /** The header's search for a word no course's name holds: the search list stops searching and says what was asked. */
    @Test
    public void aSearchThatFindsNoCourseStopsSearching() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "", "Terminals");
        BaseFeedListActivity landing = run.open(Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup()).get();
        LMSActivity courses = run.open(Robolectric.buildActivity(LMSActivity.class, SignedInRun.fromMenu(landing, "learn", LMSActivity.class)).setup()).get();
        View screen = courses.getWindow().getDecorView();
        assertTrue("the courses did not come", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Battery safety")));

        SignedInRun.find(screen, "\uF002").performClick();
        SignedInRun.laidOut(courses);
        android.widget.EditText query = courses.findViewById(com.ms.engage.R.id.editQuery);
        query.setText("zebra");
        query.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);

        // The expected empty text is the search hint string resource, formatted with the query.
        String asked = String.format(courses.getString(com.ms.engage.R.string.str_media_server_search_hint), "zebra");
        // The wait passes only when the progress spinner is hidden and the empty text equals that
        // string. A search that is still running keeps the spinner shown and fails.
        assertTrue("the search that found nothing keeps searching", SignedInRun.waitFor(() -> {
            SearchCourseFragment found = (SearchCourseFragment) courses.getSupportFragmentManager().findFragmentByTag(SearchCourseFragment.TAG);
            return found != null && found.getView() != null && !found.getBinding().progressBarCircle.isShown()
                    && asked.equals(found.getBinding().emptyText.getText().toString());
        }));
        courses.headerBar.cancelSearchView();
    }

    /** From a course's details, the menu's Courses opens the courses screen again over the first one: it lists her course too. */
    @Test
    public void coursesOpenedAgainFromACoursesDetailsListHerCourse() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "", "Terminals");
        // The details screen is opened first, so the courses screen is then launched from it and
        // not from the feed.
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Battery safety")).setup().get();

        // fromMenu builds the intent as the details screen's menu entry for learn would. The
        // screen opened on top must list the course from its own load.
        LMSActivity again = Robolectric.buildActivity(LMSActivity.class, SignedInRun.fromMenu(details, "learn", LMSActivity.class)).setup().get();
        assertTrue("the courses screen opened again does not list her course", SignedInRun.waitFor(() ->
                SignedInRun.shows(again.getWindow().getDecorView(), "Battery safety")));
    }

    /** The screen turned (made again): a pull on My learning lists the course assigned to her since, in the tab it shows. */
    @Test
    public void theTurnedScreensMyLearningListsACourseAssignedSince() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "", "Terminals");
        BaseFeedListActivity landing = run.open(Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup()).get();
        // The controller is kept so the same screen can be recreated after the first list has
        // come.
        ActivityController<LMSActivity> controller = run.open(Robolectric.buildActivity(LMSActivity.class, SignedInRun.fromMenu(landing, "learn", LMSActivity.class)).setup());
        LMSActivity first = controller.get();
        assertTrue("the course is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(first.getWindow().getDecorView(), "Battery safety")));

        // The second course is added only after the first screen has loaded, so only a request
        // made after recreation can show it.
        acme.addCourse(acme.user("ann@acme.test"), "Forklift basics", "", "Controls");
        // recreate builds a new activity instance as a configuration change would. Only the new
        // instance is used afterwards.
        LMSActivity courses = controller.recreate().get();
        // The course already listed must show again on the recreated screen before the pull.
        assertTrue("the turned screen does not list her course", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(courses), "Battery safety")));
        // the pull on the tab the pager shows
        ((MyLearningFragment) courses.getSupportFragmentManager().findFragmentByTag("f0")).onRefresh();
        // onRefresh is called on the fragment found by tag f0 in the recreated screen's fragment
        // manager, so the pull runs on the instance that is now in the pager.
        assertTrue("the tab shown does not list the course assigned since", SignedInRun.waitFor(() ->
                SignedInRun.shows(SignedInRun.laidOut(courses), "Forklift basics")));
    }

    /** My learning's header counts her courses as the server sends them: two pending (assigned, not started). */
    @Test
    public void myLearningsHeaderCountsHerPendingCourses() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "", "Terminals");
        acme.addCourse(acme.user("ann@acme.test"), "Forklift basics", "", "Controls");
        LMSActivity courses = openCourses();
        assertTrue("the courses are not listed", SignedInRun.waitFor(() -> SignedInRun.shows(courses.getWindow().getDecorView(), "Forklift basics")));
        // The pending count is read from the binding of the first pager fragment's header.
        android.widget.TextView pending = ((MyLearningFragment) courses.getViewPagerAdapter().fragmentAt(0)).binding.myLearnHeader.tvAssignedCourses;
        // Two just-assigned courses give the text 2, and the count's view must also be shown.
        assertTrue("the header does not count the pending courses", SignedInRun.waitFor(() -> pending.isShown()
                && "2".equals(pending.getText().toString())));
    }

    /**
     * The category holds one course assigned to the user and one added by another user. A third
     * course outside the category must not be listed.
     */
    @Test
    public void theCatalogsCategoryListsTheCompanysCoursesNotOnlyHers() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String hers = (String) acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "", "Terminals").get("id");
        String bobs = (String) acme.addCourse(acme.user("bob@acme.test"), "Forklift basics", "", "Controls").get("id");
        acme.addCourseCategory("Safety", hers, bobs);
        acme.addCourse(acme.user("bob@acme.test"), "Cash handling", "", "Counting");
        LMSActivity courses = openCourses();

        // the catalog tab shows the categories; "Safety" opens its courses
        courses.binding.viewpager.setCurrentItem(1, false);
        View screen = courses.getWindow().getDecorView();
        assertTrue("the category is not listed", SignedInRun.waitFor(() -> SignedInRun.find(screen, "Safety") != null));
        View row = SignedInRun.find(screen, "Safety");
        // The found text view is climbed until an ancestor with a click listener is reached, which
        // is the row that opens the category. The loop assumes such an ancestor exists.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // listed must equal exactly these two names, in this order, with Cash handling left out.
        assertTrue("the category's courses are not listed", SignedInRun.waitFor(() -> listed(courses).equals(List.of("Battery safety", "Forklift basics"))));
    }

    /** Back from a category's courses lists the catalog's categories again (the list came back empty). */
    @Test
    public void backFromACategorysCoursesListsTheCategoriesAgain() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addCourseCategory("Safety", (String) acme.addCourse(acme.user("bob@acme.test"), "Forklift basics", "", "Controls").get("id"));
        LMSActivity courses = openCourses();
        courses.binding.viewpager.setCurrentItem(1, false);
        View screen = courses.getWindow().getDecorView();
        assertTrue("the category is not listed", SignedInRun.waitFor(() -> SignedInRun.find(screen, "Safety") != null));
        View row = SignedInRun.find(screen, "Safety");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue("the category's courses are not listed", SignedInRun.waitFor(() -> listed(courses).equals(List.of("Forklift basics"))));

        // Back goes through the activity's OnBackPressedDispatcher, as a system back press would.
        courses.getOnBackPressedDispatcher().onBackPressed();
        // The fragment in fragment_container must be a CourseCategoryFragment again, and its view
        // must show the category.
        assertTrue("the categories are not listed again", SignedInRun.waitFor(() -> {
            androidx.fragment.app.Fragment shown = courses.getSupportFragmentManager().findFragmentById(com.ms.engage.R.id.fragment_container);
            return shown instanceof CourseCategoryFragment && shown.getView() != null && SignedInRun.shows(shown.getView(), "Safety");
        }));
    }

    /** Back from a search opened over a category's courses lists that category's courses again (the list came back empty). */
    @Test
    public void backFromASearchOverACategoryListsItsCoursesAgain() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addCourseCategory("Safety", (String) acme.addCourse(acme.user("bob@acme.test"), "Forklift basics", "", "Controls").get("id"));
        LMSActivity courses = openCourses();
        courses.binding.viewpager.setCurrentItem(1, false);
        View screen = courses.getWindow().getDecorView();
        assertTrue("the category is not listed", SignedInRun.waitFor(() -> SignedInRun.find(screen, "Safety") != null));
        View row = SignedInRun.find(screen, "Safety");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue("the category's courses are not listed", SignedInRun.waitFor(() -> listed(courses).equals(List.of("Forklift basics"))));

        // The search is opened while the category's courses are on screen, so that back has that
        // list to return to.
        SignedInRun.find(screen, "\uF002").performClick();
        // Only the search fragment's presence is awaited: no query is typed before going back.
        assertTrue("the search did not open", SignedInRun.waitFor(() -> courses.getSupportFragmentManager().findFragmentByTag(SearchCourseFragment.TAG) != null));
        courses.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("the category's courses are not listed again", SignedInRun.waitFor(() -> {
            androidx.fragment.app.Fragment shown = courses.getSupportFragmentManager().findFragmentById(com.ms.engage.R.id.fragment_container);
            // After back, the container must hold a CourseCatalogFragment whose view shows the
            // category's course.
            return shown instanceof com.ms.engage.ui.learns.fragments.CourseCatalogFragment && shown.getView() != null && SignedInRun.shows(shown.getView(), "Forklift basics");
        }));
    }

    /** The names of the courses the catalog list over the tabs holds (a category's, once one is opened). */
    private static List<String> listed(LMSActivity courses) {
        // Returns an empty list when the container holds no catalog fragment, so a wait on it
        // simply keeps polling.
        List<String> names = new ArrayList<>();
        Object shown = courses.getSupportFragmentManager().findFragmentById(com.ms.engage.R.id.fragment_container);
        // Both the catalog and a category's course list pass this check when they extend
        // BaseCourseCatalogFragment.
        if (shown instanceof BaseCourseCatalogFragment) {
            for (LearnModel course : ((BaseCourseCatalogFragment) shown).getListData()) {
                names.add(course.getName());
            }
        }
        return names;
    }

    /**
     * The certificates tab gets one certificate that is still valid and one that has expired, both
     * for the signed-in user.
     */
    @Test
    public void herCertificatesShowWhenTheyExpireOrThatTheyHave() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // day is one day in milliseconds.
        long day = 86_400_000L;
        long now = System.currentTimeMillis();
        // The first certificate expires ten and a half days from now, and the tab is expected to
        // read "Expires in 10 days". The second certificate's expiry was a day ago.
        acme.awardCertificate(ann, (String) acme.addCourse(ann, "Battery safety", "", "Terminals").get("id"), "Battery safety", now - 300 * day, now + 10 * day + day / 2);
        acme.awardCertificate(ann, (String) acme.addCourse(ann, "First aid", "", "Burns").get("id"), "First aid", now - 400 * day, now - day);
        LMSActivity courses = openCourses();

        // Page 2 of the pager is the certificates tab.
        courses.binding.viewpager.setCurrentItem(2, false);
        View screen = courses.getWindow().getDecorView();
        assertTrue("the certificates are not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "First aid")
                && SignedInRun.shows(screen, "Expires in 10 days")));
        View expired = SignedInRun.find(screen, "First aid");
        // Climbs from the text to the view whose parent is the RecyclerView, which is the row item
        // itself.
        while (!(expired.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            expired = (View) expired.getParent();
        }
        // its row scrolled into view, as a user scrolls to it
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) expired.getParent();
        // The row is looked up by its adapter position through SignedInRun.row, as the user would
        // see it once scrolled into view.
        View row = SignedInRun.row(list, list.getChildAdapterPosition(expired));
        // The expired certificate's row must exist and show the str_expired string resource.
        assertTrue("the expired one does not say so", row != null && SignedInRun.shows(row, courses.getString(com.ms.engage.R.string.str_expired)));
    }
}
