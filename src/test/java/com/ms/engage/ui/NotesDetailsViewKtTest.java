package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.trackers.TrackerDetailsWebViewTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Notes: from the menu Ann opens the notes the server lists and taps one; shown under its title, its page loaded from its link. */
@RunWith(RobolectricTestRunner.class)
public class NotesDetailsViewKtTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        if (Cache.masterNotes != null) {
            Cache.masterNotes.clear();
            Cache.allNotes.clear();
        }
        SignedInRun.forgetMenu();
        run.close();
    }

    @Test
    public void aNoteShowsItsTitleAndPage() throws Exception {
        // a coworker wrote a note before Ann signs in: her menu lists Notes
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        CompanyStore.User dana = run.server.store.addUser("acme", "dana@acme.test", "d4na", "Dana", "Park", false);
        String id = (String) acme.addNote(dana, "Handover notes", "<p>The keys are in the safe.</p>", 1_700_000_000L).get("id");
        run.signIn();

        NotesListViewKt list = Robolectric.buildActivity(NotesListViewKt.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Notes", NotesListViewKt.class)).setup().get();
        assertTrue("the server's notes are not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Handover notes")));
        TrackerDetailsWebViewTest.tapRow(list.getWindow().getDecorView(), "Handover notes");
        Intent opened = SignedInRun.nextStarted(list);
        assertEquals(NotesDetailsViewKt.class.getName(), opened.getComponent().getClassName());
        NotesDetailsViewKt screen = Robolectric.buildActivity(NotesDetailsViewKt.class, opened).setup().get();

        WebView page = screen.binding.noteLayout.webView;
        String link = "https://" + run.server.companyHost("acme") + "/notes/" + id;
        assertTrue("the note's page was not loaded", SignedInRun.waitFor(() -> link.equals(shadowOf(page).getLastLoadedUrl())));
        ScreenText.assertShows(screen, "Handover notes");
        // the page the web view loads, with the session the app gave it, holds the note's body
        okhttp3.Response body = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(link)
                .header("Cookie", String.valueOf(android.webkit.CookieManager.getInstance().getCookie(link))).build()).execute();
        assertTrue("the note's page does not hold its body", body.body().string().contains("The keys are in the safe."));
    }
}
