/*
 * Checks that ProfileViewActivityK, given a sender id other than the signed-in user's, finishes at
 * once and starts ColleagueProfileView with that id as "felixId". The helper builds the intent the
 * way the vote list does, requires the screen to be finishing, and returns the activity it
 * started. Each test sets the static Engage.felixId first, and the After hook clears it.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Engage;
import com.ms.engage.utils.AppConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A voter tapped in a course's vote list: the coworker's profile opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewActivityKTest {

    @After
    public void signOut() {
        // Engage.felixId is static and outlives a test, so it is reset here to keep the next test
        // from starting signed in as "20".
        Engage.felixId = "";
    }

    private static Intent open(String userId) {
        // As the vote list opens it (UpvoteDownvoteAdapter).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProfileViewActivityK.class)
                .putExtra(AppConstants.MESSAGE_SENDER_ID, userId).putExtra(AppConstants.PROFILE_LAUNCH_MODE, false);
        ProfileViewActivityK screen = Robolectric.buildActivity(ProfileViewActivityK.class, intent).setup().get();
        // The screen only forwards, so it must already be finishing by the time setup() returns.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aCoworkersProfileOpens() {
        Engage.felixId = "20";
        // The signed-in id "20" and the opened id "21" differ, so this takes the coworker branch,
        // not the user's own profile.
        Intent opened = open("21");
        assertEquals(ColleagueProfileView.class.getName(), opened.getComponent().getClassName());
        assertEquals("21", opened.getStringExtra("felixId"));
    }
}
