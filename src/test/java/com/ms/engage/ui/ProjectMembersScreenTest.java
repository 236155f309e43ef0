package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.ui.chat.MANewChatListFragment;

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

    /**
     * Ann's team Store floor, with Bob in it, from the menu's Projects: its Members tab, opened as the team's page opens
     * it, lists the members the server keeps (Ann and Bob, not Cy).
     */
    @Test
    public void storeFloorsMembersTabListsTheMembersTheServerKeeps() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            com.ms.engage.standin.CompanyStore.Company acme = run.server.store.company("acme");
            String floor = (String) acme.addTeam(acme.user("ann@acme.test"), "Store floor", "projects").get("id");
            acme.addTeamMember(floor, acme.user("bob@acme.test"));
            ProjectListViewKt teams = Robolectric.buildActivity(ProjectListViewKt.class,
                    SignedInRun.fromMenu(run.landOnFeed(), "Projects", ProjectListViewKt.class)).setup().get();
            assertTrue("the team is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(teams), "Store floor")));
            teams.findViewById(R.id.project_main_layout).performClick();
            ScreenText.settle();
            Intent details = SignedInRun.nextStarted(teams);

            // As the team's details screen opens its Members tab (ProjectDetailsView.addTab).
            Intent tab = new Intent(ApplicationProvider.getApplicationContext(), ProjectMembersScreen.class);
            tab.putExtra("projectId", details.getStringExtra("projectId"));
            tab.putExtra("isFromProjectAction", true);
            ProjectMembersScreen members = Robolectric.buildActivity(ProjectMembersScreen.class, tab).setup().get();
            assertTrue("the team's members are not listed", SignedInRun.waitFor(() -> ScreenText.shows(members, "Bob Ray")));
            assertFalse(ScreenText.shows(members, "Cy Dunn"));
        } finally {
            MATeamsCache.myProjects.clear();
            MATeamsCache.allProjects.clear();
        }
    }

    /**
     * A group chat's member list, opened from its header as the app does: the search bar under the header reads its
     * hint, and a tap on it opens the search in the header, hinted the same (the bar lay outside searchBar, where the
     * screen writes the hint, so it stayed empty and the tap threw).
     */
    @Test
    public void aGroupsMemberSearchBarReadsItsHintAndOpensTheSearch() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            com.ms.engage.standin.CompanyStore.Company acme = run.server.store.company("acme");
            acme.addGroup(acme.user("ann@acme.test"), "Weekend shift", acme.user("bob@acme.test"), acme.user("cy@acme.test"));
            MANewChatListFragment chats = com.ms.engage.ui.chat.MAChatListViewTest.open(run);
            assertTrue("the group is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(chats.binding.getRoot(), "Weekend shift")));
            android.widget.ExpandableListView list = chats.binding.expandableMessegesList;
            int row = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(0, 0));
            list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, 0);
            MAComposeScreen chat = Robolectric.buildActivity(MAComposeScreen.class, SignedInRun.nextStarted(chats.requireActivity())).setup().get();
            chat.headerBar.getActionButton().performClick();
            ProjectMembersScreen members = Robolectric.buildActivity(ProjectMembersScreen.class, SignedInRun.nextStarted(chat)).setup().get();
            assertTrue("the members are not listed", SignedInRun.waitFor(() -> ScreenText.shows(members, "Bob Ray")));

            String hint = String.format(members.getString(R.string.str_search_in), members.getString(R.string.members_txt));
            assertTrue("the bar does not read its hint", ScreenText.shows(members, hint));
            assertTrue("the screen has no back arrow", members.toolBar.toolbar.getNavigationIcon() != null);
            members.findViewById(R.id.searchContainer).performClick();
            ScreenText.settle();
            assertEquals(hint, ((android.widget.EditText) members.findViewById(R.id.editQuery)).getHint().toString());
            // the search's cancel brings the header back with its back arrow
            members.findViewById(R.id.btnCancel).performClick();
            assertTrue("the back arrow did not come back", members.toolBar.toolbar.getNavigationIcon() != null);
            com.ms.engage.ui.chat.ChatWithCoworkerTest.clearChats();
        }
    }

    /**
     * A group chat's member list in front when the push service tells it that it has started (as when the app comes
     * back to the screen): a pull to refresh then lists the members again (the screen looked the chat up among the
     * teams only, lost it, and the refresh threw).
     */
    @Test
    public void aGroupsMembersRefreshAfterThePushServiceStarts() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            com.ms.engage.standin.CompanyStore.Company acme = run.server.store.company("acme");
            acme.addGroup(acme.user("ann@acme.test"), "Weekend shift", acme.user("bob@acme.test"), acme.user("cy@acme.test"));
            MANewChatListFragment chats = com.ms.engage.ui.chat.MAChatListViewTest.open(run);
            assertTrue("the group is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(chats.binding.getRoot(), "Weekend shift")));
            android.widget.ExpandableListView list = chats.binding.expandableMessegesList;
            int row = list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(0, 0));
            list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, 0);
            MAComposeScreen chat = Robolectric.buildActivity(MAComposeScreen.class, SignedInRun.nextStarted(chats.requireActivity())).setup().get();
            chat.headerBar.getActionButton().performClick();
            ProjectMembersScreen members = Robolectric.buildActivity(ProjectMembersScreen.class, SignedInRun.nextStarted(chat)).setup().get();
            assertTrue("the members are not listed", SignedInRun.waitFor(() -> ScreenText.shows(members, "Bob Ray")));

            members.onServiceStartCompleted();
            members.onRefresh();
            ScreenText.settle();
            assertFalse(members.isFinishing());
            assertTrue("the members are not listed after the refresh", SignedInRun.waitFor(() -> ScreenText.shows(members, "Bob Ray")));
            com.ms.engage.ui.chat.ChatWithCoworkerTest.clearChats();
        }
    }
}
