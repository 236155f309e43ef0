package com.ms.engage.ui.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ComposeScreen;
import com.ms.engage.ui.SignedInRun;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tracker's entry: from the menu's Trackers Ann opens a tracker's page; an entry's row in it opens the entry, with
 * the fields the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerEntryScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterTracker.clear();
        Cache.allTrackerList.clear();
        SignedInRun.forgetMenu();
        run.close();
    }

    @Test
    public void anEntrysRowShowsItsFields() throws Exception {
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        String tracker = (String) acme.addTracker("Store audits").get("id");
        run.signIn();
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("Store", "Memphis 14");
        fields.put("Score", "92");
        String entry = (String) acme.addTrackerEntry(acme.user("ann@acme.test"), tracker, fields, System.currentTimeMillis()).get("id");

        TrackerDetailsWebView page = TrackerDetailsWebViewTest.openTracker(run, "Store audits");
        // Ann taps the entry's row in the tracker's page (its web content asks the screen to open the row's link)
        WebView web = page.findViewById(AppResources.ViewIds.webview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page loads half a second after the screen opens
        String host = "https://" + run.server.companyHost("acme");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, host + "/user/v2/trackers/" + tracker + "?row_id=" + entry);
        Intent opened = SignedInRun.nextStarted(page);
        assertEquals(TrackerEntryScreen.class.getName(), opened.getComponent().getClassName());

        TrackerEntryScreen screen = Robolectric.buildActivity(TrackerEntryScreen.class, opened).setup().get();
        assertTrue("the entry's fields are not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Memphis 14")));
        assertTrue(ComposeScreen.shows(screen, "Score"));
        assertEquals(tracker, screen.getTrackerId());
    }
}
