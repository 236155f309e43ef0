/*
 * Checks that the staff course screen lists a course stored for another user on the in-test
 * company server. The course is added to that user's records, a landing feed screen is built, and
 * the course screen is opened with that user's id and display name as extras. The assertion waits
 * for the course title to appear in the composed screen. After each test the static staff-course
 * map is cleared and the signed-in run is closed.
 */
package com.ms.engage.ui.learns;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A staff member's learning: Ann, Bob's manager, opens Bob's courses and sees the course assigned to him. */
@RunWith(RobolectricTestRunner.class)
public class StaffCourseDetailsActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.staffCourseModelHashMap.clear();
        run.close();
    }

    @Test
    public void theCoursesAssignedToTheStaffMemberAreListed() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        acme.addCourse(bob, "Forklift basics", "<p>Safe lifting</p>", "Controls");
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();

        // as a row of the "My Staff Learning" tab opens it (ClickDispatcher 13, servers from 17.1 on)
        Intent intent = new Intent(landing, StaffCourseDetailsActivity.class);
        intent.putExtra("felixId", bob.id);
        intent.putExtra("username", "Bob Ray");
        StaffCourseDetailsActivity screen = Robolectric.buildActivity(StaffCourseDetailsActivity.class, intent).setup().get();
        assertTrue("the assigned course is not listed", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Forklift basics")));
    }
}
