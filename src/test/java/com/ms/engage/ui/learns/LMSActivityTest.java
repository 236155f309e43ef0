package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.learns.fragments.MyLearningFragment;
import com.ms.engage.utils.Utility;

import ms.imfusion.model.BaseGridModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Courses: Ann opens her courses from the menu and finds the course assigned to her; it opens with its chapters. */
@RunWith(RobolectricTestRunner.class)
public class LMSActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void anAssignedCourseIsListedAndOpensWithItsChapters() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addCourse(acme.user("ann@acme.test"), "Battery safety", "<p>Handling lead-acid batteries</p>", "Terminals and clamps");
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        BaseGridModel learn = new BaseGridModel("learn");
        learn.actionClass = LMSActivity.class;
        Utility.callActivity(learn, landing);
        LMSActivity courses = Robolectric.buildActivity(LMSActivity.class, SignedInRun.nextStarted(landing)).setup().get();
        View list = courses.getWindow().getDecorView();
        assertTrue("the assigned course is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(list, "Battery safety")));

        // the list holds the section's header, then its courses
        MyLearningFragment.Companion.getInstance().binding.learnList.getChildAt(1).performClick();
        Intent opened = SignedInRun.nextStarted(courses);
        assertEquals(CourseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, opened).setup().get();
        details.binding.courseDetailsSelectorLayout.selectContentBtn.performClick();
        View screen = details.getWindow().getDecorView();
        assertTrue("the course's chapters are not shown", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Terminals and clamps")));
    }
}
