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

    @Test
    public void aCoworkersProfileShowsTheNameOnItsInfoTab() {
        MAColleaguesCache.getInstance();
        MAColleaguesCache.addColleaguetoMaster(new EngageUser("31", "Dan Oak"));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColleagueProfileView.class);
        intent.putExtra("felixId", "31");
        ColleagueProfileView profile = Robolectric.buildActivity(ColleagueProfileView.class, intent).setup().get();
        ScreenText.settle();

        assertFalse(profile.isFinishing());
        assertTrue(profile.getInfoFragment() instanceof ColleagueInfoFragment);
        assertTrue(profile.getInfoFragment().isAdded());
        ScreenText.assertShows(profile, profile.getString(R.string.info_str));
        ScreenText.assertShows(profile, "Dan Oak");
    }
    @Test
    public void theInfoTabShowsTheOfficeCardsDetails() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User bob = acme.user("bob@acme.test");
            acme.setProfileSection(bob, "overview", "Basic info", java.util.Map.of("mobile", "555-0142"));

            // as a People row opens a coworker's profile
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ColleagueProfileView.class).putExtra("felixId", bob.id);
            ColleagueProfileView profile = run.open(Robolectric.buildActivity(ColleagueProfileView.class, intent)).setup().get();
            assertTrue("the office card's details are not on the info tab", SignedInRun.waitFor(() ->
                    SignedInRun.shows(SignedInRun.laidOut(profile), "555-0142")));
            assertEquals("555-0142", MAColleaguesCache.getColleague(bob.id).fullProfile.get(0).other.get(0).value);
        }
    }
}
