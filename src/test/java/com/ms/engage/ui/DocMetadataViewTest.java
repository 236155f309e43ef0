package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Manage a document: a file's metadata screen, opened from the file's menu, shows the file and the metadata the server keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class DocMetadataViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        Cache.tempFileMetaData = null;
    }

    @Test
    public void aFilesMetadataShowsItsNameAndFields() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = (String) acme.addDocument(acme.user("bob@acme.test"), "0", "Rules.pdf", false, 1_700_000_000L).get("IN");
        acme.describeDocument(id, "The company rules", Map.of("Site", "Plant 3"));
        // a long press on the file's row opens its menu, whose Metadata (code 213) opens the screen
        Intent opened = SignedInRun.fromFileMenu(run.documents("Rules.pdf"), 213);
        DocMetadataView metadata = Robolectric.buildActivity(DocMetadataView.class, opened).setup().get();

        ScreenText.assertShows(metadata, metadata.getString(R.string.str_metadata));
        ScreenText.assertShows(metadata, "Rules.pdf");
        assertTrue("the metadata is not shown", SignedInRun.waitFor(() -> ScreenText.shows(metadata, "The company rules")));
        ScreenText.assertShows(metadata, "Plant 3");
    }
}
