/*
 * Drives AccountMangerForGoogle with a signed-in SignedInRun. A Google account and its OAuth token
 * are placed in the shadow AccountManager, and the fake server's store holds contacts for that
 * account and for one other. Once the activity is launched, the test answers its account chooser
 * with the account's name and waits for the screen to finish. Only the chosen account's single
 * contact should then be in MAColleaguesCache.googleContactsColleagueList.
 */
package com.ms.engage.invitecontacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Invite contacts: Ann picks her Google account on the device and her Google contacts are fetched for inviting. */
@RunWith(RobolectricTestRunner.class)
public class AccountMangerForGoogleTest {

    private final SignedInRun run = new SignedInRun();

    /**
     * The contacts list is static and outlives the test, so it is cleared before the run closes.
     */
    @After
    public void stop() throws Exception {
        MAColleaguesCache.googleContactsColleagueList.clear();
        run.close();
    }

    @Test
    public void thePickedAccountsContactsAreFetched() throws Exception {
        run.signIn();
        Context app = ApplicationProvider.getApplicationContext();
        // the device's Google account, whose token the account manager holds (Google's sign-in, a stand-in here)
        Account google = new Account("ann.lee@gmail.com", "com.google");
        shadowOf(AccountManager.get(app)).addAccount(google);
        // The token type is "oauth2:" plus the screen's scope, and the token is the one the
        // server's store issues for this account.
        AccountManager.get(app).setAuthToken(google, "oauth2:" + AccountMangerForGoogle.SCOPE, run.server.store.googleToken(google.name));
        run.server.store.addGoogleContact(google.name, "Carla Diaz", "carla@example.test");
        // Because this contact belongs to another account, a result of exactly one shows that the
        // fetch is limited to the picked account.
        run.server.store.addGoogleContact("someone.else@gmail.com", "Dan Fox", "dan@example.test");

        // as the contacts tab's connect button opens it
        AccountMangerForGoogle screen = Robolectric.buildActivity(AccountMangerForGoogle.class,
                new Intent(app, AccountMangerForGoogle.class)).setup().get();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the account chooser is not opened", chooser);
        // 1601 is the request code the screen starts its chooser with.
        assertEquals(1601, chooser.requestCode);
        // "authAccount" is the extra under which an account chooser returns the chosen account's
        // name.
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("authAccount", google.name));

        // The fetch runs asynchronously, so the test polls until the screen finishes and then
        // checks its OK result.
        assertTrue("the contacts are not fetched", SignedInRun.waitFor(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, MAColleaguesCache.googleContactsColleagueList.size());
        EngageUser carla = MAColleaguesCache.googleContactsColleagueList.get(0);
        assertEquals("Carla Diaz", carla.name);
        assertEquals("carla@example.test", carla.emailId);
    }
}
