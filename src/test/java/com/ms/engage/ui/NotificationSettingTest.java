/*
 * Drives the notification level picker directly through intents, without signing in. One test
 * passes a plain selected option and checks that the tapped level comes back as the result. Two
 * tests put a team into the static team cache under a teamID. They check that a server error
 * leaves the team's level unsaved, and that turning the switch on with no option picked settles on
 * the first option. Each team test removes its team from the cache at its end.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.utils.PulsePreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ms.imfusion.comm.MTransaction;

/** The notification level picker of the notification settings: the tapped level goes back to the settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {

    @Test
    public void theTappedLevelIsReturned() {
        // As the notification settings open it for the non-team notifications (NotificationPreferenceFragment).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotificationSetting.class)
                .putExtra("selectedOpt", 0);
        NotificationSetting screen = Robolectric.buildActivity(NotificationSetting.class, intent).setup().get();
        // The visible check box button shows that the non-team layout was built for this intent.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.checkbox_btn).getVisibility());

        // Tapping the "nothing" row picks a level directly; no save button is involved.
        screen.findViewById(R.id.nothing).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The intent carried 0 and the result carries 2, so the returned value comes from the
        // tapped row rather than being echoed back.
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("selectedOpt", -1));
    }

    @Test
    public void aTeamLevelTheServerRefusedIsNotSaved() {
        // Registering team 42 in the master cache lets the screen find it through the teamID
        // extra.
        Project team = new Project("42", "Rota Team");
        MATeamsCache.addTeamToMaster(team);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotificationSetting.class)
                .putExtra("teamID", "42");
        NotificationSetting screen = Robolectric.buildActivity(NotificationSetting.class, intent).setup().get();
        screen.findViewById(R.id.nothing).performClick();

        // the server answers the team's save (request 455) with an error
        MTransaction save = new MTransaction(455, new String[]{"2"});
        save.mResponse.isError = true;
        save.mResponse.errorString = "Not allowed";
        // Calls the screen's cache callback directly with a failed transaction, as if the server
        // had answered; idling then runs whatever the callback posted to the main thread.
        screen.cacheModified(save);
        shadowOf(Looper.getMainLooper()).idle();

        // The team's level is still 0, and the screen is still open, so an error response neither
        // stores the picked level nor closes the picker.
        assertEquals(0, team.notificationSetting);
        assertFalse(screen.isFinishing());
        MATeamsCache.master.remove("42");
    }

    /** On a current server a team's notifications, turned on with no option picked, are saved as on (the first option). */
    @Test
    public void aTeamsNotificationsTurnedOnAreSavedAsOn() {
        // The stored current-version preference selects the behaviour for servers from 13.2 on;
        // commit writes it synchronously, so the screen reads it during setup.
        PulsePreferencesUtility.INSTANCE.get(ApplicationProvider.getApplicationContext()).edit()
                .putString("mangoapps_current_version", "13.2").commit();
        Project team = new Project("43", "Rota Team");
        // A value of -1 stands for no option picked yet.
        team.notificationSetting = -1;
        MATeamsCache.addTeamToMaster(team);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotificationSetting.class)
                .putExtra("teamID", "43");
        NotificationSetting screen = Robolectric.buildActivity(NotificationSetting.class, intent).setup().get();
        TeamNotificationSettingsFragment settings = (TeamNotificationSettingsFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(TeamNotificationSettingsFragment.TAG);
        settings.notificationSwitch.performClick();
        screen.handleBackKey();

        // Turning the switch on and leaving with back makes the fragment settle on option 0.
        assertEquals(0, settings.selectedSetting);
        MATeamsCache.master.remove("43");
    }
}
