/*
 * Opens AppIntroAnimation with one boolean extra naming where it was opened from, pages forward
 * with Next until Next hides, then taps Done and checks what finishing records. Opened from
 * reminders, the tour sets "user_already_logged_in" in the app preferences. Opened after sign-in,
 * it returns RESULT_OK and marks the "app_tour" sequence finished.
 */
package com.ms.engage.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.PulsePreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Intro tour: paging through the slides to Done, which records the tour as seen. */
@RunWith(RobolectricTestRunner.class)
public class AppIntroAnimationTest {

    private static AppIntroAnimation open(String extra) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppIntroAnimation.class);
        intent.putExtra(extra, true);
        return Robolectric.buildActivity(AppIntroAnimation.class, intent).setup().get();
    }

    @Test
    public void theRemindersTourIsPagedToDoneWithoutSkip() {
        AppIntroAnimation tour = open("fromReminder");
        View next = tour.findViewById(R.id.next);
        View done = tour.findViewById(R.id.done);
        // Opened from reminders, Skip is hidden as INVISIBLE, so it still keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, tour.findViewById(R.id.skip).getVisibility());

        // pages starts at 1 for the first slide and counts each Next; ending at 4 means three
        // clicks, so four slides. The cap of 10 ends the loop if Next never hides.
        int pages = 1;
        while (next.getVisibility() == View.VISIBLE && pages < 10) {
            assertEquals(View.GONE, done.getVisibility());
            next.performClick();
            // Idling lets the page change update Next and Done before their visibility is read
            // again.
            shadowOf(Looper.getMainLooper()).idle();
            pages++;
        }
        assertEquals(4, pages);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();

        assertTrue(tour.isFinishing());
        assertTrue(PulsePreferencesUtility.INSTANCE.get(tour).getBoolean("user_already_logged_in", false));
    }

    @Test
    public void theTourAfterSignInReturnsOkAndIsNotShownAgain() {
        AppIntroAnimation tour = open("from_login");
        View next = tour.findViewById(R.id.next);
        // The same paging with the same cap of 10, without counting the slides.
        for (int i = 0; i < 10 && next.getVisibility() == View.VISIBLE; i++) {
            next.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        tour.findViewById(R.id.done).performClick();

        assertTrue(tour.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tour).getResultCode());
        assertEquals(Constants.SEQUENCE_FINISHED,
                new PrefsManager(ApplicationProvider.getApplicationContext(), "app_tour").getSequenceStatus());
    }
}
