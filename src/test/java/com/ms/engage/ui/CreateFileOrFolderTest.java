/*
 * Robolectric test of CreateFileOrFolder opened from the documents list. It seeds two top-level
 * folders and opens the screen from the intent the list's new-folder action started. It then
 * checks the parent label, the folder chooser the screen starts, the label after the chooser
 * returns, and that a name with a dot is refused with a toast. One SignedInRun is held in a field
 * and closed in stop after each test, even when an assertion fails.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.docs.DocsListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** New folder from the documents screen: the parent defaults to My Drive, another can be picked, and a name with a dot is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class CreateFileOrFolderTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void theFolderGoesUnderMyDriveAndADottedNameIsRefused() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // addDocument returns a map whose IN entry is the new document's id, kept as a String to
        // compare with the extras below.
        String shared = (String) acme.addDocument(acme.user("ann@acme.test"), "0", "Shared", true, 1_700_000_000L).get("IN");
        String myDrive = (String) acme.addDocument(acme.user("ann@acme.test"), "0", "My Drive", true, 1_700_000_000L).get("IN");
        DocsListView list = run.documents("My Drive");
        list.handleCreateAFolder(); // the add menu's new folder
        // The screen is built from the intent the list started, so it gets the list's extras.
        CreateFileOrFolder screen = Robolectric.buildActivity(CreateFileOrFolder.class, SignedInRun.nextStarted(list)).setup().get();

        assertEquals("My Drive", ((TextView) screen.findViewById(R.id.parent_folder)).getText().toString());

        screen.findViewById(R.id.select_folder_layout).performClick();
        // The chooser is only inspected through the shadow, not run; its intent is checked for
        // target and extras.
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DocsListActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // The chooser opens at the current parent, My Drive's id.
        assertEquals(myDrive, chooser.intent.getStringExtra("intentDocId"));
        assertTrue(chooser.intent.getBooleanExtra("fromFolderChooser", false));
        // the chooser hands back the picked folder with its pick code
        shadowOf(screen).receiveResult(chooser.intent, 501, new Intent().putExtra("folderId", shared));
        // After the result arrives, the parent label reads the returned folder's name.
        assertEquals("Shared", ((TextView) screen.findViewById(R.id.parent_folder)).getText().toString());

        ((EditText) screen.findViewById(R.id.folder_name)).setText("Q3.reports");
        // The name Q3.reports contains a dot, so Done shows the folder-name toast, and the screen
        // stays open.
        screen.findViewById(R.id.action_btn).performClick();
        assertEquals(screen.getString(R.string.str_valid_folder_name), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
