package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.communication.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The comments of a wiki, opened from the wiki reader: a comment Ann writes is listed under her name at once. */
@RunWith(RobolectricTestRunner.class)
public class PostCommentListViewTest {

    @Test
    public void aWrittenCommentIsListed() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            ScreenText.startPushService();
            run.signIn();
            // As the wiki reader opens the wiki's comments (NewReaderPostDetailActivity).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PostCommentListView.class)
                    .putExtra("feedId", "700").putExtra("commentCount", 0).putExtra("postType", 3)
                    .putExtra("title", "Opening checklist").putExtra("creatorName", "Bob Ray");
            PostCommentListView screen = Robolectric.buildActivity(PostCommentListView.class, intent).setup().get();
            ScreenText.assertShows(screen, "Opening checklist");

            EditText box = screen.findViewById(R.id.compose_message_edit_text);
            box.setText("Done on my shift");
            screen.findViewById(R.id.send_btn_lyt).performClick();

            ScreenText.assertShows(screen, "Done on my shift");
            assertEquals("", box.getText().toString());
        } finally {
            if (PushService.getPushService() != null) {
                PushService.getPushService().onDestroy();
            }
        }
    }
}
