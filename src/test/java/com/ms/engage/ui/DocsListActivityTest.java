package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.communication.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Browse documents: a cached folder opens with its name, its sub-folders and its files. */
@RunWith(RobolectricTestRunner.class)
public class DocsListActivityTest {

    @Test
    public void aFolderShowsItsNameSubFoldersAndFiles() {
        ScreenText.startPushService();
        ScreenText.settle();
        MFolder handbooks = new MFolder("55", "Handbooks", "Y");
        handbooks.folders.add(new MFolder("56", "Policies", "Y"));
        handbooks.files.add(new MFile("57", "Rules.pdf"));
        DocsCache.getInstance();
        DocsCache.masterDocsList.put(handbooks.id, handbooks);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocsListActivity.class);
        intent.putExtra("intentDocId", "55");
        DocsListActivity docs = Robolectric.buildActivity(DocsListActivity.class, intent).setup().get();

        assertFalse(docs.isFinishing());
        ScreenText.assertShows(docs, "Handbooks");
        ScreenText.assertShows(docs, "Policies");
        ScreenText.assertShows(docs, "Rules.pdf");
    }
}
