/*
 * Runs the document share screen inside a signed-in run. The company store is given teams for Ann
 * and Bob, and the screen is built from document extras. The test then waits until the static
 * teams cache holds what the server returned for Ann. It picks the team share type from a list
 * dialog and checks that the permission row is gone. It checks that Share without a team only
 * raises a toast, then picks a team from the teams dialog. The teams cache and the push service
 * outlive a test, so the after-method clears both before closing the run.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing a document with teams: the team share has no role, asks for a team first, and offers the user's teams
 * (from the server) and lists the chosen ones.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentShareScreenTest {

    /**
     * One run per test; its server and store hold the company data the screen loads.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void forgetTheTeams() throws Exception {
        // The push service is started inside the test and reached statically; destroying it keeps
        // it out of the next test. The null check covers a test that failed before starting it.
        if (PushService.getPushService() != null) {
            PushService.getPushService().onDestroy();
        }
        // MATeamsCache.teamsList is static: left filled, the next test's wait for a team count
        // could pass on these teams.
        MATeamsCache.teamsList.clear();
        run.close();
    }

    @Test
    public void aTeamIsChosenForTheShare() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // Ann owns Safety Committee and joins Night Shift; Bob's crew has only Bob. The wait below
        // expects exactly two teams, so Bob's crew must stay out of Ann's list.
        acme.addTeam(ann, "Safety Committee");
        String night = (String) acme.addTeam(bob, "Night Shift").get("id");
        acme.addTeamMember(night, ann);
        acme.addTeam(bob, "Bob's crew");
        // The landing page D is reached and the push service started before the share screen is
        // built.
        run.landOn("D");
        ScreenText.startPushService();
        // as the document's menu opens the share
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentShareScreen.class);
        // The same two extras the document's menu sends: fromDoc set, and the document's id.
        intent.putExtra("fromDoc", true);
        intent.putExtra("id", "57");
        DocumentShareScreen screen = Robolectric.buildActivity(DocumentShareScreen.class, intent).setup().get();
        // Polls the static cache until it holds exactly two teams, Ann's from the server.
        assertTrue("the teams are not loaded", SignedInRun.waitFor(() -> MATeamsCache.teamsList.size() == 2));

        screen.findViewById(R.id.share_with).performClick();
        AlertDialog type = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the share-type list is the team choice, as the label check below confirms.
        shadowOf(type.getListView()).performItemClick(1);
        // Runs what the click posted on the main looper before the views are read.
        ScreenText.settle();
        assertEquals(screen.getString(R.string.team_txt), ((TextView) screen.findViewById(R.id.share_with_txt)).getText().toString());
        // GONE, not just invisible: a team share has no role to pick.
        assertEquals(View.GONE, screen.findViewById(R.id.permission).getVisibility());

        // Share pressed with no team chosen must only warn, with the team-selection prompt as the
        // toast.
        screen.headerBar.getActionBtnTextByTag(R.string.str_share).performClick();
        assertEquals(screen.getString(R.string.select_teams_share), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.to_edit_text).performClick();
        AlertDialog teams = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is Night Shift, the second of the two teams listed; the positive button confirms
        // the choice.
        shadowOf(teams.getListView()).performItemClick(1);
        teams.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenText.settle();

        assertEquals("Night Shift", ((TextView) screen.findViewById(R.id.to_edit_text)).getText().toString());
        // The store's id for Night Shift, from addTeam, is kept in the screen's selection ids, not
        // only its name in the field.
        assertTrue(screen.teamSelectionIds.contains(night));
    }
}
