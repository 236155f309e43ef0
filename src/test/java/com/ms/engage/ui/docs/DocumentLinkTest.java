/*
 * Signs in, has the server's company add a document for Bob, and opens the download screen with
 * only that document's identifier and the link flag. It then checks that the owner and title shown
 * are the ones the server holds. Cleanup empties the shared document cache and closes the run, so
 * no fetched document carries into later tests.
 */
package com.ms.engage.ui.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.DocsCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.AttachmentDownloadView;
import com.ms.engage.ui.SignedInRun;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A link to a document (doc_id, FROM_LINK, as the media gallery and a course's links open one): its details come from the server. */
@RunWith(RobolectricTestRunner.class)
public class DocumentLinkTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // The cache is a singleton, so without this a document fetched here could stay in it for
        // the next test.
        DocsCache.getInstance().clearAll();
        run.close();
    }

    @Test
    public void aLinkedFileShowsItsNameAndOwnerFromTheServer() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // The map's "IN" entry becomes the doc_id extra, and the title assertion below expects the
        // file name given here.
        Map<String, Object> minutes = acme.addDocument(acme.user("bob@acme.test"), "0", "Minutes.txt", false, 1_700_000_000L);
        Intent link = new Intent(ApplicationProvider.getApplicationContext(), AttachmentDownloadView.class)
                .putExtra("doc_id", (String) minutes.get("IN")).putExtra("FROM_LINK", true);
        AttachmentDownloadView screen = Robolectric.buildActivity(AttachmentDownloadView.class, link).setup().get();

        TextView owner = screen.findViewById(R.id.doc_creator_name);
        // The owner arrives after the screen is set up, so it is polled; the title is read only
        // once this has succeeded.
        assertTrue("the server's details are not shown", SignedInRun.waitFor(() -> "Bob Ray".contentEquals(owner.getText())));
        assertEquals("Minutes.txt", ((TextView) screen.findViewById(R.id.doc_title)).getText().toString());
    }
}
