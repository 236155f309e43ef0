/*
 * A Robolectric test of the dashboard landing page: after sign-in, the landing route for code "O"
 * has to point at DashboardWebView with the company's dashboard URL. The activity is then built
 * from that intent and its web view is checked for that URL. Teardown removes the preference keys
 * the test wrote, so the next test starts without them.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The dashboard as the domain's landing page: the launcher's route opens the domain's dashboard page in the web view. */
@RunWith(RobolectricTestRunner.class)
public class DashboardWebViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        ApplicationProvider.getApplicationContext().getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit()
                .remove("domain_landing_page").remove("last_logged_in").commit();
        run.close();
    }

    @Test
    public void theDomainsDashboardPageIsLoaded() throws Exception {
        run.signIn();
        // the session counts as signed in ("last_logged_in" false; true or missing sends web views to the sign-in screen)
        ApplicationProvider.getApplicationContext().getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("last_logged_in", false).commit();
        Intent landing = run.landOn("O");
        assertEquals(DashboardWebView.class.getName(), landing.getComponent().getClassName());
        String url = landing.getStringExtra("url");
        // The URL is built from the signed-in company's host plus the fixed dashboard path.
        assertEquals("https://" + run.server.companyHost("acme") + "/mobile/pages/dashboard", url);

        DashboardWebView screen = Robolectric.buildActivity(DashboardWebView.class, landing).setup().get();
        // Lets main-thread work that was posted with a delay run first, so a later finish or a
        // load of another page would show up in the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(screen.isFinishing());
        assertEquals(url, shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
