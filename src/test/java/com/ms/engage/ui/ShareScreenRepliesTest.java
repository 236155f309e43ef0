package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The share screen as a comment's Reply and Edit, a post's Edit and a picked file's carrier: what it sends, what the
 * server keeps, and what the screen that opened it then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareScreenRepliesTest {

    private final SignedInRun run = new SignedInRun();

    /**
     * Also called from stop, so a test starts and ends with empty caches whichever test ran before
     * it.
     */
    @org.junit.Before
    public void forgetFeeds() {
        // feeds an earlier test class left cached under the same ids as this run's would stand in for its posts
        FeedsCache.getInstance().clear();
        // The comment list cache is static, like the feeds cache, so comments from an earlier test
        // would otherwise still be listed.
        Cache.tempCommentList.clear();
    }

    @After
    public void stop() throws Exception {
        // The run closes first: close waits for queued requests and destroys the opened screens,
        // so clearing afterwards removes whatever those late answers cached.
        run.close();
        forgetFeeds();
    }

    /** Ann opens Bob's post from her feed, with a comment on it by the one given; returns the post's id. */
    private String postWithComment(String commenter, String comment) throws Exception {
        // Ann signs in first; Bob's post is sent over HTTP with his own session, as a coworker on
        // another device.
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        CompanyStore.Company acme = run.server.store.company("acme");
        // Bob's post is the only feed at this point, so the first entry of Ann's feed (offset 0,
        // count 1) is it, and its "HI" value is the id the comments use.
        String feedId = (String) acme.feeds(acme.user("ann@acme.test"), CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("HI");
        // Timestamps are in seconds, so the millisecond clock is divided by 1000.
        acme.addComment(acme.user(commenter), feedId, comment, System.currentTimeMillis() / 1000);
        // Returns only once the post's text shows in My Feeds, so the tap below finds a row to
        // click.
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        // the post, read with its comments (as the post reader loads it before its comments open)
        com.ms.engage.ui.feed.FeedAttachmentsTest.tap(feed.getWindow().getDecorView(), "Forklift training moves to Friday");
        // The intent the tap started opens the post's page, which is kept by the run so close
        // destroys it.
        FeedDetailsView page = run.open(Robolectric.buildActivity(FeedDetailsView.class, SignedInRun.nextStarted(feed)).setup()).get();
        // Comments load after the page opens, so the check polls instead of reading once.
        assertTrue("the post's comment is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(page.getWindow().getDecorView(), comment)));
        return feedId;
    }

    /** The post's comments, as the post reader opens them (NewReaderPostDetailActivity.openCommentOptions). */
    private ActivityController<PostCommentListView> comments(String feedId) {
        // the push service the landing page started has told the screen in front, so the comments screen builds its views once
        ScreenText.awaitPushStarted();
        // commentCount 1 matches the single comment postWithComment added.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PostCommentListView.class)
                .putExtra("feedId", feedId).putExtra("commentCount", 1).putExtra("postType", 1)
                .putExtra("title", "Forklift training moves to Friday").putExtra("creatorName", "Bob Ray");
        // Built with setup, so the list has gone through create, start and resume before the test
        // taps it.
        return run.open(Robolectric.buildActivity(PostCommentListView.class, intent).setup());
    }

    /** The comment row showing this text: its view holder's item view. */
    private static View commentRow(PostCommentListView screen, String text) throws InterruptedException {
        // Waits first so that find below does not return null for a list still loading.
        assertTrue("\"" + text + "\" is not listed", SignedInRun.waitFor(() -> SignedInRun.find(screen.commentsRecyclerView, text) != null));
        View row = SignedInRun.find(screen.commentsRecyclerView, text);
        // Climbs from the matching text view to the recycler view's direct child: a text nested
        // two layouts deep ends two parents up, at the row's item view.
        while (row.getParent() != screen.commentsRecyclerView) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void aReplyGoesUnderItsComment() throws Exception {
        String feedId = postWithComment("bob@acme.test", "Who leads it?");
        ActivityController<PostCommentListView> list = comments(feedId);
        // The Reply link inside that row, not the row itself; tapping the row opens the action
        // dialog used by the edit test.
        commentRow(list.get(), "Who leads it?").findViewById(R.id.comment_reply_txt).performClick();
        Intent opened = SignedInRun.nextStarted(list.get());
        assertNotNull("Reply opened nothing", opened);
        // Paused while the reply screen is in front and resumed once it finishes, following the
        // lifecycle of one screen covering another.
        list.pause();

        ShareScreen reply = run.open(Robolectric.buildActivity(ShareScreen.class, opened).setup()).get();
        ScreenText.assertShows(reply, "Reply");
        reply.editor.setText("Dana leads it");
        reply.findViewById(R.id.shareOver).performClick();
        // Sending finishes the reply screen at once, before the server has answered.
        assertTrue("the reply screen stays open", reply.isFinishing());
        list.resume();

        CompanyStore.Company acme = run.server.store.company("acme");
        // The post has one comment, so index 0 of COMMENT_LIST is the one replied to.
        Map<?, ?> comment = (Map<?, ?>) ((List<?>) acme.feed(acme.user("ann@acme.test"), feedId).get("COMMENT_LIST")).get(0);
        assertTrue("the server kept no reply", SignedInRun.waitFor(() -> comment.get("REPLY_LIST") != null));
        // "MX" holds the text, for replies as for comments and posts.
        assertEquals("Dana leads it", ((Map<?, ?>) ((List<?>) comment.get("REPLY_LIST")).get(0)).get("MX"));
        // the reply's row follows its comment's
        assertTrue("the reply is not listed", SignedInRun.waitFor(() -> rowOf(list.get(), "Dana leads it") > 0));
        // The reply is laid out directly below its comment: if the comment is row 2, the reply
        // must be row 3.
        assertEquals(rowOf(list.get(), "Who leads it?") + 1, rowOf(list.get(), "Dana leads it"));
    }

    @Test
    public void anEditedCommentShowsItsNewText() throws Exception {
        String feedId = postWithComment("ann@acme.test", "I can lead it");
        ActivityController<PostCommentListView> list = comments(feedId);
        // Tapping Ann's own comment opens a dialog listing its actions.
        commentRow(list.get(), "I can lead it").performClick();
        ListView actions = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        int edit = 0;
        while (!list.get().getString(R.string.str_edit).equals(actions.getAdapter().getItem(edit))) edit++;
        SignedInRun.tapRow(actions, edit);
        Intent opened = SignedInRun.nextStarted(list.get());
        assertNotNull("Edit opened nothing", opened);
        list.pause();

        ShareScreen form = run.open(Robolectric.buildActivity(ShareScreen.class, opened).setup()).get();
        // The form opens already holding the comment's current text.
        assertEquals("I can lead it", form.editor.getText().toString());
        form.editor.setText("I can lead it on Monday");
        form.findViewById(R.id.shareOver).performClick();
        list.resume();

        CompanyStore.Company acme = run.server.store.company("acme");
        Map<?, ?> comment = (Map<?, ?>) ((List<?>) acme.feed(acme.user("ann@acme.test"), feedId).get("COMMENT_LIST")).get(0);
        assertTrue("the server kept no edit", SignedInRun.waitFor(() -> "I can lead it on Monday".equals(comment.get("MX"))));
        assertTrue("the new text is not shown", SignedInRun.waitFor(
                () -> SignedInRun.shows(list.get().commentsRecyclerView, "I can lead it on Monday")));
    }

    @Test
    public void anEditedPostShowsItsNewText() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // The post is Ann's own, so her page offers Edit.
        acme.addFeed(acme.user("ann@acme.test"), Collections.singletonMap("body", "Pallet jack is broken"), System.currentTimeMillis() / 1000);
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Pallet jack is broken");
        com.ms.engage.ui.feed.FeedAttachmentsTest.tap(feed.getWindow().getDecorView(), "Pallet jack is broken");
        ActivityController<FeedDetailsView> page = run.open(Robolectric.buildActivity(FeedDetailsView.class, SignedInRun.nextStarted(feed)).setup());
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(page.get().getWindow().getDecorView(), "Pallet jack is broken")));
        // the page's Edit (its options' str_edit)
        FeedDetailsView.editFeed(page.get());
        Intent opened = SignedInRun.nextStarted(page.get());
        page.pause();

        ShareScreen form = run.open(Robolectric.buildActivity(ShareScreen.class, opened).setup()).get();
        assertEquals("Pallet jack is broken", form.editor.getText().toString());
        form.editor.setText("Pallet jack is fixed");
        form.findViewById(R.id.shareOver).performClick();
        // Lets the send click add the summary fragment before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((PostSummaryFragment) form.getSupportFragmentManager().findFragmentByTag(PostSummaryFragment.TAG))
                .requireView().findViewById(R.id.publishPostBtn).performClick();
        page.resume();

        // Read from the page so the server is queried for the same post the page shows.
        String id = page.get().feedId;
        assertTrue("the server kept no edit", SignedInRun.waitFor(
                () -> "Pallet jack is fixed".equals(acme.feed(acme.user("ann@acme.test"), id).get("MX"))));
        assertTrue("the page does not show the new text", SignedInRun.waitFor(() -> {
            // Each poll redraws the page from its feed's category before the text is checked.
            page.get().refreshFeedView(page.get().feed.category);
            return SignedInRun.shows(page.get().getWindow().getDecorView(), "Pallet jack is fixed");
        }));
    }

    @Test
    public void aPickedPhotoGoesWithThePostToItsPage() throws Exception {
        Uri photo = Uri.parse("content://com.example.photos/media/Shelf%20photo.jpg");
        byte[] bytes = "a shelf photo".getBytes(StandardCharsets.UTF_8);
        // Reading this content URI through the resolver yields these bytes, standing in for the
        // gallery's file.
        shadowOf(ApplicationProvider.getApplicationContext().getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(bytes));
        // Set before sign-in, so the run talks to a server of this version; as in ShareScreenTest,
        // the post is then sent through the summary page's publish button.
        run.server.store.serverVersion = "15.5";
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addFeed(acme.user("ann@acme.test"), Collections.singletonMap("body", "Welcome to Acme!"), System.currentTimeMillis() / 1000);
        BaseFeedListActivity feed = run.myFeeds(run.landOn("D"), "Welcome to Acme!");
        ShareScreen post = run.open(Robolectric.buildActivity(ShareScreen.class, SignedInRun.writeAPost(feed)).setup()).get();

        // Attach, Choose photo: the device's gallery hands back the photo
        post.findViewById(R.id.attachment_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_dialog_btn).performClick();
        // The gallery request is caught and answered with the photo's URI, as a picker returning
        // RESULT_OK would.
        ShadowActivity.IntentForResult gallery = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(post).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // The file name shown is decoded from the URI's last segment, %20 shown as a space.
        ScreenText.assertShows(post, "Shelf photo.jpg");
        // once uploaded, the photo alone can be sent
        assertTrue("the photo was not uploaded", SignedInRun.waitFor(() -> post.findViewById(R.id.shareOver).isEnabled()));
        post.findViewById(R.id.shareOver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((PostSummaryFragment) post.getSupportFragmentManager().findFragmentByTag(PostSummaryFragment.TAG))
                .requireView().findViewById(R.id.publishPostBtn).performClick();

        // Polls the newest feed until it carries an attachment list, since the publish runs on a
        // request thread.
        assertTrue("the server kept no post with the photo", SignedInRun.waitFor(() -> acme.feeds(acme.user("ann@acme.test"),
                CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("ATTACHMENT_LIST") != null));
        // Read again to get the stored feed as a whole, with its id and attachments.
        Map<String, Object> kept = acme.feeds(acme.user("ann@acme.test"), CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0);
        // (the upload names it with no spaces, as the upload task sends a name)
        assertEquals("Shelf_photo.jpg", ((Map<?, ?>) ((List<?>) kept.get("ATTACHMENT_LIST")).get(0)).get("FQ"));
        // the post's page lists the photo
        Intent page = new Intent(ApplicationProvider.getApplicationContext(), FeedDetailsView.class).putExtra("feedId", (String) kept.get("HI"));
        FeedDetailsView details = run.open(Robolectric.buildActivity(FeedDetailsView.class, page).setup()).get();
        androidx.recyclerview.widget.RecyclerView photos = details.findViewById(R.id.attachment_gallery_with_img_repository);
        // The gallery must be visible and hold exactly the one photo.
        assertTrue("the post's page does not show the photo", SignedInRun.waitFor(() -> photos.isShown()
                && photos.getAdapter() != null && photos.getAdapter().getItemCount() == 1));
    }

    /** The place of the row showing this text among the comment list's rows, or -1. */
    private static int rowOf(PostCommentListView screen, String text) {
        // Counts only rows attached to the recycler view, so the index is a laid-out position, not
        // an adapter position.
        ViewGroup rows = screen.commentsRecyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SignedInRun.find(rows.getChildAt(i), text) != null) {
                return i;
            }
        }
        // No attached row holds the text, including while the list is still loading.
        return -1;
    }

    /**
     * Depth-first search under root; returns the first ListView met, or null when none is found.
     */
    private static ListView findList(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
