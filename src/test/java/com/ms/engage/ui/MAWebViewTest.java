package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page of the company opened in the app's web view: shown under its title and loaded from its address. */
@RunWith(RobolectricTestRunner.class)
public class MAWebViewTest {

    @Test
    public void thePageLoadsUnderItsTitle() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            String url = "https://acme.test/report-a-problem";
            // As the report-a-problem link opens it (Utility.handleReportProblemLink).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MAWebView.class)
                    .putExtra("url", url).putExtra("title", "Report a problem").putExtra("showHeaderBar", true);
            MAWebView screen = Robolectric.buildActivity(MAWebView.class, intent).setup().get();

            ScreenText.assertShows(screen, "Report a problem");
            assertTrue("the page was not loaded",
                    SignedInRun.waitFor(() -> url.equals(shadowOf(screen.webView).getLastLoadedUrl())));
        }
    }
}
