package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.docs.DocsListView;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.BottomSheetMenu;

import java.util.Map;

import ms.imfusion.model.BaseGridModel;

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
    private PushService push;

    @After
    public void stop() throws Exception {
        if (push != null) {
            push.onDestroy();
        }
        DocsCache.getInstance().clearAll();
        Cache.tempFileMetaData = null;
        run.close();
    }

    @Test
    public void aFilesMetadataShowsItsNameAndFields() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String id = (String) acme.addDocument(acme.user("bob@acme.test"), "0", "Rules.pdf", false, 1_700_000_000L).get("IN");
        acme.describeDocument(id, "The company rules", Map.of("Site", "Plant 3"));
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        push = Robolectric.setupService(PushService.class);
        BaseGridModel documents = new BaseGridModel("documents");
        documents.actionClass = DocsListView.class;
        Utility.callActivity(documents, landing);
        DocsListView list = Robolectric.buildActivity(DocsListView.class, SignedInRun.nextStarted(landing)).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));
        // a long press on the file's row opens its menu, whose Metadata (code 213) opens the screen
        list.getCurrentFragment().getBinding().teamList.getChildAt(0).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue("the file's menu has no metadata", SignedInRun.waitFor(() -> menu.getDialog() != null
                && menu.getDialog().getWindow().getDecorView().findViewWithTag(213) != null));
        menu.getDialog().getWindow().getDecorView().findViewWithTag(213).performClick();
        DocMetadataView metadata = Robolectric.buildActivity(DocMetadataView.class, SignedInRun.nextStarted(list)).setup().get();

        ScreenText.assertShows(metadata, metadata.getString(R.string.str_metadata));
        ScreenText.assertShows(metadata, "Rules.pdf");
        assertTrue("the metadata is not shown", SignedInRun.waitFor(() -> ScreenText.shows(metadata, "The company rules")));
        ScreenText.assertShows(metadata, "Plant 3");
    }
}
