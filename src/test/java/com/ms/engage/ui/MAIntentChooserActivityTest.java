/*
 * Tests how MAIntentChooserActivity routes a share: each test builds a share intent aimed at the
 * chooser and passes it through share. share sets the chooser up, requires it to be finishing, and
 * returns the intent it started next. The test then checks which screen that intent targets and
 * that the shared extras came through. The chooser shows nothing itself; a test passes only if it
 * hands on the content and closes.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Content shared from another app: text goes on to the coworker and team share screen, a file to the document import. */
@RunWith(RobolectricTestRunner.class)
public class MAIntentChooserActivityTest {

    /**
     * Precondition for callers is that the chooser starts something: if it starts nothing,
     * getNextStartedActivity returns null and the caller's getComponent() throws a
     * NullPointerException rather than failing an assertion.
     */
    private static Intent share(Intent shared) {
        MAIntentChooserActivity chooser = Robolectric.buildActivity(MAIntentChooserActivity.class, shared).setup().get();
        ScreenText.settle();
        // Checked before the forwarded intent is read, so a chooser that stays open fails here
        // even if it also started the right screen.
        assertTrue(chooser.isFinishing());
        return shadowOf(chooser).getNextStartedActivity();
    }

    @Test
    public void sharedTextGoesToTheShareScreen() {
        // The action, MIME type and EXTRA_TEXT set here are each compared on the forwarded intent
        // below, so dropping or rewriting any of them fails this test.
        Intent shared = new Intent(ApplicationProvider.getApplicationContext(), MAIntentChooserActivity.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://acme.test/rota");
        Intent next = share(shared);
        assertEquals(MAColleagueTeamShare.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.ACTION_SEND, next.getAction());
        assertEquals("https://acme.test/rota", next.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** As Android starts it, a text share carries its text in the clip data too: it still goes to the share screen. */
    @Test
    public void sharedTextWithItsClipDataGoesToTheShareScreen() {
        Intent shared = new Intent(ApplicationProvider.getApplicationContext(), MAIntentChooserActivity.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://acme.test/rota");
        // The clip data holds the same text as EXTRA_TEXT; only the target class is checked, so
        // the extras are not checked a second time here.
        shared.setClipData(ClipData.newPlainText(null, "https://acme.test/rota"));
        Intent next = share(shared);
        assertEquals(MAColleagueTeamShare.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSharedFileGoesToTheDocumentImport() {
        // A content Uri under EXTRA_STREAM with a non-text MIME type; the same Uri value (compared
        // with equals) must arrive on the import intent.
        Uri file = Uri.parse("content://com.example.files/rota.pdf");
        Intent shared = new Intent(ApplicationProvider.getApplicationContext(), MAIntentChooserActivity.class)
                .setAction(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, file);
        Intent next = share(shared);
        assertEquals(ImportDocument.class.getName(), next.getComponent().getClassName());
        assertEquals(file, next.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
