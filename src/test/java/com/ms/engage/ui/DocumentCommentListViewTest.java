package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

/** A document's comments, from the file's menu in the documents list: the server's comments are listed with their senders; send works only once text is typed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class DocumentCommentListViewTest {

    private final SignedInRun run = new SignedInRun();
    private PushService push;

    @After
    public void stop() throws Exception {
        if (push != null) {
            push.onDestroy();
        }
        DocsCache.getInstance().clearAll();
        run.close();
    }

    @Test
    public void theDocumentsCommentsAreListedAndSendWaitsForText() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        Map<String, Object> rules = acme.addDocument(bob, "0", "Rules.pdf", false, 1_700_000_000L);
        acme.addDocumentComment(bob, (String) rules.get("IN"), "Page 3 is outdated", 1_700_000_100L);

        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        push = Robolectric.setupService(PushService.class);
        BaseGridModel documents = new BaseGridModel("documents");
        documents.actionClass = DocsListView.class;
        Utility.callActivity(documents, landing);
        DocsListView list = Robolectric.buildActivity(DocsListView.class, SignedInRun.nextStarted(landing)).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(list.getWindow().getDecorView(), "Rules.pdf")));

        // a long press on the file's row opens its menu, whose Comments (code 203) opens the comments
        list.getCurrentFragment().getBinding().teamList.getChildAt(0).findViewById(R.id.feeds_list_item_id).performLongClick();
        BottomSheetMenu menu = list.getCurrentFragment().getBottomSheetMenu();
        assertTrue("the file's menu has no comments", SignedInRun.waitFor(() -> menu.getDialog() != null
                && menu.getDialog().getWindow().getDecorView().findViewWithTag(203) != null));
        menu.getDialog().getWindow().getDecorView().findViewWithTag(203).performClick();
        Intent opened = SignedInRun.nextStarted(list);
        assertEquals(DocumentCommentListView.class.getName(), opened.getComponent().getClassName());
        DocumentCommentListView screen = Robolectric.buildActivity(DocumentCommentListView.class, opened).setup().get();

        View shown = screen.getWindow().getDecorView();
        assertTrue("Bob's comment is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(shown, "Page 3 is outdated")
                && SignedInRun.shows(shown, "Bob Ray")));

        EditText box = screen.findViewById(R.id.message_edit_text);
        box.setText("   ");
        assertFalse(screen.sendButton.isSelected());
        box.setText("Fixed in v2");
        assertTrue(screen.sendButton.isSelected());
    }
}
