/*
 * A Robolectric test of the own-status list: it seeds three status suggestions, signs in, then
 * sets Ann's status on the server as if from another device. It checks that the list shows the
 * recent status and the active suggestions, minus any suggestion that matches a recent status in
 * everything but letter case. Teardown resets the static user and status caches so the next test
 * starts empty.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Status from the own profile: the recent ones and the domain's suggestions, from the server; "new status" opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class CustomStatusListScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void forgetTheStatuses() throws Exception {
        Engage.myUser = null;
        Cache.recentStatus = new ArrayList<>();
        Cache.customStatusOptions.clear();
        run.close();
    }

    @Test
    public void recentStatusesComeFirstThenTheSuggestionsNotAmongThem() throws Exception {
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        // Seeded before sign-in because the sign-in caches the suggestions; only the ones flagged
        // true are expected to be shown ("On holiday" is false).
        acme.addStatusSuggestion("working remotely", "", true);
        acme.addStatusSuggestion("Out sick", "", true);
        acme.addStatusSuggestion("On holiday", "", false);
        run.signIn();
        // Ann set a status on another device
        acme.setStatus(acme.user("ann@acme.test"), "Working remotely", "");

        CustomStatusListScreen screen = Robolectric.buildActivity(CustomStatusListScreen.class).setup().get();

        // the suggestions the sign-in cached show at once; the recent status once the server's answer is in
        assertTrue("the suggestions are not shown", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Out sick")
                && ScreenText.shows(screen, "Working remotely")));
        assertFalse(ScreenText.shows(screen, "On holiday"));
        // Dropped because it matches the recent "Working remotely" except for case.
        assertFalse(ScreenText.shows(screen, "working remotely"));
        ScreenText.assertShows(screen, "Working remotely");
        // Two rows: the recent "Working remotely" and the suggestion "Out sick".
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.statusRecycler)).getAdapter().getItemCount());

        screen.findViewById(R.id.newStatus).performClick();
        // The editor is started for a result, so the list can learn that a new status was added.
        ShadowActivity.IntentForResult editor = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddCustomStatusScreen.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(CustomStatusListScreen.ADD_STATUS_REQUEST, editor.requestCode);
    }
}
