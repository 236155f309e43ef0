/*
 * Exercises the award flow's pickers against a signed-in session whose company data is seeded on
 * run.server.store before the test lands on "D". Lists fill from the server after the screen
 * opens, so each check polls with SignedInRun.waitFor. find walks the view tree depth first for a
 * shown TextView with the exact text. row climbs from that TextView to the RecyclerView's direct
 * child, so clicks reach the row's own listener. The member-picker test seeds MATeamsCache
 * directly and does not sign in, and stop clears the static caches every test shares.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.model.CoreValue;
import com.ms.engage.standin.CompanyStore;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Giving an award, signed in as Ann: the award composer opens the award picker (a category, then one of its
 * awards, both from the company server), the core value picker and, for a team, the choice of its members;
 * each hands its choice back to the composer.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardCategoryListScreenTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own SignedInRun, which stop
     * closes.
     */
    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // These caches are static and outlive a test, so without clearing them, categories, values
        // and teams from one test would show up in the next.
        Cache.awardCategoryList.clear();
        Cache.coreValueList.clear();
        MATeamsCache.projects.clear();
        MATeamsCache.master.clear();
        run.close();
    }

    private static View find(View root, String text) {
        // contentEquals compares the view's CharSequence text to the target. isShown also requires
        // every ancestor to be visible, so hidden views holding the same text are skipped.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        // The instanceof check in the loop condition makes leaf views run zero iterations, and the
        // first match in child order wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // No match anywhere in this subtree.
        return null;
    }

    /** The list row (the recycler's child) showing text, or null. */
    private static View row(Activity screen, String text) {
        // Settling first lets pending layout and row binding finish, so freshly loaded rows can be
        // found.
        ScreenText.settle();
        View view = find(screen.getWindow().getDecorView(), text);
        // Climbs until the parent is the RecyclerView. A TextView inside a row's layout yields
        // that layout, and a TextView outside any list reaches the window root, whose parent is
        // not a View, so it yields null.
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    @Test
    public void anAwardPickedFromACategoryGoesBackToTheComposer() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // addAwardCategory returns a map from which the server-side id is read, and that id is
        // later compared with the result extra.
        String teamwork = (String) acme.addAwardCategory("Teamwork", "ALL").get("id");
        acme.addAwardCategory("Safety", "ALL");
        acme.addAward(teamwork, "Helping Hand", "Went out of the way for a coworker", "10", "");
        String star = (String) acme.addAward(teamwork, "Team Star", "Lifted the whole team", "20", "").get("id");
        // Landing happens after seeding, so the seeded categories and awards are there when the
        // screen asks the server for them.
        run.landOn("D");

        // As the award composer opens it for a coworker (no award chosen yet)
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), AwardCategoryListScreen.class);
        open.putExtra("isTeam", false);
        open.putExtra("isTeamSelected", false);
        AwardCategoryListScreen screen = Robolectric.buildActivity(AwardCategoryListScreen.class, open).setup().get();
        // Each poll calls row, which settles again, so the condition is re-evaluated against fresh
        // layout until both categories appear or waitFor gives up.
        assertTrue("the categories are not listed", SignedInRun.waitFor(() -> row(screen, "Teamwork") != null
                && row(screen, "Safety") != null));

        // Tapping a category replaces the list with that category's awards, which the next wait
        // looks for.
        row(screen, "Teamwork").performClick();
        assertTrue("the category's awards are not listed", SignedInRun.waitFor(() -> row(screen, "Team Star") != null
                && row(screen, "Helping Hand") != null));
        row(screen, "Team Star").performClick();
        ScreenText.settle();
        // The toolbar's action button confirms the pick and finishes the screen with the result
        // checked below.
        screen.toolBar.toolbar.findViewById(R.id.action_btn).performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result carries both the chosen award's id and the id of the category it came from.
        assertEquals(star, shadow.getResultIntent().getStringExtra("selAward"));
        assertEquals(teamwork, shadow.getResultIntent().getStringExtra("selCatAward"));
    }

    /** Awarding a team, the categories whose awards go to people only are left out (servers from 15.7 on). */
    @Test
    public void aTeamIsOfferedNoPeopleOnlyCategory() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addAwardCategory("Teamwork", "ALL");
        acme.addAwardCategory("Peer thanks", "PEOPLE");
        acme.addAwardCategory("Team of the month", "TEAM");
        run.landOn("D");
        // Sets the stored server version to 17.3, which is past 15.7, so the team filtering named
        // in the doc comment applies; it is written after landing and before the screen opens.
        ApplicationProvider.getApplicationContext().getSharedPreferences("pulse_pref", android.content.Context.MODE_PRIVATE)
                .edit().putString("mangoapps_current_version", "17.3").commit();

        // As the award composer opens it for a team
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), AwardCategoryListScreen.class);
        open.putExtra("isTeam", true);
        open.putExtra("isTeamSelected", true);
        AwardCategoryListScreen screen = Robolectric.buildActivity(AwardCategoryListScreen.class, open).setup().get();
        assertTrue("the categories are not listed", SignedInRun.waitFor(() -> row(screen, "Teamwork") != null
                && row(screen, "Team of the month") != null));
        // This check runs only after the wait has seen the other two categories, so a null row
        // here means the PEOPLE category was left out rather than not yet loaded.
        assertEquals(null, row(screen, "Peer thanks"));
    }

    @Test
    public void theCoreValuesTickedGoBackToTheComposer() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // Each core value is seeded with a name and a six-digit hex colour.
        acme.addCoreValue("Integrity", "1E88E5");
        acme.addCoreValue("Courage", "E53935");
        run.landOn("D");

        SelectCoreValueListScreen screen = Robolectric.buildActivity(SelectCoreValueListScreen.class,
                new Intent(ApplicationProvider.getApplicationContext(), SelectCoreValueListScreen.class)).setup().get();
        // find is used here instead of row, and the matched TextView itself is what gets clicked.
        assertTrue("the core values are not listed", SignedInRun.waitFor(() -> find(screen.getWindow().getDecorView(), "Courage") != null));

        find(screen.getWindow().getDecorView(), "Courage").performClick();
        screen.toolBar.toolbar.findViewById(R.id.action_btn).performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Only one value was tapped, so exactly one parcelable CoreValue must come back.
        ArrayList<CoreValue> picked = shadow.getResultIntent().getParcelableArrayListExtra("selectedCoreValues");
        assertEquals(1, picked.size());
        assertEquals("Courage", picked.get(0).name);
    }

    @Test
    public void awardingAllOfATeamGoesBackAsAllMembers() {
        // The team is put straight into MATeamsCache, marked as one of the user's groups, so this
        // test needs no sign-in or server.
        Project team = new Project("41", "Safety Committee", "N", "", 2, "7", "Y");
        team.isMyGroup = true;
        MATeamsCache.addProject(team);

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), AwardSelectionMemberScreen.class);
        open.putExtra("projectId", "41");
        AwardSelectionMemberScreen screen = Robolectric.buildActivity(AwardSelectionMemberScreen.class, open).setup().get();
        // The screen's heading is expected to name the team by filling the format string with its
        // name.
        ScreenText.assertShows(screen, String.format(screen.getString(R.string.all_team_member_of), "Safety Committee"));

        // Tapping all members sets the result and finishes at once, so the result is read without
        // waiting.
        screen.findViewById(R.id.all_members).performClick();

        Intent result = shadowOf(screen).getResultIntent();
        assertNotNull(result);
        assertTrue(result.getBooleanExtra("allMember", false));
        assertEquals("41", result.getStringExtra("projectId"));
        assertTrue(screen.isFinishing());
    }
}
