/*
 * Drives a team's page from start to finish. Each test signs in through SignedInRun, which seeds a
 * company store, opens Projects from the menu, waits for "Store floor" to be listed, taps its row
 * and builds ProjectDetailsView from the intent that tap started. The tests then look at the page:
 * the first-run tour and module menu, the Wall and Wiki child activities held in its tab host, the
 * back key, and the wall's three feed pages, including in the recommended feed mode. The phone
 * shadows are set up before each test. Team lists, feed lists, refresh-sent flags and the
 * feed-mode flag are static, so the After hook resets them.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ms.autozone.AppStart;
import com.ms.autozone.ShadowTabHostAsOnPhone;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.team.ProjectWallScreen;
import com.ms.engage.ui.wikis.ProjectWikiFragment;
import com.ms.engage.ui.wikis.WikiListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * A team's page: the first time it opens, the tour of its module menu shows; its button closes it and the page takes taps again.
 * Its landing module (Posts) shows in its tab; its Posts and Wiki tabs show no header (Wiki no bottom bar) under the team's.
 * The wall's tabs list the team's posts (Primary), its other feeds (Secondary) and those the user watches (Watched); in
 * the recommended feed mode the feed and the wall list the recommended feeds. Back on the wall leaves the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTabHostAsOnPhone.class, ShadowTabHostAsOnPhone.ShadowTabSpecAsOnPhone.class,
        ShadowTabHostAsOnPhone.ShadowActivityAsOnPhone.class})
public class ProjectDetailsViewTest {

    // Runs before each test so the app starts as it would on a phone; the tab-host shadows in
    // @Config make the tabs behave the same way.
    @Before
    public void asOnAPhone() {
        AppStart.phoneWithoutSdkSandbox();
    }

    @After
    public void forgetTheTeam() {
        // These caches and flags are static and would carry one test's team, feeds and
        // sent-refresh state into the next, so each is cleared or set back to false.
        MATeamsCache.myProjects.clear();
        MATeamsCache.allProjects.clear();
        com.ms.engage.Cache.Project.masterTeamFeedsList.clear();
        com.ms.engage.Cache.Cache.isProjectPrimaryiRefreshFeedsRequestsent = false;
        com.ms.engage.Cache.Cache.isProjectSecondRefreshFeedsRequestsent = false;
        com.ms.engage.Cache.Cache.isProjectPinnedRefreshFeedsRequestsent = false;
        com.ms.engage.Cache.Cache.isProjectMyFeedsRefreshFeedsRequestsent = false;
        // Reset here because one test turns the recommended feed mode on partway through.
        com.ms.engage.Cache.ConfigurationCache.isFeedRecommendedView = false;
    }

    @Test
    public void theToursButtonClosesItAndTheModuleMenuOpens() throws Exception {
        // The run is closed by try-with-resources even when an assertion fails, so one test's
        // session cannot leak into the next.
        try (SignedInRun run = new SignedInRun()) {
            // The lambda seeds the store before sign-in: the company acme gets a team "Store
            // floor" of kind "projects" owned by ann.
            run.signIn((acme, ann) -> acme.addTeam(ann, "Store floor", "projects"));
            ProjectListViewKt teams = Robolectric.buildActivity(ProjectListViewKt.class,
                    SignedInRun.fromMenu(run.landOnFeed(), "Projects", ProjectListViewKt.class)).setup().get();
            // The list loads asynchronously, so waitFor polls until the laid-out screen shows the
            // team's name or gives up, which fails the assertion.
            assertTrue("the team is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(teams), "Store floor")));
            // The team list's row layout is clicked as a tap on the only team listed; the page it
            // starts is read back with nextStarted.
            teams.findViewById(R.id.project_main_layout).performClick();
            ProjectDetailsView team = run.open(Robolectric.buildActivity(ProjectDetailsView.class, SignedInRun.nextStarted(teams))).setup().get();
            // The tour also appears asynchronously, so the test polls the page's isShowcaseShowing
            // field instead of reading it once.
            assertTrue("the tour does not show", SignedInRun.waitFor(() -> team.isShowcaseShowing));

            // The close button is found by its label text (showcase_dismiss_text), not by id.
            View gotIt = SignedInRun.find(SignedInRun.laidOut(team), team.getString(R.string.showcase_dismiss_text));
            assertNotNull("the tour has no button to close it", gotIt);
            gotIt.performClick();
            assertFalse(team.isShowcaseShowing);
            // The page is laid out again before the search, so a tour that had only hidden but not
            // been removed would still be found.
            assertNull("the tour still covers the page", SignedInRun.find(SignedInRun.laidOut(team), team.getString(R.string.showcase_dismiss_text)));
            // The menu button is found by a tag that holds its drawable's resource id; a tap on it
            // must open a popup, which Robolectric records as the latest one.
            team.getWindow().getDecorView().findViewWithTag(R.drawable.main_menu_logo).performClick();
            assertNotNull("the module menu does not open", ShadowPopupMenu.getLatestPopupMenu());
        }
    }

    @Test
    public void theTeamsWallAndWikisShowInItsTabsUnderItsHeader() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn((acme, ann) -> acme.addTeam(ann, "Store floor", "projects"));
            ProjectListViewKt teams = Robolectric.buildActivity(ProjectListViewKt.class,
                    SignedInRun.fromMenu(run.landOnFeed(), "Projects", ProjectListViewKt.class)).setup().get();
            assertTrue("the team is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(teams), "Store floor")));
            teams.findViewById(R.id.project_main_layout).performClick();
            ProjectDetailsView team = run.open(Robolectric.buildActivity(ProjectDetailsView.class, SignedInRun.nextStarted(teams))).setup().get();
            SignedInRun.laidOut(team);
            // Each tab hosts a child activity registered under its tab tag, so "Wall" and "Wiki"
            // are looked up in the local activity manager.
            assertTrue("the Posts tab holds no wall", team.mLocalActivityManager.getActivity("Wall") instanceof ProjectWallScreen);
            // The Posts tab counts as shown only if the tab host's current view is the very decor
            // view of the wall activity, hence assertSame.
            assertSame("the wall is not the tab shown", team.mLocalActivityManager.getActivity("Wall").getWindow().getDecorView(), team.tabHost.getCurrentView());
            // A height of zero would mean the tab was attached but never measured, so it is
            // checked separately from being current.
            assertTrue("the wall is not laid out", team.tabHost.getCurrentView().getHeight() > 0);
            assertFalse("the Posts tab shows its own header", team.mLocalActivityManager.getActivity("Wall").findViewById(R.id.headerBar).isShown());
            // Switching by tag creates the Wiki activity; the page is laid out again so the
            // isShown checks that follow see its final views.
            team.tabHost.setCurrentTabByTag("Wiki");
            SignedInRun.laidOut(team);
            assertFalse("the Wiki tab shows its own header", team.mLocalActivityManager.getActivity("Wiki").findViewById(R.id.toolbar).isShown());
            assertFalse("the Wiki tab shows the bottom bar", team.mLocalActivityManager.getActivity("Wiki").findViewById(R.id.bottomNav).isShown());
            // Within a team the wiki list is expected to show its team fragment and not the
            // company-wide one.
            assertTrue("the Wiki tab lists not the team's wikis",
                    ((WikiListView) team.mLocalActivityManager.getActivity("Wiki")).getCurrentFragment() instanceof ProjectWikiFragment);
        }
    }
    @Test
    public void theBackKeyOnTheTeamsWallLeavesItsPage() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn((acme, ann) -> acme.addTeam(ann, "Store floor", "projects"));
            ProjectListViewKt teams = Robolectric.buildActivity(ProjectListViewKt.class,
                    SignedInRun.fromMenu(run.landOnFeed(), "Projects", ProjectListViewKt.class)).setup().get();
            assertTrue("the team is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(teams), "Store floor")));
            teams.findViewById(R.id.project_main_layout).performClick();
            ProjectDetailsView team = run.open(Robolectric.buildActivity(ProjectDetailsView.class, SignedInRun.nextStarted(teams))).setup().get();
            View page = SignedInRun.laidOut(team);
            // Both events share one timestamp, taken from the same uptime clock as real input, so
            // they read as a single press.
            long time = android.os.SystemClock.uptimeMillis();
            // A key-down is sent and then a key-up, since back is usually handled on the up event;
            // either one alone may not close the page.
            for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                page.dispatchKeyEvent(new android.view.KeyEvent(time, time, action, android.view.KeyEvent.KEYCODE_BACK, 0));
            }
            assertTrue("back does not leave the team's page", team.isFinishing());
        }
    }
    @Test
    public void theTeamsWallListsItsPostsItsOtherFeedsAndTheWatchedOnes() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn((acme, ann) -> {
                // addTeam returns the team's fields, and its "id" is what postInTeam and
                // addTeamMember take to file things under the team.
                String floor = (String) acme.addTeam(ann, "Store floor", "projects").get("id");
                CompanyStore.User bob = acme.user("bob@acme.test");
                acme.addTeamMember(floor, bob);
                // addFeed and askQuestion return the new item's fields; the value under "HI" is
                // what postInTeam takes to move the item into the team. The numbers 100 to 400 are
                // passed with each item and rise in the order the items are added.
                acme.postInTeam((String) acme.addFeed(ann, java.util.Map.of("body", "Price tags on Friday"), 100).get("HI"), floor);
                acme.postInTeam((String) acme.addFeed(bob, java.util.Map.of("body", "Aisle 5 is restocked"), 200).get("HI"), floor);
                // A question is posted in the team as well; the test expects it on the Secondary
                // page, not on Primary.
                acme.postInTeam((String) acme.askQuestion(bob, java.util.Map.of("body", "Who has the ladder?"), 300).get("HI"), floor);
                // This post stays outside the team, so it must show on none of the wall's pages.
                acme.addFeed(bob, java.util.Map.of("body", "Company picnic"), 400);
            });
            // The push service is started before the team list opens.
            run.startPush();
            ProjectListViewKt teams = Robolectric.buildActivity(ProjectListViewKt.class,
                    SignedInRun.fromMenu(run.landOnFeed(), "Projects", ProjectListViewKt.class)).setup().get();
            assertTrue("the team is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(teams), "Store floor")));
            teams.findViewById(R.id.project_main_layout).performClick();
            ProjectDetailsView team = run.open(Robolectric.buildActivity(ProjectDetailsView.class, SignedInRun.nextStarted(teams))).setup().get();
            // The wall is taken from the tab host so its view pager can later be moved to the
            // other pages.
            ProjectWallScreen wall = (ProjectWallScreen) team.mLocalActivityManager.getActivity("Wall");
            assertTrue("Primary lists not the team's posts", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(team), "Aisle 5 is restocked")
                    && SignedInRun.shows(SignedInRun.laidOut(team), "Price tags on Friday")));
            // Read once with no waiting: Primary has already been shown to hold the team's two
            // posts at this point.
            assertFalse("Primary lists what is not a post of the team", SignedInRun.shows(SignedInRun.laidOut(team), "Who has the ladder?")
                    || SignedInRun.shows(SignedInRun.laidOut(team), "Company picnic"));
            // Page 1 is Secondary and page 2 Watched; false turns off the animation, so the page
            // change takes effect at once.
            wall.binding.viewPager.setCurrentItem(1, false);
            assertTrue("Secondary lists not the team's question", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(team), "Who has the ladder?")));
            wall.binding.viewPager.setCurrentItem(2, false);
            // The test expects ann's own post on Watched and bob's post, also in the team, not
            // there.
            assertTrue("Watched lists not the post the user watches", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(team), "Price tags on Friday")));
            assertFalse("Watched lists a post the user does not watch", SignedInRun.shows(SignedInRun.laidOut(team), "Aisle 5 is restocked"));
        }
    }
    @Test
    public void inTheRecommendedFeedModeTheFeedListsTheCompanysPostsAndTheWallTheTeams() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn((acme, ann) -> {
                String floor = (String) acme.addTeam(ann, "Store floor", "projects").get("id");
                acme.postInTeam((String) acme.addFeed(ann, java.util.Map.of("body", "Price tags on Friday"), 100).get("HI"), floor);
                acme.addFeed(acme.user("bob@acme.test"), java.util.Map.of("body", "Company picnic"), 200);
            });
            // the feed mode chosen in News Feed Settings (Feed mode 2)
            com.ms.engage.Cache.ConfigurationCache.isFeedRecommendedView = true;
            // myFeeds opens the feed from the landing screen and, going by its text argument,
            // waits for "Company picnic" before returning; the feed must then also hold the team's
            // post.
            com.ms.engage.ui.feed.BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Company picnic");
            assertTrue("the feed lists not the company's posts", SignedInRun.shows(feed.getWindow().getDecorView(), "Price tags on Friday"));
            ProjectListViewKt teams = Robolectric.buildActivity(ProjectListViewKt.class,
                    SignedInRun.fromMenu(feed, "Projects", ProjectListViewKt.class)).setup().get();
            assertTrue("the team is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(teams), "Store floor")));
            teams.findViewById(R.id.project_main_layout).performClick();
            ProjectDetailsView team = run.open(Robolectric.buildActivity(ProjectDetailsView.class, SignedInRun.nextStarted(teams))).setup().get();
            assertTrue("the wall lists not the team's post", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(team), "Price tags on Friday")));
            // The company-wide post shows in the feed, but the team's wall must still list only
            // the team's own post.
            assertFalse("the wall lists a post not in the team", SignedInRun.shows(SignedInRun.laidOut(team), "Company picnic"));
        }
    }
}
