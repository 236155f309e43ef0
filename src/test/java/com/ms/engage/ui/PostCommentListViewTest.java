/*
 * Tests the comments screen for posts and wikis. It covers writing a comment, listing comments and
 * replies from the server, deleting one's own comment, taking back and giving likes, and opening a
 * downloaded file. Most tests sign Ann in, have Bob post, and wait until the feed lists have their
 * answers. Only then do they add comments, replies or likes straight to the company store, so the
 * screen can only learn of them by asking the server. Rows are found by their text, then the test
 * walks up through the parents to the view holding a click listener or a like button. Setup clears
 * the static temporary comment lists so comments from an earlier test are not shown.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The comments of a wiki, opened from the wiki reader: a comment Ann writes is listed under her name at once. */
@RunWith(RobolectricTestRunner.class)
public class PostCommentListViewTest {

    @Before
    public void forgetComments() {
        // Both lists are static and outlive a test, so both are cleared.
        Cache.tempCommentList.clear();
        FeedsCache.tempCommentFeed.clear();
    }

    @Test
    public void aWrittenCommentIsListed() throws Exception {
        // The finally block destroys the push service this test started, even when an assertion
        // fails.
        try (SignedInRun run = new SignedInRun()) {
            ScreenText.startPushService();
            run.signIn();
            // As the wiki reader opens the wiki's comments (NewReaderPostDetailActivity).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PostCommentListView.class)
                    .putExtra("feedId", "700").putExtra("commentCount", 0).putExtra("postType", 3)
                    .putExtra("title", "Opening checklist").putExtra("creatorName", "Bob Ray");
            // The extras are the ones the wiki reader passes, including the title and creator the
            // header shows.
            PostCommentListView screen = Robolectric.buildActivity(PostCommentListView.class, intent).setup().get();
            ScreenText.assertShows(screen, "Opening checklist");

            EditText box = screen.findViewById(R.id.compose_message_edit_text);
            // The hint is checked as its literal English text.
            assertEquals("Write a comment", box.getHint().toString());
            box.setText("Done on my shift");
            // After sending, the comment must appear at once and the box must be cleared.
            screen.findViewById(R.id.send_btn_lyt).performClick();

            ScreenText.assertShows(screen, "Done on my shift");
            assertEquals("", box.getText().toString());
        } finally {
            if (PushService.getPushService() != null) {
                PushService.getPushService().onDestroy();
            }
        }
    }

    /** A post's comments opened by its feedId (as its page's "View N Replies" opens them) list what the server has: a comment and its reply written after the feed was cached. */
    @Test
    public void aPostsCommentsAreReadFromTheServer() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            run.bobPosts("Forklift training moves to Friday");
            // Ann's My Feeds shows Bob's post before any comment exists.
            run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
            // the feed lists have their answers: the comment and its reply come after, on the server only
            ScreenText.awaitPushStarted();
            SignedInRun.answered();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User bob = acme.user("bob@acme.test");
            // The first feed of a one-item page for Bob is his post; its "HI" value is the feed
            // id.
            String feedId = (String) acme.feeds(bob, CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("HI");
            // Times are in seconds, as currentTimeMillis divided by 1000.
            String commentId = (String) acme.addComment(bob, feedId, "I can lead it", System.currentTimeMillis() / 1000).get("HI");
            acme.addReply(bob, feedId, commentId, "Dana helps", System.currentTimeMillis() / 1000);

            // Only the feedId is passed, so the screen must fetch everything else.
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PostCommentListView.class).putExtra("feedId", feedId);
            PostCommentListView screen = run.open(Robolectric.buildActivity(PostCommentListView.class, intent).setup()).get();
            // The reply is checked only after the comment appears, once the list has loaded.
            assertTrue("the server's comment is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen.getWindow().getDecorView(), "I can lead it")));
            assertTrue("its reply is not listed", SignedInRun.shows(screen.getWindow().getDecorView(), "Dana helps"));
        }
    }

    /** Ann's own comment on the comments screen: its row's actions offer Delete comment, which, confirmed, the server drops and the list no longer shows. */
    @Test
    public void anOwnCommentIsDeleted() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            run.bobPosts("Forklift training moves to Friday");
            run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
            ScreenText.awaitPushStarted();
            SignedInRun.answered();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            String feedId = (String) acme.feeds(ann, CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("HI");
            // Bob's comment is 60 seconds older and must survive deleting Ann's comment.
            acme.addComment(acme.user("bob@acme.test"), feedId, "I can lead it", System.currentTimeMillis() / 1000 - 60);
            acme.addComment(ann, feedId, "Count me in", System.currentTimeMillis() / 1000);

            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PostCommentListView.class).putExtra("feedId", feedId);
            PostCommentListView screen = run.open(Robolectric.buildActivity(PostCommentListView.class, intent).setup()).get();
            assertTrue("the comment is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen.getWindow().getDecorView(), "Count me in")));
            android.view.View row = SignedInRun.find(screen.getWindow().getDecorView(), "Count me in");
            while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
            row.performClick();
            // The row's actions are an AlertDialog list; Delete comment is found by its string,
            // not by its place in the list.
            android.widget.ListView actions = ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
            for (int i = 0; i < actions.getCount(); i++)
                if (screen.getString(R.string.str_delete_comment).equals(actions.getItemAtPosition(i)))
                    actions.performItemClick(actions.getAdapter().getView(i, null, actions), i, i);
            // The confirmation dialog's yes button carries the id signout_yes_btn_id.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.signout_yes_btn_id).performClick();

            assertTrue("the list still shows the comment", SignedInRun.waitFor(
                    () -> !SignedInRun.shows(screen.getWindow().getDecorView(), "Count me in")));
            assertTrue("the other comment went too", SignedInRun.shows(screen.getWindow().getDecorView(), "I can lead it"));
            // The feed's comment list is turned into a string, and substring checks confirm the
            // server dropped only Ann's comment.
            String kept = String.valueOf(acme.feed(ann, feedId).get("COMMENT_LIST"));
            assertTrue("the server keeps the comment", kept.contains("I can lead it") && !kept.contains("Count me in"));
        }
    }

    /**
     * A comment Ann liked (elsewhere) shows as liked: its Like takes the like back on the server, and a second tap gives
     * it again; the row counts the likes. Its reply, with no likes, offers Like too, and counts the like it gives.
     */
    @Test
    public void aCommentsLikeIsTakenBackAndGivenAgain() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            run.bobPosts("Forklift training moves to Friday");
            run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
            ScreenText.awaitPushStarted();
            SignedInRun.answered();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            String feedId = (String) acme.feeds(ann, CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("HI");
            String commentId = (String) acme.addComment(acme.user("bob@acme.test"), feedId, "I can lead it", System.currentTimeMillis() / 1000).get("HI");
            // Ann's like is made on the server before the screen opens, so the row starts as
            // liked.
            acme.likeComment(ann, feedId, commentId);
            acme.addReply(acme.user("bob@acme.test"), feedId, commentId, "Dana helps", System.currentTimeMillis() / 1000);

            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PostCommentListView.class).putExtra("feedId", feedId);
            PostCommentListView screen = run.open(Robolectric.buildActivity(PostCommentListView.class, intent).setup()).get();
            assertTrue("the comment is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(screen.getWindow().getDecorView(), "I can lead it")));
            android.view.View row = SignedInRun.find(screen.getWindow().getDecorView(), "I can lead it");
            while (row.findViewById(R.id.comment_like_txt) == null) row = (android.view.View) row.getParent();
            android.view.View like = row.findViewById(R.id.comment_like_txt);

            // a like's tap gives the company's first reaction, as the push subscription (no socket here) reads them
            com.ms.engage.Cache.ConfigurationCache.defaultReactionsArraylist.add(new com.ms.engage.model.ReactionsModel("Like", "Like", 0, false));
            // The first tap takes the like back; the server's like count for the comment drops to
            // "0".
            like.performClick();
            assertTrue("the server keeps the like", SignedInRun.waitFor(() -> "0".equals(likes(acme, ann, feedId))));
            // No "1" may remain anywhere on the screen once the like is taken back.
            assertFalse("the row still counts the like taken back", ScreenText.shows(screen, "1"));
            like.performClick();
            assertTrue("the server does not keep the like given again", SignedInRun.waitFor(() -> "1".equals(likes(acme, ann, feedId))));
            assertTrue("the row does not count the like given again", ScreenText.shows(screen, "1"));

            // The reply has no likes, yet its Like must be shown.
            assertTrue("the reply's row offers no Like", replyRow(screen).findViewById(R.id.comment_like_txt).isShown());
            replyRow(screen).findViewById(R.id.comment_like_txt).performClick();
            assertTrue("the reply's row does not count its like", SignedInRun.waitFor(() -> {
                android.widget.TextView replyLikes = replyRow(screen).findViewById(R.id.comment_like_count_txt);
                return replyLikes.isShown() && "1".equals(replyLikes.getText().toString());
            }));
            // The count is read from the reply's "LC" value, found under the first comment's
            // REPLY_LIST in the server's feed.
            assertTrue("the server keeps no like of the reply", SignedInRun.waitFor(() -> "1".equals(String.valueOf(((java.util.Map<?, ?>) ((java.util.List<?>) ((java.util.Map<?, ?>) ((java.util.List<?>) acme.feed(ann, feedId).get("COMMENT_LIST")).get(0)).get("REPLY_LIST")).get(0)).get("LC")))));
        } finally {
            // The reaction added for this test is removed so the static list starts empty for the
            // next one.
            com.ms.engage.Cache.ConfigurationCache.defaultReactionsArraylist.clear();
        }
    }

    /** The row of the reply "Dana helps", looked up again after each change (the list binds its rows anew). */
    private static android.view.View replyRow(PostCommentListView screen) {
        // The row is looked up again on each call because the list binds new row views after each
        // change.
        android.view.View reply = SignedInRun.find(screen.getWindow().getDecorView(), "Dana helps");
        while (reply.findViewById(R.id.comment_like_txt) == null) reply = (android.view.View) reply.getParent();
        return reply;
    }

    private static String likes(CompanyStore.Company acme, CompanyStore.User ann, String feedId) {
        // String.valueOf turns a missing count into "null", so a waiting check keeps polling
        // instead of throwing.
        return String.valueOf(((java.util.Map<?, ?>) ((java.util.List<?>) acme.feed(ann, feedId).get("COMMENT_LIST")).get(0)).get("LC"));
    }

    /** A file of a comment already downloaded opens in an app that shows it. */
    @Test
    public void aDownloadedFileOpensInAViewer() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PostCommentListView.class)
                    .putExtra("feedId", "700").putExtra("commentCount", 0).putExtra("postType", 3)
                    .putExtra("title", "Opening checklist").putExtra("creatorName", "Bob Ray");
            PostCommentListView screen = run.open(Robolectric.buildActivity(PostCommentListView.class, intent).setup()).get();
            // The file is placed where downloaded documents are looked for: the files folder plus
            // sdcard_docs_temp_path plus the name. Three bytes are enough for the file to exist.
            File rota = new File(screen.getFilesDir() + screen.getString(R.string.sdcard_docs_temp_path) + "Rota.pdf");
            rota.getParentFile().mkdirs();
            Files.write(rota.toPath(), new byte[]{1, 2, 3});
            AttachmentsDialogFragment files = new AttachmentsDialogFragment();
            // The dialog is given an empty Bundle of arguments.
            files.setArguments(new Bundle());
            files.show(screen.getSupportFragmentManager(), "dialog");
            // Settling lets the dialog attach before openDownloadedFile runs.
            ScreenText.settle();
            files.openDownloadedFile("Rota.pdf");
            // Opening the file starts an ACTION_VIEW intent.
            assertEquals(Intent.ACTION_VIEW, SignedInRun.nextStarted(screen).getAction());
        }
    }
}
