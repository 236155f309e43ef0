package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ms.engage.Cache.Cache;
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

/** Manage a document: a file's metadata screen, opened from the file's menu, shows the file, its folder and the metadata the server keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class DocMetadataViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
        Cache.tempFileMetaData = null;
        // what the hashtag picker's loads cached
        Cache.hashtagList.clear();
        Cache.searchHashtagList.clear();
    }

    @Test
    public void aFilesMetadataShowsItsNameAndFields() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String handbooks = (String) acme.addDocument(acme.user("bob@acme.test"), "0", "Handbooks", true, 1_700_000_000L).get("IN");
        String id = (String) acme.addDocument(acme.user("bob@acme.test"), handbooks, "Rules.pdf", false, 1_700_000_000L).get("IN");
        acme.describeDocument(id, "The company rules", Map.of("Site", "Plant 3"));
        // in the folder Handbooks, a long press on the file's row opens its menu, whose Metadata (code 213) opens the screen
        DocsListView list = run.documents("Handbooks");
        list.getCurrentFragment().getBinding().teamList.getChildAt(0).findViewById(R.id.feeds_list_item_id).performClick();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        DocMetadataView metadata = Robolectric.buildActivity(DocMetadataView.class, SignedInRun.fromFileMenu(list, 213)).setup().get();

        ScreenText.assertShows(metadata, metadata.getString(R.string.str_metadata));
        ScreenText.assertShows(metadata, "Rules.pdf");
        ScreenText.assertShows(metadata, "Handbooks"); // the folder it is in
        assertTrue("the metadata is not shown", SignedInRun.waitFor(() -> ScreenText.shows(metadata, "The company rules")));
        ScreenText.assertShows(metadata, "Plant 3");
    }

    /** The one who added the file edits its metadata (the pencil, a field's new value, Save): the server keeps it. */
    @Test
    public void aFilesOwnerSavesItsMetadata() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = (String) acme.addDocument(acme.user("ann@acme.test"), "0", "Rules.pdf", false, 1_700_000_000L).get("IN");
        acme.describeDocument(id, "The company rules", Map.of("Site", "Plant 3"));
        DocMetadataView metadata = Robolectric.buildActivity(DocMetadataView.class,
                SignedInRun.fromFileMenu(run.documents("Rules.pdf"), 213)).setup().get();
        assertTrue("the metadata is not shown", SignedInRun.waitFor(() -> ScreenText.shows(metadata, "Plant 3")
                && metadata.findViewById(R.id.image_action_btn) != null));

        metadata.findViewById(R.id.image_action_btn).performClick();
        ((android.widget.TextView) SignedInRun.find(SignedInRun.laidOut(metadata), "Plant 3")).setText("Plant 4");
        SignedInRun.find(metadata.getWindow().getDecorView(), metadata.getString(R.string.save_txt)).performClick();

        assertTrue("the server kept no new value", SignedInRun.waitFor(() ->
                "Plant 4".equals(((Map<?, ?>) ((java.util.List<?>) acme.folderPage("0", false, 1, 50).get(0).get("subfields")).get(0)).get("value"))));
    }

    /**
     * The one who added the file opens the hashtag picker from its metadata (the pencil, then the hashtags row): it
     * lists the company's hashtags a page (20) at a time, and typing part of a name past that page finds it.
     */
    @Test
    public void theHashtagPickerListsTheCompanysHashtagsAndFindsOneBySearch() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addHashtag("forklift");
        for (int i = 1; i < 20; i++) {
            acme.addHashtag("tag" + i);
        }
        acme.addHashtag("safety"); // the 21st, past the first page
        String id = (String) acme.addDocument(acme.user("ann@acme.test"), "0", "Rules.pdf", false, 1_700_000_000L).get("IN");
        acme.describeDocument(id, "The company rules", Map.of("Site", "Plant 3"));
        DocMetadataView metadata = Robolectric.buildActivity(DocMetadataView.class,
                SignedInRun.fromFileMenu(run.documents("Rules.pdf"), 213)).setup().get();
        assertTrue("the metadata is not shown", SignedInRun.waitFor(() -> ScreenText.shows(metadata, "Plant 3")
                && metadata.findViewById(R.id.image_action_btn) != null));

        metadata.findViewById(R.id.image_action_btn).performClick();
        metadata.findViewById(R.id.hashtag_text).performClick();
        assertTrue("the company's hashtags are not listed", SignedInRun.waitFor(() -> ScreenText.shows(metadata, "forklift")));
        assertFalse(ScreenText.shows(metadata, "safety"));

        ((SelectHastagFragment) metadata.getSupportFragmentManager().findFragmentByTag(SelectHastagFragment.TAG)).searchEditText.setText("saf");
        assertTrue("the search does not list the hashtag", SignedInRun.waitFor(() -> ScreenText.shows(metadata, "safety")));
    }
}
