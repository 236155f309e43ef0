package com.ms.engage.ui.feed.greeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A domain that lands on greetings: the launcher opens the greetings screen with its list of greeting posts; a greeting a
 * coworker sent puts Greetings on the menu, whose screen lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        FeedsCache.allGreetring.clear();
        Cache.greetingsForceRefresh = false;
        run.close();
        SignedInRun.forgetMenu();
    }

    @Test
    public void theLauncherOpensTheGreetingsUnderTheirLabelWithTheGreetingList() throws Exception {
        run.signIn();
        Intent landing = run.landOn("GREETING");
        assertNotNull("the launcher opened no landing page", landing);
        assertEquals(GreetingActivity.class.getName(), landing.getComponent().getClassName());

        GreetingActivity greetings = Robolectric.buildActivity(GreetingActivity.class, landing).setup().get();
        assertTrue(SignedInRun.shows(greetings.getWindow().getDecorView(), ConfigurationCache.GreetingsLabel));
        assertTrue(greetings.getSupportFragmentManager().findFragmentByTag("AllPostFragment") instanceof AllGreetingFeedFragment);
    }

    @Test
    public void theMenusGreetingsListsTheGreetingACoworkerSent() throws Exception {
        Intent next = run.fromMenu("Greetings", GreetingActivity.class, (acme, ann) -> acme.sendGreeting(acme.user("bob@acme.test"),
                ann, "birthday", "Happy birthday, Ann!", System.currentTimeMillis() / 1000));
        GreetingActivity greetings = run.open(Robolectric.buildActivity(GreetingActivity.class, next).setup()).get();
        assertTrue("the greeting is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(greetings),
                "Bob Ray sent Ann Lee a birthday greeting: Happy birthday, Ann!")));
    }

    /** The list starts right under the search bar (no empty band), and the greeting's row is inset from the screen's edge. */
    @Test
    public void theGreetingRowSitsUnderTheSearchBarInsetFromTheEdge() throws Exception {
        Intent next = run.fromMenu("Greetings", GreetingActivity.class, (acme, ann) -> acme.sendGreeting(acme.user("bob@acme.test"),
                ann, "birthday", "Happy birthday, Ann!", System.currentTimeMillis() / 1000));
        GreetingActivity greetings = run.open(Robolectric.buildActivity(GreetingActivity.class, next).setup()).get();
        assertTrue("the greeting is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(greetings),
                "Happy birthday, Ann!")));
        AllGreetingFeedFragment list = (AllGreetingFeedFragment) greetings.getSupportFragmentManager().findFragmentByTag("AllPostFragment");
        android.view.View row = SignedInRun.row(list.binding.feedList, 0);
        assertNotNull("the greeting's row does not show", row);
        int[] search = new int[2];
        int[] listAt = new int[2];
        int[] picture = new int[2];
        greetings.binding.searchBtn.getRoot().getLocationOnScreen(search);
        list.binding.feedList.getLocationOnScreen(listAt);
        row.findViewById(com.ms.engage.R.id.feed_profile_img).getLocationOnScreen(picture);
        assertEquals("the list does not start under the search bar", search[1] + greetings.binding.searchBtn.getRoot().getHeight(), listAt[1]);
        assertTrue("the greeting's picture sits at the screen's edge", picture[0] > 0);
    }
}
