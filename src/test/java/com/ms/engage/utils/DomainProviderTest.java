/*
 * Reads the app's domain content provider the way another app would, through a ContentResolver
 * query on its domain URI, and checks the row before and after sign-in. row() returns the first
 * row's domainName, cookies and appName columns. Once signed in, each value is Base64 text that
 * decoded() turns back into a string.
 */
package com.ms.engage.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Engage;
import com.ms.engage.standin.CompanyServer;
import com.ms.engage.ui.SignInForTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Companion apps read the signed-in domain and session cookie from the domain provider. */
@RunWith(RobolectricTestRunner.class)
public class DomainProviderTest {

    private static final Uri DOMAIN = Uri.parse("content://com.ms.autozone.DomainProvider/domain");

    private static String[] row(Context context) {
        // The cursor is closed by try-with-resources. Only the first row is read.
        try (Cursor c = context.getContentResolver().query(DOMAIN, null, null, null, null)) {
            c.moveToFirst();
            return new String[]{c.getString(c.getColumnIndex("domainName")), c.getString(c.getColumnIndex("cookies")),
                    c.getString(c.getColumnIndex("appName"))};
        }
    }

    private static String decoded(String value) {
        // NO_WRAP decodes values written without line breaks, and new String uses the platform
        // charset.
        return new String(Base64.decode(value, Base64.NO_WRAP));
    }

    @Test
    public void itGivesNothingSignedOutAndTheDomainAndSessionCookieOnceSignedIn() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // freshProcess clears the sign-in state, so the signed-out row is read first. Its raw
        // values are empty and are compared without decoding.
        SignInForTests.freshProcess();
        assertEquals("", row(app)[0]);
        assertEquals("", row(app)[1]);

        CompanyServer server = SignInForTests.signIn(app);
        try {
            String[] row = row(app);
            // The decoded domain must equal Utility.getDomainUrl. The cookie must pair the session
            // cookie's name with Engage.sessionId.
            assertEquals(Utility.getDomainUrl(app), decoded(row[0]));
            assertTrue(decoded(row[0]).startsWith("acme.localhost:"));
            assertEquals("_felix_session_id=" + Engage.sessionId, decoded(row[1]));
            assertEquals("Staff App", decoded(row[2]));
        } finally {
            // Closed in finally, so a failing assert still shuts the server down.
            server.close();
        }
    }
}
