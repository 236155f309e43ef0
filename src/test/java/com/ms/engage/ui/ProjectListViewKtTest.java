/*
 * Covers the team list: its My and All tabs, the single My page a guest gets, and the category
 * filter. The filter starts CategoryChooserView with "PRJ", and a result carrying
 * SELECTED_PROJECT_CATEGORY_ID becomes the screen's filter id. The first three tests use a bare
 * activity; the last two sign in through SignedInRun, add categories and teams to the acme store,
 * and check what the All tab and the chooser list. The guest flag, the chosen category and the
 * category and filtered lists are static, so the After hook resets them.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Engage;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browse teams: the My and All tabs of the team list, and its category filter. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListViewKtTest {

    /**
     * Sets the guest flag back, chooses category "0" again and empties the category and
     * filtered-team lists, so no filter carries into the next test.
     */
    @After
    public void notAGuestAgain() {
        Engage.isGuestUser = false;
        Cache.selectedProjectCategoryID = "0";
        Cache.categoryProjectlistItems.clear();
        Cache.masterProjectCategorylist.clear();
        com.ms.engage.Cache.MATeamsCache.allFilteredProjects.clear();
    }

    @Test
    public void theListHasAMyAndAnAllTab() {
        ProjectListViewKt screen = Robolectric.buildActivity(ProjectListViewKt.class).setup().get();
        ScreenText.settle();

        // The tab titles are format strings filled with the configured plural name, so the
        // expected titles are built the same way instead of written out.
        String my = String.format(screen.getString(R.string.str_my_per), ConfigurationCache.ProjectPluralName);
        String all = String.format(screen.getString(R.string.str_all_post), ConfigurationCache.ProjectPluralName);
        assertEquals(2, screen.binding.tabLayout.tabs.getTabCount());
        assertEquals(my, screen.binding.tabLayout.tabs.getTabAt(0).getText().toString());
        assertEquals(all, screen.binding.tabLayout.tabs.getTabAt(1).getText().toString());
        ScreenText.assertShows(screen, ConfigurationCache.ProjectLabel);
    }

    @Test
    public void aGuestGetsOnlyTheMyTab() {
        Engage.isGuestUser = true;
        ProjectListViewKt screen = Robolectric.buildActivity(ProjectListViewKt.class).setup().get();
        ScreenText.settle();

        // A guest gets one page in the adapter, the My fragment, and the tab strip is hidden
        // rather than showing a single tab.
        assertEquals(1, screen.adapterPager.getItemCount());
        assertTrue(screen.getCurrentFragment() instanceof MyProjectFragment);
        assertFalse(screen.binding.tabLayout.tabs.isShown());
    }

    @Test
    public void theFilterOpensTheCategoryChooserAndTheChosenCategoryFiltersTheList() {
        ProjectListViewKt screen = Robolectric.buildActivity(ProjectListViewKt.class).setup().get();
        ScreenText.settle();

        // The filter button is found by a tag that holds its drawable's resource id.
        screen.getWindow().getDecorView().findViewWithTag(R.drawable.feed_filter).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(CategoryChooserView.class.getName(), chooser.getComponent().getClassName());
        // The chooser is told which kind of category to list by this extra, "PRJ" here.
        assertEquals("PRJ", chooser.getStringExtra("whichTeam"));

        // receiveResult sends this result back to the screen as if the chooser had closed with
        // category "7".
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("SELECTED_PROJECT_CATEGORY_ID", "7"));
        ScreenText.settle();
        assertEquals("7", screen.getFilterCatID());
    }

    /** A category chosen in the filter: All lists the projects filed under it, and no other. */
    @Test
    public void theChosenCategoryListsItsProjects() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            com.ms.engage.standin.CompanyStore.Company acme = run.server.store.company("acme");
            // addTeamCategory takes the id of a team created in the same call and returns the
            // category's id; that id is what the chooser result carries.
            String warehouse = acme.addTeamCategory("Warehouse", (String) acme.addTeam(acme.user("bob@acme.test"), "Dock crew", "projects").get("id"));
            acme.addTeam(acme.user("bob@acme.test"), "Front desk", "projects");
            ProjectListViewKt screen = run.open(Robolectric.buildActivity(ProjectListViewKt.class).setup()).get();
            // Page 1 is the All tab; bob owns both teams, so they are expected under All.
            screen.binding.viewpager.setCurrentItem(1, false);
            assertTrue("the projects are not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Front desk")));

            screen.getWindow().getDecorView().findViewWithTag(R.drawable.feed_filter).performClick();
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("SELECTED_PROJECT_CATEGORY_ID", warehouse));

            // Both conditions are polled together, so the wait ends only once "Dock crew" shows
            // and the uncategorised "Front desk" is gone.
            assertTrue("the category's project is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Dock crew")
                    && !SignedInRun.shows(screen.getWindow().getDecorView(), "Front desk")));
        }
    }

    /** The filter's chooser lists the categories the company files its projects under. */
    @Test
    public void theFiltersChooserListsTheProjectCategories() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            com.ms.engage.standin.CompanyStore.Company acme = run.server.store.company("acme");
            acme.addTeamCategory("Warehouse", (String) acme.addTeam(acme.user("bob@acme.test"), "Dock crew", "projects").get("id"));
            ProjectListViewKt screen = run.open(Robolectric.buildActivity(ProjectListViewKt.class).setup()).get();
            ScreenText.settle();

            screen.getWindow().getDecorView().findViewWithTag(R.drawable.feed_filter).performClick();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            // The chooser is built from the very intent the filter started, so it gets the same
            // extras the screen sent it.
            CategoryChooserView chooser = run.open(Robolectric.buildActivity(CategoryChooserView.class, opened).setup()).get();
            assertTrue("the category is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(chooser.getWindow().getDecorView(), "Warehouse")));
        }
    }
}
