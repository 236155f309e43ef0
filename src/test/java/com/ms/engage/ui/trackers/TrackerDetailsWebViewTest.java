package com.ms.engage.ui.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.utils.Utility;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Trackers: from the menu Ann opens the trackers the server lists and taps one; its page opens on the tracker's link,
 * and Watch from its menu has the server keep the tracker as one Ann watches.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerDetailsWebViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterTracker.clear();
        Cache.allTrackerList.clear();
        SignedInRun.forgetMenu();
        run.close();
    }

    @Test
    public void theTrackerOpensAndWatchingItIsKeptAtTheServer() throws Exception {
        // the company keeps a tracker before Ann signs in: her menu lists Trackers
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        String id = (String) acme.addTracker("Store audits").get("id");
        run.signIn();
        String entry = (String) acme.addTrackerEntry(acme.user("bob@acme.test"), id, java.util.Map.of("Store", "Memphis 14"), 1_700_000_000_000L).get("id");
        TrackerDetailsWebView screen = openTracker(run, "Store audits");

        assertTrue("the tracker was not loaded", SignedInRun.waitFor(() -> screen.tracker != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WebView page = screen.findViewById(AppResources.ViewIds.webview);
        String url = "https://" + run.server.companyHost("acme") + "/mlink/tracker/" + Base64.encodeToString(id.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
        assertEquals("the tracker's page did not open", url, shadowOf(page).getLastLoadedUrl());
        // the page, with the session the app gave the web view, lists Bob's entry, linked to it
        okhttp3.Response body = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url)
                .header("Cookie", String.valueOf(android.webkit.CookieManager.getInstance().getCookie(url))).build()).execute();
        String html = body.body().string();
        assertTrue("the tracker's page does not list the entry", html.contains("Memphis 14") && html.contains("?row_id=" + entry));

        headerButton(screen.getWindow().getDecorView(), AppResources.drawable.more_action).performClick();
        ListView options = TrackerDetailsWebView.getMoreOptionsPopup(screen).getContentView().findViewById(R.id.more_option_list);
        int watch = -1;
        ScreenText.settle();
        // the rows the shown menu lays out
        for (int i = 0; i < options.getChildCount(); i++) {
            if (SignedInRun.shows(options.getChildAt(i), screen.getString(R.string.str_watch))) {
                watch = options.getFirstVisiblePosition() + i;
            }
        }
        assertTrue("the menu offers no Watch", watch >= 0);
        SignedInRun.tapRow(options, watch);

        assertTrue("the server does not keep the tracker watched",
                SignedInRun.waitFor(() -> acme.watchesTracker(acme.user("ann@acme.test"), id)));
        assertTrue(Cache.masterTracker.get(id).isPinned());
    }

    @Test
    public void theBackKeyLeavesTheTrackersPage() throws Exception {
        run.server.store.addCompany("acme", "Acme").addTracker("Store audits");
        run.signIn();
        TrackerDetailsWebView screen = openTracker(run, "Store audits");

        // the device's back key, pressed and let go
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            screen.dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        }
        assertTrue("the back key did not leave the tracker's page", screen.isFinishing());
    }

    /**
     * Ann, signed in, lands on the feed, opens the menu's Trackers and, once the server's trackers are listed, taps the
     * one named name; returns its page.
     */
    static TrackerDetailsWebView openTracker(SignedInRun run, String name) throws Exception {
        TrackersListView list = Robolectric.buildActivity(TrackersListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Trackers", TrackersListView.class)).setup().get();
        assertTrue("the server's trackers are not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, name)));
        tapRow(list.getWindow().getDecorView(), name);
        Intent opened = SignedInRun.nextStarted(list);
        assertEquals(TrackerDetailsWebView.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(TrackerDetailsWebView.class, opened).setup().get();
    }

    /** Taps the list row (the nearest view with a click listener) holding a text view that shows text. */
    public static void tapRow(View root, String text) {
        View row = textView(root, text);
        assertNotNull("no row shows " + text, row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        ScreenText.settle();
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The header bar's action button tagged with this drawable. */
    private static View headerButton(View view, int tag) {
        if (view.getId() == AppResources.ViewIds.image_action_btn && Integer.valueOf(tag).equals(Utility.getViewTag(view))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = headerButton(((ViewGroup) view).getChildAt(i), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
