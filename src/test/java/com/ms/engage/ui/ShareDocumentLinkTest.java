package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Share a document's link: the screen names the document; copy puts the link on the clipboard, e-mail writes it in a mail. */
@RunWith(RobolectricTestRunner.class)
public class ShareDocumentLinkTest {

    private static final String LINK = "https://acme.example/docs/d3";

    @After
    public void emptyTheCache() {
        DocsCache.masterDocsList.remove("d3");
    }

    @Test
    public void theLinkIsCopiedAndMailed() {
        AdvancedDocument doc = new AdvancedDocument("d3", "Holiday rota.pdf");
        doc.mLink = LINK;
        DocsCache.masterDocsList.put(doc.id, doc);

        // as the document's menu opens it
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ShareDocumentLink.class).putExtra("docId", "d3").putExtra("docLink", LINK);
        ShareDocumentLink share = Robolectric.buildActivity(ShareDocumentLink.class, intent).setup().get();
        assertEquals("Holiday rota.pdf", ((TextView) share.findViewById(R.id.file_name_view)).getText().toString());

        share.findViewById(R.id.copy_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(share.getString(R.string.entity_link_copied), ShadowToast.getTextOfLatestToast());

        share.findViewById(R.id.email_btn).performClick();
        Intent mail = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Holiday rota.pdf", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(LINK, mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
