package com.ms.engage.ui.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Ann's submissions to a library tracker, as the library item's "view your submissions" opens them: the newest entry's
 * page opens (on the site's mobile address), and the arrows step to the older one.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerSubmissionScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void herEntriesOpenNewestFirstAndTheArrowsStepThroughThem() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String older = (String) acme.addTrackerSubmission(ann, "T5", 1_000L).get("id");
        String newer = (String) acme.addTrackerSubmission(ann, "T5", 2_000L).get("id");
        acme.addTrackerSubmission(acme.user("bob@acme.test"), "T5", 3_000L);
        run.landOn("D");

        // as a library tracker item opens it (LibraryItemAdapter, viewUrSubmissions: the item's link id)
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), TrackerSubmissionScreen.class).putExtra("link_id", "T5");
        TrackerSubmissionScreen screen = Robolectric.buildActivity(TrackerSubmissionScreen.class, open).setup().get();
        WebView page = screen.findViewById(R.id.webView);
        assertTrue("her newest entry did not open", SignedInRun.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null
                && shadowOf(page).getLastLoadedUrl().endsWith("/mobile/v2/tracker/data/" + newer)));
        assertTrue(SignedInRun.shows(screen.findViewById(R.id.index), "1"));

        screen.findViewById(R.id.rightIcon).performClick();
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/mobile/v2/tracker/data/" + older));
        assertEquals("2", ((android.widget.TextView) screen.findViewById(R.id.index)).getText().toString());
        // the last of her two entries: no further step
        assertTrue(!screen.findViewById(R.id.rightIcon).isEnabled());
    }
}
