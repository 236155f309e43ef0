/*
 * Robolectric tests of the groups list screen, run two ways. The first puts a group straight into
 * the static MATeamsCache and sets the landing-page preference to GROUP, so the groups screen
 * opens first and a tap on the group's row must start ProjectDetailsView. The second has a
 * SignedInRun server hold two group teams and checks the My and All tabs. Both tests clear the
 * caches they filled.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.utils.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Groups as the landing page: the user's groups are listed, and a tapped group opens its details. */
@RunWith(RobolectricTestRunner.class)
public class GroupListViewKtTest {

    /**
     * The caches are static and outlive one test, and the preference is removed so later tests
     * land on their own default page.
     */
    @After
    public void forgetTheGroups() {
        MATeamsCache.projects.clear();
        MATeamsCache.master.clear();
        ApplicationProvider.getApplicationContext().getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit()
                .remove("domain_landing_page").commit();
    }

    @Test
    public void myGroupIsListedAndOpensItsDetails() throws Exception {
        // Id 41 is what the details intent must carry at the end.
        Project safety = new Project("41", "Safety Committee", "N", "", 2, "7", "Y");
        safety.isMyGroup = true;
        MATeamsCache.addProject(safety);
        Context app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit().putString("domain_landing_page", "GROUP").commit();

        // This reads the landing-page preference written just above.
        Intent landing = Utility.getLandingPageIntent(app);
        assertEquals(GroupListViewKt.class.getName(), landing.getComponent().getClassName());
        GroupListViewKt groups = Robolectric.buildActivity(GroupListViewKt.class, landing).setup().get();
        ScreenText.assertShows(groups, "Safety Committee");

        View row = groups.findViewById(R.id.project_main_layout);
        row.performClick();
        ScreenText.settle();
        // settle lets the click's work run first, so the started intent is there to read.
        Intent details = SignedInRun.nextStarted(groups);
        assertNotNull(details);
        assertEquals(ProjectDetailsView.class.getName(), details.getComponent().getClassName());
        assertEquals("41", details.getStringExtra("projectId"));
    }
    @Test
    public void theGroupsModuleListsTheServersGroupsOnItsMyAndAllTabs() throws Exception {
        // The finally block clears myGroup and allGroup, which @After does not touch.
        try (SignedInRun run = new SignedInRun()) {
            run.signIn((acme, ann) -> {
                acme.addTeam(ann, "Night crew", "groups");
                acme.addTeam(acme.user("bob@acme.test"), "Safety walkers", "groups");
            });
            GroupListViewKt groups = Robolectric.buildActivity(GroupListViewKt.class,
                    SignedInRun.fromMenu(run.landOnFeed(), "Groups", GroupListViewKt.class)).setup().get();
            // The check is repeated until it passes, since the groups come from the server after
            // sign-in.
            assertTrue("the user's group is not on My", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(groups), "Night crew")));
            // no search field of its own between the header and the tabs' search bar
            assertFalse("an unused search field shows", groups.binding.searchBoxLayout.getRoot().isShown());

            // Tab 1 is All, where the group of the other user is expected.
            groups.binding.tabLayout.tabs.getTabAt(1).select();
            assertTrue("the company's groups are not on All", SignedInRun.waitFor(() ->
                    SignedInRun.shows(SignedInRun.laidOut(groups), "Safety walkers")));
        } finally {
            MATeamsCache.myGroup.clear();
            MATeamsCache.allGroup.clear();
        }
    }
}
