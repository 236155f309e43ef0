package com.ms.engage.ui.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import com.ms.autozone.Autozone;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.GridData;
import com.ms.engage.R;
import com.ms.engage.communication.JsonDecoder;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.chat.MAChatListView;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/** The consent configuration: read from the company server once a user with restricted consent lands. */
@RunWith(RobolectricTestRunner.class)
public class ConsentConfigurationTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // These fields are static, so a restricted flag left set would restrict every later test.
        ConfigurationCache.isRestrictedConsentEnable = false;
        ConfigurationCache.appLunchInModel = "";
        GridData.init();
        run.close();
    }

    /** Ann's navigation is restricted away from the office: landing, the app reads where the office is and asks where she is. */
    @Test
    public void aRestrictedUserLandingIsAskedForHerLocation() throws Exception {
        // The restriction is stored before signIn, so the configuration is already on the server
        // when the app asks for it.
        run.server.store.addCompany("acme", "Acme").restrictAwayFromOffice(
                run.server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", false),
                40.7128, -74.006, 1000, "Away", "Only chats away from the office.", "Chat");
        run.signIn();
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        // The configuration is fetched after landing, so this polls until the repo holds the
        // office latitude as the string the server sent.
        assertTrue("the consent configuration was not read",
                SignedInRun.waitFor(() -> "40.7128".equals(ConsentConfigurationRepo.getOfficeLocationLat())));
        // No location permission was granted in this test, so landing must end in a request whose
        // first permission is fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(landing).getLastRequestedPermission().requestedPermissions[0]);
    }

    /**
     * Ann is a mile north of the office when she lands: she is asked for her consent and agrees; the consent reaches the
     * company, the app starts again and its navigation lists only the modules open away from the office.
     */
    @Test
    public void awayFromTheOfficeAnnConsentsAndTheNavigationListsOnlyTheOffLocationModules() throws Exception {
        SignedInRun.forgetMenu(); // no module opened yet, as in a new process
        Application app = ApplicationProvider.getApplicationContext();
        // The permissions are granted before landing, so the app can read the simulated fix
        // instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The office is at 40.7128, so 40.7273 is 0.0145° of latitude further north. At about 111
        // km per degree that is roughly 1.6 km, the mile the test describes; the longitude is
        // unchanged, so the offset is due north.
        here.setLatitude(40.7273);
        here.setLongitude(-74.006);
        // The fix is given a current time so it is not stamped at zero.
        here.setTime(System.currentTimeMillis());
        // The shadow LocationManager delivers this fix as the device's position.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        acme.restrictAwayFromOffice(run.server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", false),
                40.7128, -74.006, 1000, "Away", "Only chats away from the office.", "Chat");
        run.signIn();
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        // The dialog is matched by its message text, so some other dialog on top can't satisfy the
        // wait.
        assertTrue("the consent was not asked", SignedInRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && SignedInRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Only chats away from the office.")));
        Dialog consent = ShadowDialog.getLatestDialog();
        // The consent dialog's agree button is found by this id.
        consent.findViewById(R.id.signout_yes_btn_id).performClick();

        // Exactly one consent is expected, so a duplicate submission would also fail this check.
        assertTrue("the consent did not reach the company", SignedInRun.waitFor(() -> acme.consents().size() == 1));
        Intent restart = SignedInRun.nextStarted(landing);
        assertEquals(Autozone.class.getName(), restart.getComponent().getClassName());
        // The restart goes through the Autozone launcher, so the test builds it and then follows
        // the intent it starts next.
        Activity launcher = Robolectric.buildActivity(Autozone.class, restart).setup().get();
        Intent next = SignedInRun.nextStarted(launcher);
        assertEquals("the app did not start again on the module open away from the office",
                MAChatListView.class.getName(), next.getComponent().getClassName());
        // The activity class is taken from the intent, which the assertion above has already fixed
        // as MAChatListView.
        Activity restarted = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                next).setup().get();
        assertTrue(ScreenText.shows(restarted, "Chats"));
        // "Documents" must be absent, which shows the navigation was filtered and not just
        // reordered.
        assertFalse("a module closed away from the office is listed", ScreenText.shows(restarted, "Documents"));
    }

    /** A configuration answer whose data is not a configuration is a malformed answer, not a configuration. */
    @Test(expected = JSONException.class)
    public void aMalformedConfigurationIsAnError() throws Exception {
        // offLocationConfigs holds a plain string where the decoder expects a structure, so
        // decoding must throw JSONException.
        JsonDecoder.getInstance().decode(new ByteArrayInputStream("{\"data\":{\"offLocationConfigs\":\"everywhere\"}}"
                .getBytes(StandardCharsets.UTF_8)), 795, null);
    }
}
