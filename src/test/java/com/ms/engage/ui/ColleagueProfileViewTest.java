/*
 * Robolectric tests that open ColleagueProfileView with a felixId extra and check what its screens
 * show. The first test seeds MAColleaguesCache directly, with no server. The rest run inside a
 * SignedInRun: they seed company data on run.server.store, open the activity through run.open, and
 * assert on the laid-out views through SignedInRun.waitFor. The Org chart and Awards tests reach
 * their tabs through the header title's popup list. Each clears the static cache it filled in a
 * finally block, so OrgUserCache and FeedsCache.colleagueAwardFeedList do not carry into other
 * tests.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** View a profile: a coworker's profile opens from the directory on the coworker's info tab. */
@RunWith(RobolectricTestRunner.class)
public class ColleagueProfileViewTest {

    /**
     * Seeds one colleague under id "31" into the master cache, with no signed-in run. It expects
     * the profile to stay open, with a ColleagueInfoFragment attached that shows the name.
     */
    @Test
    public void aCoworkersProfileShowsTheNameOnItsInfoTab() {
        // getInstance is called only for its effect, and its result is discarded; it runs before
        // the static add below.
        MAColleaguesCache.getInstance();
        MAColleaguesCache.addColleaguetoMaster(new EngageUser("31", "Dan Oak"));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColleagueProfileView.class);
        // felixId must match the id given to EngageUser above; the activity gets no other extra.
        intent.putExtra("felixId", "31");
        // setup() drives the activity through create, start and resume, so the fragment checks
        // below see a resumed activity.
        ColleagueProfileView profile = Robolectric.buildActivity(ColleagueProfileView.class, intent).setup().get();
        // Settles the screen after setup; the text assertions below depend on this running first.
        ScreenText.settle();

        // isFinishing is checked first, so a profile that closed during setup fails here rather
        // than in the text checks.
        assertFalse(profile.isFinishing());
        assertTrue(profile.getInfoFragment() instanceof ColleagueInfoFragment);
        assertTrue(profile.getInfoFragment().isAdded());
        // The tab label is read from R.string.info_str through the activity, so the check follows
        // the current locale's string.
        ScreenText.assertShows(profile, profile.getString(R.string.info_str));
        ScreenText.assertShows(profile, "Dan Oak");
    }
    @Test
    public void theInfoTabShowsTheOfficeCardsDetails() throws Exception {
        // try-with-resources closes the run even when an assertion inside fails.
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User bob = acme.user("bob@acme.test");
            // Puts a mobile value into bob's overview section titled Basic info; the same value is
            // checked on screen and in the cache below.
            acme.setProfileSection(bob, "overview", "Basic info", java.util.Map.of("mobile", "555-0142"));

            // as a People row opens a coworker's profile
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColleagueProfileView.class).putExtra("felixId", bob.id);
            // run.open takes the controller before setup(), and every signed-in test here opens
            // the profile this way.
            ColleagueProfileView profile = run.open(Robolectric.buildActivity(ColleagueProfileView.class, intent)).setup().get();
            // laidOut(profile) is called inside the lambda, so each check reads the current layout
            // rather than the first one.
            assertTrue("the office card's details are not on the info tab", SignedInRun.waitFor(() ->
                    SignedInRun.shows(SignedInRun.laidOut(profile), "555-0142")));
            // The first fullProfile entry, and the first item of its other list, must hold the
            // seeded value, so the cache and the screen agree.
            assertEquals("555-0142", MAColleaguesCache.getColleague(bob.id).fullProfile.get(0).other.get(0).value);
        }
    }

    /** Bob has set nothing on his profile: it still shows his e-mail and the row to chat with him. */
    @Test
    public void aProfileWithNothingSetShowsTheEmailAndTheChatRow() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            CompanyStore.User bob = run.server.store.company("acme").user("bob@acme.test");

            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColleagueProfileView.class).putExtra("felixId", bob.id);
            ColleagueProfileView profile = run.open(Robolectric.buildActivity(ColleagueProfileView.class, intent)).setup().get();
            // Three conditions must hold together: the e-mail text shows, a send_im view exists,
            // and that view is shown. findViewById is repeated so the null check comes before
            // isShown.
            assertTrue("the profile shows no e-mail or chat row", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(profile), "bob@acme.test")
                    && SignedInRun.laidOut(profile).findViewById(R.id.send_im) != null && SignedInRun.laidOut(profile).findViewById(R.id.send_im).isShown()));
        }
    }

    /** Ann follows Bob from his profile: the server keeps it (users/{id}/follow.json) and the button then reads Unfollow. */
    @Test
    public void followingACoworkerTurnsTheButtonToUnfollow() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User bob = acme.user("bob@acme.test");
            // she no longer follows him
            acme.follow(acme.user("ann@acme.test"), bob.id, false);

            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColleagueProfileView.class).putExtra("felixId", bob.id);
            ColleagueProfileView profile = run.open(Robolectric.buildActivity(ColleagueProfileView.class, intent)).setup().get();
            // Both the followIcon view and the Follow string are required, so the click below hits
            // a button in its not-following state.
            assertTrue("the profile offers no Follow", SignedInRun.waitFor(() -> SignedInRun.laidOut(profile).findViewById(R.id.followIcon) != null
                    && SignedInRun.shows(SignedInRun.laidOut(profile), profile.getString(R.string.follow_txt))));
            // The click goes to the icon found in the layout as it is now.
            SignedInRun.laidOut(profile).findViewById(R.id.followIcon).performClick();
            assertTrue("the button does not read Unfollow", SignedInRun.waitFor(() ->
                    SignedInRun.shows(SignedInRun.laidOut(profile), profile.getString(R.string.un_follow_txt))));
            // Besides the label, the store is asked whether ann now follows bob, so a label change
            // without a server update would not pass.
            assertTrue(acme.follows(acme.user("ann@acme.test"), bob));
        }
    }

    /** The More on Bob's profile card offers the coworker's action (Unfollow: Ann follows him), not Edit profile. */
    @Test
    public void theMoreOnACoworkersCardOffersUnfollowNotEditProfile() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            CompanyStore.User bob = run.server.store.company("acme").user("bob@acme.test");

            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColleagueProfileView.class).putExtra("felixId", bob.id);
            ColleagueProfileView profile = run.open(Robolectric.buildActivity(ColleagueProfileView.class, intent)).setup().get();
            // The actionsIcon must both exist and be shown before it is clicked.
            assertTrue("the card has no More", SignedInRun.waitFor(() -> SignedInRun.laidOut(profile).findViewById(R.id.actionsIcon) != null
                    && SignedInRun.laidOut(profile).findViewById(R.id.actionsIcon).isShown()));
            SignedInRun.laidOut(profile).findViewById(R.id.actionsIcon).performClick();
            // getLatestPopupMenu returns the last popup menu shown, here the one the click on
            // actionsIcon opened.
            android.view.Menu more = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu();
            // Items are looked up by string resource ids, which this menu uses as its item ids.
            assertTrue(more.findItem(R.string.un_follow_txt) != null);
            assertTrue("a coworker's More offers Edit profile", more.findItem(R.string.str_edit_profile) == null);
        }
    }

    /** Bob's profile, its Org chart tab picked: his manager Ann's card and his report Cy, from the server (org_chart/{id}.json). */
    @Test
    public void theOrgChartTabShowsTheManagerAndTheReports() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User bob = acme.user("bob@acme.test");
            // Two links are seeded: ann above bob and cy below him, so the chart has one manager
            // and one report to show.
            acme.setManager(bob, acme.user("ann@acme.test"));
            acme.setManager(acme.user("cy@acme.test"), bob);

            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColleagueProfileView.class).putExtra("felixId", bob.id);
            ColleagueProfileView profile = run.open(Robolectric.buildActivity(ColleagueProfileView.class, intent)).setup().get();
            // the header's tab list, its Org chart tapped
            SignedInRun.laidOut(profile);
            // Tapping the header title opens the tab list as a popup window; the laidOut call just
            // above runs first so the title is laid out when tapped.
            profile.headerBar.getTitleView().performClick();
            // The tab list is the content of the application's latest popup window, settled before
            // its rows are searched.
            android.view.View tabs = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .getLatestPopupWindow().getContentView();
            ScreenText.settle();
            java.util.ArrayList<android.view.View> orgChart = new java.util.ArrayList<>();
            // findViewsWithText collects views whose text contains the Org chart string; the first
            // match is tapped, and get(0) throws if there was none.
            tabs.findViewsWithText(orgChart, profile.getString(R.string.str_org_chart), android.view.View.FIND_VIEWS_WITH_TEXT);
            orgChart.get(0).performClick();
            try {
                assertTrue("the chart is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(profile), "Ann Lee")
                        && SignedInRun.shows(SignedInRun.laidOut(profile), "Cy Dunn")));
            } finally {
                // OrgUserCache is a shared singleton; clearing it in finally removes this chart
                // whether or not the assertion passed.
                com.ms.engage.Cache.OrgUserCache.INSTANCE.clear();
            }
        }
    }
    /** Bob's profile, its Awards tab picked: the award Ann gave him, from the server (v2/recognitions/user_awards.json). */
    @Test
    public void theAwardsTabListsTheAwardsGivenTheCoworker() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User bob = acme.user("bob@acme.test");
            // The award time is the current time in whole seconds, the milliseconds divided by
            // 1000.
            acme.giveAward(acme.user("ann@acme.test"), java.util.List.of(bob), "Team Player", "Covered the late shift", System.currentTimeMillis() / 1000);

            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColleagueProfileView.class).putExtra("felixId", bob.id);
            ColleagueProfileView profile = run.open(Robolectric.buildActivity(ColleagueProfileView.class, intent)).setup().get();
            // the header's tab list, its Awards tapped
            SignedInRun.laidOut(profile);
            // Same route as the Org chart test: the title tap opens the popup tab list, and the
            // Awards row is tapped from it.
            profile.headerBar.getTitleView().performClick();
            android.view.View tabs = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .getLatestPopupWindow().getContentView();
            ScreenText.settle();
            java.util.ArrayList<android.view.View> awards = new java.util.ArrayList<>();
            tabs.findViewsWithText(awards, profile.getString(R.string.str_awards), android.view.View.FIND_VIEWS_WITH_TEXT);
            awards.get(0).performClick();
            try {
                assertTrue("the award is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(profile), "Team Player")
                        && SignedInRun.shows(SignedInRun.laidOut(profile), "Ann Lee")));
            } finally {
                // The award list is a static field, cleared in finally whether or not the
                // assertion passed.
                com.ms.engage.Cache.FeedsCache.colleagueAwardFeedList.clear();
            }
        }
    }
}
