package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.docs.DocsListView;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Browse documents: a folder of the documents list opens with its name, its sub-folders and its files, as the server holds them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp") // a document row stacks its views under the header, search and bottom bar: rows fit on a tall screen
public class DocsListActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void aFolderShowsItsNameSubFoldersAndFiles() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        Map<String, Object> handbooks = acme.addDocument(bob, "0", "Handbooks", true, 1_700_000_000L);
        acme.addDocument(bob, (String) handbooks.get("IN"), "Policies", true, 1_700_000_000L);
        acme.addDocument(bob, (String) handbooks.get("IN"), "Rules.pdf", false, 1_700_000_000L);
        DocsListView list = run.documents("Handbooks");

        // as the screens that pick or open a folder start it (CreateFileOrFolder, the move chooser)
        Intent opened = new Intent(list, DocsListActivity.class).putExtra("intentDocId", (String) handbooks.get("IN"));
        DocsListActivity docs = Robolectric.buildActivity(DocsListActivity.class, opened).setup().get();

        assertFalse(docs.isFinishing());
        View screen = docs.getWindow().getDecorView();
        assertTrue("the folder's contents are not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Policies")
                && SignedInRun.shows(screen, "Rules.pdf")));
        assertTrue(SignedInRun.shows(screen, "Handbooks"));
    }

    /** Ann moves Rules.pdf from its folder's action sheet and presses the move picker's Move at the top folder: the file is there. */
    @Test
    public void aFileMovesToTheFolderPicked() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        Map<String, Object> handbooks = acme.addDocument(ann, "0", "Handbooks", true, 1_700_000_000L);
        Map<String, Object> rules = acme.addDocument(ann, (String) handbooks.get("IN"), "Rules.pdf", false, 1_700_000_000L);
        DocsListView list = run.documents("Handbooks");
        Intent opened = new Intent(list, DocsListActivity.class).putExtra("intentDocId", (String) handbooks.get("IN"));
        DocsListActivity docs = run.open(Robolectric.buildActivity(DocsListActivity.class, opened)).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(docs.getWindow().getDecorView(), "Rules.pdf")));

        // the row's more glyph, then Move on its action sheet
        int at = 0;
        while (!"Rules.pdf".equals(docs.docsList.get(at).name)) at++;
        SignedInRun.row(docs.findViewById(R.id.main_files_list), at).findViewById(R.id.more_action).performClick();
        SignedInRun.find(docs.docOptionsSheet.getWindow().getDecorView(), docs.getString(R.string.str_move)).performClick();
        Intent pick = SignedInRun.nextStarted(docs);
        DocsListActivity picker = run.open(Robolectric.buildActivity(DocsListActivity.class, pick)).setup().get();
        picker.findViewById(R.id.move_btn).performClick();
        shadowOf(docs).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertTrue("the file was not moved", SignedInRun.waitFor(() -> acme.folderPage("0", false, 1, 50).stream()
                .anyMatch(doc -> rules.get("IN").equals(doc.get("IN")))));
    }
}
