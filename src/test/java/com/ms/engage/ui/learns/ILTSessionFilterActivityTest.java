package com.ms.engage.ui.learns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.model.LearnModel;
import com.ms.engage.model.SessionLocationFilterModel;
import com.ms.engage.ui.ScreenText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** A classroom course's session filter: the picked location and month are stored on the course with Done. */
@RunWith(RobolectricTestRunner.class)
public class ILTSessionFilterActivityTest {

    @Test
    public void thePickedLocationAndMonthAreStoredOnTheCourse() {
        LearnModel course = new LearnModel();
        course.setId("c9");
        course.setCredits("3");
        Cache.learnMasterMap.put("c9", course);
        Cache.sessionOfficeLocationModelArrayList.add(new SessionLocationFilterModel("l1", "Memphis"));
        Cache.sessionOfficeLocationModelArrayList.add(new SessionLocationFilterModel("l2", "Dallas"));
        try {
            // As the course's sessions tab opens it (ILTCourseFragment).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ILTSessionFilterActivity.class);
            intent.putExtra("courseId", "c9");
            ILTSessionFilterActivity screen = Robolectric.buildActivity(ILTSessionFilterActivity.class, intent).setup().get();
            assertEquals("Memphis", ((TextView) screen.findViewById(R.id.selectedLocation)).getText().toString());

            screen.findViewById(R.id.rlLocation).performClick();
            pick(1);
            screen.findViewById(R.id.rlTime).performClick();
            pick(2); // after "upcoming" and this month
            Calendar nextMonth = Calendar.getInstance();
            nextMonth.add(Calendar.MONTH, 1);
            assertEquals("Dallas", ((TextView) screen.findViewById(R.id.selectedLocation)).getText().toString());
            assertEquals(new SimpleDateFormat("MMM yyyy", java.util.Locale.ENGLISH).format(nextMonth.getTime()),
                    ((TextView) screen.findViewById(R.id.selectedTime)).getText().toString());
            screen.findViewById(R.id.action_btn).performClick();

            assertEquals("3::l2|" + new SimpleDateFormat("yyyy-MM-dd").format(nextMonth.getTime()), course.getCredits());
            assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
            assertTrue(screen.isFinishing());
        } finally {
            Cache.learnMasterMap.remove("c9");
            Cache.sessionOfficeLocationModelArrayList.clear();
        }
    }

    private static void pick(int row) {
        ScreenText.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(row);
        ScreenText.settle();
    }
}
