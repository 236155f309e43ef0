package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A document's comments, from the file's menu in the documents list: the server's comments are listed with their senders and dates; send works only once text is typed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class DocumentCommentListViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    @Test
    public void theDocumentsCommentsAreListedAndSendWaitsForText() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        Map<String, Object> rules = acme.addDocument(bob, "0", "Rules.pdf", false, 1_700_000_000L);
        acme.addDocumentComment(bob, (String) rules.get("IN"), "Page 3 is outdated", 1_700_000_100L);

        // a long press on the file's row opens its menu, whose Comments (code 203) opens the comments
        Intent opened = SignedInRun.fromFileMenu(run.documents("Rules.pdf"), 203);
        assertEquals(DocumentCommentListView.class.getName(), opened.getComponent().getClassName());
        DocumentCommentListView screen = Robolectric.buildActivity(DocumentCommentListView.class, opened).setup().get();

        View shown = screen.getWindow().getDecorView();
        assertTrue("Bob's comment is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(shown, "Page 3 is outdated")
                && SignedInRun.shows(shown, "Bob Ray")));
        // its time as a date, not the server's raw number
        assertTrue(SignedInRun.shows(shown, "2023"));
        assertFalse(SignedInRun.shows(shown, "1700000100"));
        // and Bob's picture: his initials until a photo loads
        com.facebook.drawee.view.SimpleDraweeView picture = ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.comments_recycler_id))
                .getChildAt(0).findViewById(R.id.profile_img);
        assertTrue("Bob's comment shows no picture", picture.getHierarchy().hasPlaceholderImage());

        EditText box = screen.findViewById(R.id.message_edit_text);
        box.setText("   ");
        assertFalse(screen.sendButton.isSelected());
        box.setText("Fixed in v2");
        assertTrue(screen.sendButton.isSelected());
    }
}
