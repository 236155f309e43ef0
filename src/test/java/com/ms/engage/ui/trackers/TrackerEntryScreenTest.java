package com.ms.engage.ui.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;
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

/** A tracker's entry: an entry's row in the tracker's page opens the entry, with the fields the server keeps. */
@RunWith(RobolectricTestRunner.class)
public class TrackerEntryScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterTracker.clear();
        run.close();
    }

    @Test
    public void anEntrysRowShowsItsFields() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        String tracker = (String) acme.addTracker("Store audits").get("id");
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("Store", "Memphis 14");
        fields.put("Score", "92");
        String entry = (String) acme.addTrackerEntry(acme.user("ann@acme.test"), tracker, fields, System.currentTimeMillis()).get("id");

        String host = "https://" + Engage.domain + "." + Engage.url;
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), TrackerDetailsWebView.class)
                .putExtra("url", host + "/mlink/tracker/" + Base64.encodeToString(tracker.getBytes(), 1)).putExtra("trackerId", tracker);
        TrackerDetailsWebView page = Robolectric.buildActivity(TrackerDetailsWebView.class, open).setup().get();
        // Ann taps the entry's row in the tracker's page
        WebView web = page.findViewById(AppResources.ViewIds.webview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page loads half a second after the screen opens
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, host + "/user/v2/trackers/" + tracker + "?row_id=" + entry);
        Intent opened = SignedInRun.nextStarted(page);
        assertEquals(TrackerEntryScreen.class.getName(), opened.getComponent().getClassName());

        TrackerEntryScreen screen = Robolectric.buildActivity(TrackerEntryScreen.class, opened).setup().get();
        assertTrue("the entry's fields are not shown", SignedInRun.waitFor(() -> ComposeScreen.shows(screen, "Memphis 14")));
        assertTrue(ComposeScreen.shows(screen, "Score"));
        assertEquals(tracker, screen.getTrackerId());
    }
}
