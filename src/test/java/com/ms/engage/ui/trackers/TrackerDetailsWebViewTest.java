package com.ms.engage.ui.trackers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Engage;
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
 * A tracker's page, as an entry's "Jump to tracker" opens it: the tracker's link opens in the page, and Watch from its
 * menu has the server keep the tracker as one Ann watches.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerDetailsWebViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        Cache.masterTracker.clear();
        run.close();
    }

    @Test
    public void theTrackerOpensAndWatchingItIsKeptAtTheServer() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = (String) acme.addTracker("Store audits").get("id");

        // as TrackerEntryScreen's "Jump to tracker" opens it (ItemClickDispatcher); the screen asks the server for the tracker
        String url = "https://" + Engage.domain + "." + Engage.url + "/mlink/tracker/" + Base64.encodeToString(id.getBytes(), 1);
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), TrackerDetailsWebView.class)
                .putExtra("url", url).putExtra("trackerId", id);
        TrackerDetailsWebView screen = Robolectric.buildActivity(TrackerDetailsWebView.class, open).setup().get();
        assertTrue("the tracker was not loaded", SignedInRun.waitFor(() -> screen.tracker != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WebView page = screen.findViewById(AppResources.ViewIds.webview);
        assertTrue("the tracker's page did not open", url.equals(shadowOf(page).getLastLoadedUrl()));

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
        options.performItemClick(options.getAdapter().getView(watch, null, options), watch, watch);

        assertTrue("the server does not keep the tracker watched",
                SignedInRun.waitFor(() -> acme.watchesTracker(acme.user("ann@acme.test"), id)));
        assertTrue(Cache.masterTracker.get(id).isPinned());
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
