package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.model.NoteModel;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A note opened from the notes list: shown under its title, its page loaded from its link. */
@RunWith(RobolectricTestRunner.class)
public class NotesDetailsViewKtTest {

    @After
    public void forgetTheNote() {
        if (Cache.masterNotes != null) {
            Cache.masterNotes.remove("88");
        }
    }

    @Test
    public void aCachedNoteShowsItsTitleAndPage() throws Exception {
        String link = "https://acme.test/notes/88";
        NoteModel note = new NoteModel("88", "Handover notes", false, link, "1700000000", "21", "Bob Ray", "owner",
                false, "", false);
        if (Cache.masterNotes == null) {
            Cache.masterNotes = new HashMap<>();
        }
        Cache.masterNotes.put("88", note);

        // As the notes list opens a note (DispatchClickListener).
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NotesDetailsViewKt.class).putExtra("noteId", "88");
        NotesDetailsViewKt screen = Robolectric.buildActivity(NotesDetailsViewKt.class, intent).setup().get();

        ScreenText.assertShows(screen, "Handover notes");
        WebView page = screen.binding.noteLayout.webView;
        assertTrue("the note's page was not loaded", SignedInRun.waitFor(() -> link.equals(shadowOf(page).getLastLoadedUrl())));
    }
}
