package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.PulsePreferencesUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A company page in the app's web view: the menu's search opens the domain's search page under a back header. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewTest {

    @After
    public void signedOutAgain() {
        PulsePreferencesUtility.INSTANCE.get(ApplicationProvider.getApplicationContext()).edit().remove("last_logged_in").commit();
    }

    @Test
    public void theSearchPageOfTheDomainIsLoaded() {
        // a signed-in session (a true or missing "last_logged_in" sends the web view to the sign-in screen)
        PulsePreferencesUtility.INSTANCE.get(ApplicationProvider.getApplicationContext()).edit().putBoolean("last_logged_in", false).commit();
        // as the side menu's search entry opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BaseWebView.class);
        intent.putExtra("url", "https://acme.example.test/mobile/search/index");
        intent.putExtra("forceHeaderBack", true);
        intent.putExtra("headertitle", "");
        BaseWebView screen = Robolectric.buildActivity(BaseWebView.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(screen.isFinishing());
        WebView web = screen.findViewById(R.id.webview);
        assertEquals("https://acme.example.test/mobile/search/index", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anLmsLinkOffTheCompanyHostOpensWithoutTheSession() {
        String domain = Engage.domain, url = Engage.url, session = Engage.sessionId;
        Engage.domain = "acme";
        Engage.url = "example.test";
        Engage.sessionId = "s3ssion";
        try {
            // a menu link to a learning site on another host, which the screen hands to a browser tab
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BaseWebView.class);
            intent.putExtra("url", "https://lms.elsewhere.test/moodle/course/view.php?id=7");
            intent.putExtra("from_menu_drawer", true);
            BaseWebView screen = Robolectric.buildActivity(BaseWebView.class, intent).create().get();

            assertEquals("https://lms.elsewhere.test/moodle/course/view.php?id=7",
                    shadowOf(screen).getNextStartedActivity().getDataString());
        } finally {
            Engage.domain = domain;
            Engage.url = url;
            Engage.sessionId = session;
        }
    }
}
