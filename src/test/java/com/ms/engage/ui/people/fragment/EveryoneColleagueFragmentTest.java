/*
 * Robolectric tests drive the people screen, opened through the menu from the signed-in feed,
 * against the test server that the SignedInRun harness holds. Each test seeds users or follow
 * links on that server, builds ColleaguesListView, picks a tab, and then polls with waitFor until
 * the expected names show or disappear. The colleague lists and their loaded flags are static
 * fields on MAColleaguesCache and Cache. The tests therefore reset them before or after running,
 * because a later test in the same JVM would otherwise see rows from an earlier server. The first
 * test taps a row with real touch events and then opens the profile that the tap starts.
 */
package com.ms.engage.ui.people.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ColleagueProfileView;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.people.ColleaguesListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browse coworkers: the people screen, from the menu, lists the company's people on its Everyone tab, from the server, and opens a coworker's profile. */
@RunWith(RobolectricTestRunner.class)
public class EveryoneColleagueFragmentTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own harness and
     * server, and stop closes it.
     */
    private final SignedInRun run = new SignedInRun();

    /**
     * This runs after every test, whether it passed or failed. The everyone list is static, so it
     * is emptied before the harness closes; otherwise the next test's Everyone tab could show rows
     * from this test's server.
     */
    @After
    public void stop() throws Exception {
        MAColleaguesCache.everyone.clear();
        run.close();
    }

    @Test
    public void theEveryoneTabListsThePeopleAndOpensTheTappedOnesProfile() throws Exception {
        // as a new process: no coworkers known from an earlier test's server, whose ids this one's reuse
        MAColleaguesCache.clearColleaguesCacheData();
        // These static flags outlive a single test. Resetting them makes the app fetch the
        // colleague list again instead of treating it as already loaded.
        com.ms.engage.Cache.Cache.colleaguesCached = false;
        com.ms.engage.Cache.Cache.colleaguesRequestResponse = -1;
        run.signIn();
        // This user is added after signIn, so she can reach the app only through what the Everyone
        // tab fetches. The checks on her row therefore prove that the list came from the server.
        CompanyStore.User cara = run.server.store.addUser("acme", "cara@acme.test", "c4ra", "Cara", "Diaz", false);
        // The screen is built from the intent that fromMenu returns for the feed's "people" entry,
        // and setup takes it through create, start and resume.
        ColleaguesListView directory = Robolectric.buildActivity(ColleaguesListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "people", ColleaguesListView.class)).setup().get();

        // The tab is looked up by its fragment tag. A null result means the screen did not open on
        // Everyone.
        EveryoneColleagueFragment everyone = (EveryoneColleagueFragment)
                directory.getSupportFragmentManager().findFragmentByTag("EveryoneColleagueFragment");
        assertNotNull("the Everyone tab is not shown", everyone);
        // The list fills only after the server answers, so both names are polled for together.
        assertTrue("the people are not listed", SignedInRun.waitFor(() -> ScreenText.shows(directory, "Bob Ray")
                && ScreenText.shows(directory, "Cara Diaz")));

        // Cara joined after the sign-in, so the app knows her from this list alone
        RecyclerView list = everyone.requireView().findViewById(R.id.teamList);
        // Row 1 is expected to hold the user added after sign-in. The equality check below fails
        // if the order changes, so the test does not go on to tap the wrong person.
        android.view.View name = SignedInRun.row(list, 1).findViewById(R.id.msg_txt);
        assertEquals("Cara Diaz", ((android.widget.TextView) name).getText().toString());
        // a finger lands on the row's name: the row takes the tap
        int[] at = new int[2];
        // These are the window coordinates of the name's centre. For example, a view at (100, 400)
        // that is 200 wide and 48 tall gets its touch at (200, 424).
        name.getLocationInWindow(at);
        float x = at[0] + name.getWidth() / 2f, y = at[1] + name.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // A DOWN and then an UP land at the same point, 50 ms apart. They are sent through the
        // root view, so normal touch dispatch decides which view takes the tap, rather than
        // performClick on a chosen view.
        name.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        name.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Queued work from the tap, such as starting the profile, is given a chance to run before
        // the started intent is read.
        ScreenText.settle();

        // Robolectric records started activities instead of launching them, and the next one
        // recorded must be the profile.
        Intent opened = shadowOf(directory).getNextStartedActivity();
        assertNotNull("no profile opened", opened);
        assertEquals(ColleagueProfileView.class.getName(), opened.getComponent().getClassName());
        // The profile is keyed by the user id in the "felixId" extra, which must match the id the
        // store gave the tapped user.
        assertEquals(cara.id, opened.getStringExtra("felixId"));
        // Building the profile from the recorded intent checks that it actually opens and shows
        // the user, not only that it was requested.
        ColleagueProfileView profile = Robolectric.buildActivity(ColleagueProfileView.class, opened).setup().get();
        assertFalse("her profile closed", profile.isFinishing());
        assertTrue("her profile does not show her", ScreenText.shows(profile, "Cara Diaz"));
        profile.finish();
    }

    /** Ann follows Cy, not Bob: from the start her people screen's Following tab lists Cy, from the colleagues her sign-in asked for, and not Bob. */
    @Test
    public void theFollowingTabListsWhomTheUserFollows() throws Exception {
        // The test starts from a cleared app state, so the colleagues fetched during this sign-in
        // are the only ones the Following tab can use.
        com.ms.engage.ui.SignInForTests.freshProcess();
        run.startPushRestored();
        try {
            // The callback seeds the server before the app signs in. It adds a new coworker and
            // makes the signed-in user follow them, so the follow already exists when the app asks
            // for colleagues.
            run.signIn((acme, ann) -> acme.follow(ann, run.server.store.addUser("acme", "cy@acme.test", "cy", "Cy", "Dunn", false).id, true));
            // The Following tab reads the colleagues loaded at sign-in, so the screen is opened
            // only after colleaguesCached turns true.
            assertTrue("the colleagues did not come", SignedInRun.waitFor(() -> com.ms.engage.Cache.Cache.colleaguesCached));
            ColleaguesListView directory = Robolectric.buildActivity(ColleaguesListView.class,
                    SignedInRun.fromMenu(run.landOnFeed(), "people", ColleaguesListView.class)).setup().get();
            // Index 1 is expected to be the Following tab; the fragment class check below confirms
            // it.
            directory.getBinding().tabLayout.tabs.getTabAt(1).select();
            // Two conditions are polled together: the container must hold the Following fragment,
            // and that fragment must list the followed coworker.
            assertTrue("the followed coworker is not listed", SignedInRun.waitFor(() -> directory.getSupportFragmentManager()
                    .findFragmentById(directory.getBinding().container.getId()) instanceof IAmFollowingColleagueFragment
                    && ScreenText.shows(directory, "Cy Dunn")));
            // This is checked once, after the followed coworker shows, so the list has loaded and
            // an absent name means something.
            assertFalse("a coworker not followed is listed", ScreenText.shows(directory, "Bob Ray"));
        } finally {
            // The finally block restores the static colleague cache and flags even when an
            // assertion fails, so later tests start without this test's colleagues.
            MAColleaguesCache.clearColleaguesCacheData();
            com.ms.engage.Cache.Cache.colleaguesCached = false;
            com.ms.engage.Cache.Cache.colleaguesRequestResponse = -1;
        }
    }

    /** Ann unfollows Cy from his profile card's More: back on her people screen, the Following tab lists him no more. */
    @Test
    public void aCoworkerUnfollowedLeavesTheFollowingTabOnReturn() throws Exception {
        com.ms.engage.ui.SignInForTests.freshProcess();
        run.startPushRestored();
        try {
            // A one-element array lets the lambda hand back the user it creates, because a local
            // variable assigned inside a lambda must be effectively final.
            CompanyStore.User[] cy = new CompanyStore.User[1];
            run.signIn((acme, ann) -> acme.follow(ann, (cy[0] = run.server.store.addUser("acme", "cy@acme.test", "cy", "Cy", "Dunn", false)).id, true));
            assertTrue("the colleagues did not come", SignedInRun.waitFor(() -> com.ms.engage.Cache.Cache.colleaguesCached));
            org.robolectric.android.controller.ActivityController<ColleaguesListView> screen = Robolectric.buildActivity(ColleaguesListView.class,
                    SignedInRun.fromMenu(run.landOnFeed(), "people", ColleaguesListView.class)).setup();
            ColleaguesListView directory = screen.get();
            directory.getBinding().tabLayout.tabs.getTabAt(1).select();
            assertTrue("the followed coworker is not listed", SignedInRun.waitFor(() -> ScreenText.shows(directory, "Cy Dunn")));
            // The people screen is paused as if another screen covered it, and the resume further
            // down replays the return to it.
            screen.pause();

            // The profile is opened directly, with the followed user's id in "felixId".
            ColleagueProfileView profile = run.open(Robolectric.buildActivity(ColleagueProfileView.class,
                    new Intent(directory, ColleagueProfileView.class).putExtra("felixId", cy[0].id))).setup().get();
            // The More icon can appear only after the profile has laid out, so both its presence
            // and its visibility are polled.
            assertTrue("the card has no More", SignedInRun.waitFor(() -> SignedInRun.laidOut(profile).findViewById(R.id.actionsIcon) != null
                    && SignedInRun.laidOut(profile).findViewById(R.id.actionsIcon).isShown()));
            SignedInRun.laidOut(profile).findViewById(R.id.actionsIcon).performClick();
            // ShadowPopupMenu keeps the popup shown last, which is the one the click above opened.
            // Its item listener is called directly with the Unfollow item.
            android.widget.PopupMenu more = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(R.string.un_follow_txt));
            // The button reading Follow shows that the unfollow took effect before the profile is
            // closed.
            assertTrue("the button does not read Follow", SignedInRun.waitFor(() ->
                    SignedInRun.shows(SignedInRun.laidOut(profile), profile.getString(R.string.follow_txt))));
            profile.finish();

            // Resuming counts as coming back from the profile. The Following list must drop the
            // user by itself, without the tab being selected again.
            screen.resume();
            assertTrue("the unfollowed coworker is still listed", SignedInRun.waitFor(() -> !ScreenText.shows(directory, "Cy Dunn")));
        } finally {
            MAColleaguesCache.clearColleaguesCacheData();
            com.ms.engage.Cache.Cache.colleaguesCached = false;
            com.ms.engage.Cache.Cache.colleaguesRequestResponse = -1;
        }
    }

    /** Bob follows Ann: her people screen's Followers tab lists him, from the server (users.json?filter=followers). */
    @Test
    public void theFollowersTabListsWhoFollowsTheUser() throws Exception {
        // The follow is seeded before sign-in, with an existing coworker following the signed-in
        // user, so the follower is known only to the server.
        run.signIn((acme, ann) -> acme.follow(acme.user("bob@acme.test"), ann.id, true));
        ColleaguesListView directory = Robolectric.buildActivity(ColleaguesListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "people", ColleaguesListView.class)).setup().get();
        com.google.android.material.tabs.TabLayout tabs = directory.getBinding().tabLayout.tabs;
        // Index 2 is expected to be the Followers tab; the fragment class check below confirms it.
        tabs.getTabAt(2).select();
        try {
            assertTrue("the follower is not listed", SignedInRun.waitFor(() -> directory.getSupportFragmentManager()
                    .findFragmentById(directory.getBinding().container.getId()) instanceof MyFollowerColleagueFragment
                    && ScreenText.shows(directory, "Bob Ray")));
        } finally {
            // Only the followers cache is cleared here; stop closes the harness.
            MAColleaguesCache.followers.clear();
        }
    }
}
