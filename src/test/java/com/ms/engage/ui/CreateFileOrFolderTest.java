package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** New folder from the files' upload: the parent defaults to My Drive, another can be picked, and a name with a dot is refused. */
@RunWith(RobolectricTestRunner.class)
public class CreateFileOrFolderTest {

    @After
    public void forgetTheFolders() {
        DocsCache.masterDocsList.clear();
    }

    @Test
    public void theFolderGoesUnderMyDriveAndADottedNameIsRefused() {
        MFolder root = new MFolder("0", "", "Y");
        MFolder shared = new MFolder("12", "Shared", "Y");
        root.uploadFolders.add(shared);
        MFolder myDrive = new MFolder("31", "My Drive", "Y");
        root.uploadFolders.add(myDrive);
        DocsCache.masterDocsList.put("0", root);
        DocsCache.masterDocsList.put("31", myDrive);
        DocsCache.masterDocsList.put("12", shared);

        // as DocsBaseActivity.handleCreateAFolder opens it in the files' root
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CreateFileOrFolder.class);
        intent.putExtra("folderID", "0");
        intent.putExtra("isFromUpload", true);
        CreateFileOrFolder screen = Robolectric.buildActivity(CreateFileOrFolder.class, intent).setup().get();

        assertEquals("My Drive", ((TextView) screen.findViewById(R.id.parent_folder)).getText().toString());

        screen.findViewById(R.id.select_folder_layout).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DocsListActivity.class.getName(), chooser.intent.getComponent().getClassName());
        assertEquals("31", chooser.intent.getStringExtra("intentDocId"));
        assertTrue(chooser.intent.getBooleanExtra("fromFolderChooser", false));
        // the chooser hands back the picked folder with its pick code
        shadowOf(screen).receiveResult(chooser.intent, 501, new Intent().putExtra("folderId", "12"));
        assertEquals("Shared", ((TextView) screen.findViewById(R.id.parent_folder)).getText().toString());

        ((EditText) screen.findViewById(R.id.folder_name)).setText("Q3.reports");
        screen.findViewById(R.id.action_btn).performClick();
        assertEquals(screen.getString(R.string.str_valid_folder_name), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
