/*
 * Opens a classroom course's details, moves to the sessions tab and waits until the filter is
 * clickable and the offices have arrived. It then builds the filter screen from the intent that
 * tap started. Location and month are each chosen from a list dialog through the pick helper. Done
 * is expected to write both choices into the course's entry in Cache.learnMasterMap, set RESULT_OK
 * and finish the screen.
 */
package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A classroom course's session filter, from its sessions tab: the picked office (of the server's sessions) and month are stored on the course with Done. */
@RunWith(RobolectricTestRunner.class)
public class ILTSessionFilterActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // The office list is a static cache filled from the server's sessions, so it is emptied
        // along with the course caches.
        Cache.learnMasterMap.clear();
        Cache.myLearningList.clear();
        Cache.sessionOfficeLocationModelArrayList.clear();
        run.close();
    }

    @Test
    public void thePickedLocationAndMonthAreStoredOnTheCourse() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String courseId = (String) acme.addCourse(acme.user("ann@acme.test"), "Forklift licence", "<p>Classroom</p>").get("id");
        acme.addCourseSession(courseId, "Morning class", "Memphis", System.currentTimeMillis() + 86_400_000L);
        acme.addCourseSession(courseId, "Evening class", "Dallas", System.currentTimeMillis() + 86_400_000L);
        // The second office in the server's list is expected to be the Dallas one, matching row 1
        // picked below. The first office, Memphis, is the default the screen shows.
        String dallas = (String) acme.courseSessionOffices(courseId).get(1).get("locationId");
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, run.openCourse("Forklift licence")).setup().get();
        // Page 1 of the pager is the sessions tab, which holds the filter.
        details.binding.viewpager.setCurrentItem(1); // the sessions tab, and its filter
        // All three conditions are awaited: the filter view exists, its click listener is set, and
        // the offices have come. This way the tap opens a filter that has offices to offer.
        assertTrue("the sessions tab has no filter", SignedInRun.waitFor(() -> {
            View filter = details.findViewById(R.id.sessionFilter);
            return filter != null && filter.hasOnClickListeners() && !Cache.sessionOfficeLocationModelArrayList.isEmpty();
        }));
        details.findViewById(R.id.sessionFilter).performClick();
        ILTSessionFilterActivity screen = Robolectric.buildActivity(ILTSessionFilterActivity.class, SignedInRun.nextStarted(details)).setup().get();
        assertEquals("Memphis", ((TextView) screen.findViewById(R.id.selectedLocation)).getText().toString());

        screen.findViewById(R.id.rlLocation).performClick();
        pick(1);
        screen.findViewById(R.id.rlTime).performClick();
        // Row 2 of the month list is the month after the current one.
        pick(2); // after "upcoming" and this month
        // Setting day 1 and then adding one month gives the first day of next month, from which
        // both the label and the stored value are built.
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.set(Calendar.DAY_OF_MONTH, 1); // a month's id is its first day
        nextMonth.add(Calendar.MONTH, 1);
        assertEquals("Dallas", ((TextView) screen.findViewById(R.id.selectedLocation)).getText().toString());
        // Locale.ENGLISH fixes the month abbreviation in the expected label. The stored value at
        // the next assertion is all digits.
        assertEquals(new SimpleDateFormat("MMM yyyy", java.util.Locale.ENGLISH).format(nextMonth.getTime()),
                ((TextView) screen.findViewById(R.id.selectedTime)).getText().toString());
        screen.findViewById(R.id.action_btn).performClick();

        // The stored text is two colons, the office id, a bar, and next month's first day as
        // yyyy-MM-dd. For an office id of 7, it would be ::7| followed by that date.
        assertEquals("::" + dallas + "|" + new SimpleDateFormat("yyyy-MM-dd").format(nextMonth.getTime()), Cache.learnMasterMap.get(courseId).getCredits());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    /**
     * Settles pending work so the dialog opened by the preceding tap is the latest one, then
     * clicks the given row of its list. It settles again so the choice reaches the screen's labels
     * before they are read.
     */
    private static void pick(int row) {
        ScreenText.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The cast assumes the latest dialog is an AlertDialog with a list. Any other dialog would
        // throw here.
        shadowOf(dialog.getListView()).performItemClick(row);
        ScreenText.settle();
    }
}
