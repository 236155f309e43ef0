package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Manage a document: a file's metadata screen, opened from the file's actions. */
@RunWith(RobolectricTestRunner.class)
public class DocMetadataViewTest {

    @Test
    public void aFilesMetadataShowsItsNameAndFolder() {
        MFile rules = new MFile("57", "Rules.pdf");
        rules.parentDocName = "Handbooks";
        DocsCache.getInstance();
        DocsCache.masterDocsList.put(rules.id, rules);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocMetadataView.class);
        intent.putExtra("docId", "57");
        DocMetadataView metadata = Robolectric.buildActivity(DocMetadataView.class, intent).setup().get();

        ScreenText.assertShows(metadata, metadata.getString(R.string.str_metadata));
        ScreenText.assertShows(metadata, "Rules.pdf");
        ScreenText.assertShows(metadata, "Handbooks");
    }
}
