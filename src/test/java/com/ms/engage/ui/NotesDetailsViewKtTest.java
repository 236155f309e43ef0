package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A note opened from the notes list: its details come from the server; shown under its title, its page loaded from its link. */
@RunWith(RobolectricTestRunner.class)
public class NotesDetailsViewKtTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        if (Cache.masterNotes != null) {
            Cache.masterNotes.clear();
        }
        run.close();
    }

    @Test
    public void aNoteShowsItsTitleAndPage() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = (String) acme.addNote(acme.user("bob@acme.test"), "Handover notes", 1_700_000_000L).get("id");

        // As the notes list opens a note (DispatchClickListener).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotesDetailsViewKt.class).putExtra("noteId", id);
        NotesDetailsViewKt screen = Robolectric.buildActivity(NotesDetailsViewKt.class, intent).setup().get();

        WebView page = screen.binding.noteLayout.webView;
        String link = "https://" + run.server.companyHost("acme") + "/notes/" + id;
        assertTrue("the note's page was not loaded", SignedInRun.waitFor(() -> link.equals(shadowOf(page).getLastLoadedUrl())));
        ScreenText.assertShows(screen, "Handover notes");
    }
}
