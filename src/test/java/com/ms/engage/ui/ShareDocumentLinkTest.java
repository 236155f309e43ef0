/*
 * Checks the share-link screen reached from a document's file menu: a document uploaded by Bob is
 * seeded, the screen is opened with the intent the menu's Share link item produces, and its file
 * name label is checked. Copy must place the server link on the clipboard and toast, and e-mail
 * must start a SENDTO intent carrying the file name as subject and the link as text. The expected
 * link is built independently from the server's host and the document id.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Share a document's link, from the file's menu: the screen names the document; copy puts the server's link on the clipboard, e-mail writes it in a mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class ShareDocumentLinkTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void theLinkIsCopiedAndMailed() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // The document's id is read from the IN entry of the map the store returns.
        String id = (String) acme.addDocument(acme.user("bob@acme.test"), "0", "Holiday rota.pdf", false, 1_700_000_000L).get("IN");
        // The link ends with the Base64 of the id's bytes; NO_WRAP keeps out a trailing newline,
        // e.g. id "12" gives /mlink/file/MTI=.
        String link = "https://" + run.server.companyHost("acme") + "/mlink/file/" + Base64.encodeToString(id.getBytes(), Base64.NO_WRAP);
        // a long press on the file's row opens its menu, whose Share link (code 1002) opens the screen
        Intent opened = SignedInRun.fromFileMenu(run.documents("Holiday rota.pdf"), 1002);
        // The screen is built from the intent the file menu produced, so it gets the same extras a
        // real long press would give.
        ShareDocumentLink share = Robolectric.buildActivity(ShareDocumentLink.class, opened).setup().get();
        assertEquals("Holiday rota.pdf", ((TextView) share.findViewById(R.id.file_name_view)).getText().toString());

        share.findViewById(R.id.copy_btn).performClick();
        Context app = ApplicationProvider.getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is read from the first item of the primary clip and compared with the expected
        // link.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(share.getString(R.string.entity_link_copied), ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.email_btn).performClick();
        // The mail is not sent here; only the intent the screen started is inspected.
        Intent mail = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Holiday rota.pdf", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(link, mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
