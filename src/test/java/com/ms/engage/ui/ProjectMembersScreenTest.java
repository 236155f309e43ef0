package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;

import ms.imfusion.model.MMember;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A team's Members tab lists the team's members. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMembersScreenTest {

    @After
    public void forgetTheTeam() {
        MATeamsCache.projects.clear();
        MATeamsCache.master.clear();
    }

    @Test
    public void theMembersTabListsTheTeam() {
        Project team = new Project("41", "Safety Committee", "N", "", 2, "7", "Y");
        team.isMyGroup = true;
        team.isMemberEnabled = true;
        team.members.add(new MMember("m1", new EngageUser("u2", "Bob Ray"), 0, 0, "", (byte) 0, true, (byte) 0));
        MATeamsCache.addProject(team);

        // As the team's details screen opens its Members tab (ProjectDetailsView.addTab).
        Intent tab = new Intent(ApplicationProvider.getApplicationContext(), ProjectMembersScreen.class);
        tab.putExtra("projectId", "41");
        tab.putExtra("isFromProjectAction", true);
        ProjectMembersScreen screen = Robolectric.buildActivity(ProjectMembersScreen.class, tab).setup().get();

        assertTrue(ScreenText.shows(screen, "Bob Ray"));
    }
}
