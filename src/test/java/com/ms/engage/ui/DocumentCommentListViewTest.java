package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** A document's comments: the cached ones are listed with their senders; send works only once text is typed. */
@RunWith(RobolectricTestRunner.class)
public class DocumentCommentListViewTest {

    @After
    public void forgetTheDocument() {
        DocsCache.masterDocsList.remove("57");
    }

    @Test
    public void theDocumentsCommentsAreListedAndSendWaitsForText() {
        MFile rules = new MFile("57", "Rules.pdf");
        // a comment as the server's comment list sends it
        HashMap<String, Object> fromBob = new HashMap<>();
        fromBob.put("HI", "900");
        fromBob.put("MX", "Page 3 is outdated");
        fromBob.put("FD", "8");
        fromBob.put("ME", "Bob Ray");
        fromBob.put("SB", "Today");
        rules.comments.add(new Comment(fromBob));
        DocsCache.masterDocsList.put("57", rules);

        // as the document's menu opens its comments
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DocumentCommentListView.class);
        intent.putExtra("docId", "57");
        DocumentCommentListView screen = Robolectric.buildActivity(DocumentCommentListView.class, intent).setup().get();

        ScreenText.assertShows(screen, "Bob Ray");
        ScreenText.assertShows(screen, "Page 3 is outdated");

        EditText box = screen.findViewById(R.id.message_edit_text);
        box.setText("   ");
        assertFalse(screen.sendButton.isSelected());
        box.setText("Fixed in v2");
        assertTrue(screen.sendButton.isSelected());
    }
}
