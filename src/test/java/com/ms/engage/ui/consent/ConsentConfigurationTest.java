package com.ms.engage.ui.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.communication.JsonDecoder;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

/** The consent configuration: read from the company server once a user with restricted consent lands. */
@RunWith(RobolectricTestRunner.class)
public class ConsentConfigurationTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        ConfigurationCache.isRestrictedConsentEnable = false;
        run.close();
    }

    /** Ann's navigation is restricted away from the office: landing, the app reads where the office is and asks where she is. */
    @Test
    public void aRestrictedUserLandingIsAskedForHerLocation() throws Exception {
        run.server.store.addCompany("acme", "Acme").restrictAwayFromOffice(
                run.server.store.addUser("acme", "ann@acme.test", "s3cret", "Ann", "Lee", false),
                40.7128, -74.006, 1000, "Away", "Only chats away from the office.", "Chat");
        run.signIn();
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        assertTrue("the consent configuration was not read",
                SignedInRun.waitFor(() -> "40.7128".equals(ConsentConfigurationRepo.getOfficeLocationLat())));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(landing).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** A configuration answer whose data is not a configuration is a malformed answer, not a configuration. */
    @Test(expected = JSONException.class)
    public void aMalformedConfigurationIsAnError() throws Exception {
        JsonDecoder.getInstance().decode(new ByteArrayInputStream("{\"data\":{\"offLocationConfigs\":\"everywhere\"}}"
                .getBytes(StandardCharsets.UTF_8)), 795, null);
    }
}
