/*
 * Opens the team add/edit screen as an edit of one group put into MATeamsCache, then checks the
 * two ways its next button can go. An untouched form adds TeamModuleListFragment and relabels the
 * button to save_txt. An emptied name raises a toast, keeps the screen open and leaves the button
 * on str_configure_modules. Each test builds its screen through openEdit, and forgetTheGroup
 * empties both cache collections afterwards.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing a group from its settings: the form holds the group, an unchanged form moves on to the modules, a cleared name is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddEditTeamScreenTest {

    /**
     * MATeamsCache is static, so projects and master outlive a test; clearing both keeps whatever
     * addProject stored out of the next test.
     */
    @After
    public void forgetTheGroup() {
        MATeamsCache.projects.clear();
        MATeamsCache.master.clear();
    }

    private AddEditTeamScreen openEdit() {
        // The id "41" is the one the intent's projectID extra repeats below, tying the screen to
        // this cached group.
        Project safety = new Project("41", "Safety Committee", "N", "", 2, "7", "Y");
        safety.isMyGroup = true;
        MATeamsCache.addProject(safety);
        // as the group settings' edit row opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddEditTeamScreen.class);
        intent.putExtra("whichTeam", "GRP");
        intent.putExtra("projectID", "41");
        AddEditTeamScreen screen = Robolectric.buildActivity(AddEditTeamScreen.class, intent).setup().get();
        // settle runs before the form is read, and again after each click, so the assertions see
        // the screen after it has reacted.
        ScreenText.settle();
        return screen;
    }

    @Test
    public void anUnchangedGroupMovesOnToItsModules() {
        AddEditTeamScreen screen = openEdit();
        assertEquals("Safety Committee", ((EditText) screen.findViewById(R.id.team_name)).getText().toString());

        // With the name still "Safety Committee" the click gets past the name check, so the module
        // list appears under its Tag and the button turns to save_txt.
        screen.findViewById(R.id.next_btn).performClick();
        ScreenText.settle();

        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(TeamModuleListFragment.Tag));
        assertEquals(screen.getString(R.string.save_txt), ((TextView) screen.findViewById(R.id.next_btn)).getText().toString());
    }

    @Test
    public void aClearedNameIsRefused() {
        AddEditTeamScreen screen = openEdit();
        ((EditText) screen.findViewById(R.id.team_name)).setText("");

        // The empty name stops the click before the module step: the toast gives str_enter_name,
        // the activity does not finish, and the button keeps its configure-modules label.
        screen.findViewById(R.id.next_btn).performClick();
        ScreenText.settle();

        assertEquals(screen.getString(R.string.str_enter_name), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.str_configure_modules), ((TextView) screen.findViewById(R.id.next_btn)).getText().toString());
    }
}
