/*
 * Exercises a post's detail page inside a signed-in run. Each test seeds posts, comments, likes or
 * replies through the company store or Bob's requests, lands Ann on her feed, taps the post and
 * builds FeedDetailsView from the intent that tap started. Checks read both the page's views and
 * the store: a spoken comment, newest-first order, votes, reaction lists, reply and edit through
 * the share screen, the post's time and header, and edit, delete and hide. find walks views for
 * text. openOwnPost keeps the feed and its intent in fields so delete and hide can return the
 * page's result.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.TimeUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** A post with its comments: Ann opens Bob's post from her feed and says a comment on it into the comment box's mic. */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailsViewTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // FeedsCache is a singleton, cleared after the run closes so no post carries into the next
        // test.
        run.close();
        FeedsCache.getInstance().clear();
    }

    @Test
    public void aCommentOnACoworkersPostIsSentKeptAndShown() throws Exception {
        run.signIn();
        // Bob's post is made on the server before Ann lands, so her feed loads it.
        run.bobPosts("Forklift training moves to Friday");
        BaseFeedListActivity list = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");

        // Tapping the post's text starts the detail page by an intent rather than opening it here.
        find(list.getWindow().getDecorView(), "Forklift training moves to Friday").performClick();
        // nextStarted reads back the intent the tap started; it is the one the detail page is
        // built from.
        Intent opened = SignedInRun.nextStarted(list);
        assertNotNull("tapping the post opened nothing", opened);
        FeedDetailsView details = Robolectric.buildActivity(FeedDetailsView.class, opened).setup().get();
        View screen = details.getWindow().getDecorView();
        assertTrue(SignedInRun.shows(screen, "Forklift training moves to Friday"));
        // With the comment box empty, the send label's text color must equal the recentPplBg color
        // resource.
        assertEquals("Send shows active while the comment box is empty", details.getColor(R.color.recentPplBg),
                ((android.widget.TextView) details.findViewById(R.id.send_txt)).getCurrentTextColor());

        // held, the mic listens (the microphone allowed), and what is heard goes into the comment box
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A single ACTION_DOWN at 0,0 is the hold on the mic; the record permission is granted
        // just before it.
        details.findViewById(R.id.speechToText).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Shadow.extract reaches the Robolectric shadow of the page's recognizer, to read what it
        // was started with and to feed it results.
        ShadowSpeechRecognizer recognizer = Shadow.extract(details.speechRecognizer);
        assertNotNull("holding the mic did not listen", recognizer.getLastRecognizerIntent());
        Bundle heard = new Bundle();
        // RESULTS_RECOGNITION is the key SpeechRecognizer results are read from; one heard phrase
        // is given.
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("I'll be there")));
        recognizer.triggerOnResults(heard);
        assertEquals(" I'll be there", ((EditText) details.findViewById(R.id.message_edit_text)).getText().toString());
        // The send layout, not a button inside it, takes the click.
        details.findViewById(R.id.send_btn_lyt).performClick();

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // The store's feed map gains COMMENT_LIST once the comment arrives; the wait polls for
        // that key.
        assertTrue("the server kept no comment", SignedInRun.waitFor(() -> acme.feed(ann, opened.getStringExtra("feedId")).containsKey("COMMENT_LIST")));
        Map<?, ?> kept = (Map<?, ?>) ((List<?>) acme.feed(ann, opened.getStringExtra("feedId")).get("COMMENT_LIST")).get(0);
        // MX holds the text without the leading space the box showed, and FD holds Ann's id.
        assertEquals("I'll be there", kept.get("MX"));
        assertEquals(ann.id, kept.get("FD"));
        // the server's copy of the comment, under Ann's name, takes the place of the one sent
        assertTrue("the comment is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(screen, "Ann Lee I'll be there")));
    }

    /** Newest first, the default display order: Bob's two comments come newest first, and Ann's goes on top and stays there once answered. */
    @Test
    public void aPostsCommentsAndOneSentListNewestFirst() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        CompanyStore.Company acme = run.server.store.company("acme");
        // The first entry of Ann's ALL feed is Bob's only post; its HI value is the id used in the
        // comments path.
        String feedId = (String) acme.feeds(acme.user("ann@acme.test"), CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("HI");
        // Bob sends the two comments in this order, so Bring your badge is the newer and must be
        // listed at 0.
        for (String said : new String[]{"Who leads it?", "Bring your badge"}) {
            run.bobSends("feeds/" + feedId + "/comments.json", "{\"ms_request\":{\"comment\":{\"body\":\"" + said + "\"}}}");
        }
        BaseFeedListActivity list = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        find(list.getWindow().getDecorView(), "Forklift training moves to Friday").performClick();
        FeedDetailsView page = run.open(Robolectric.buildActivity(FeedDetailsView.class, SignedInRun.nextStarted(list)).setup()).get();
        assertTrue("the server's comments are not newest first",
                SignedInRun.waitFor(() -> listedAt(page, "Bring your badge") == 0 && listedAt(page, "Who leads it?") == 1));
        // Waits out the page's own pending answers, so its load cannot arrive after Ann's comment
        // and reorder the list.
        SignedInRun.answered();

        ((EditText) page.findViewById(R.id.message_edit_text)).setText("I can lead it");
        page.findViewById(R.id.send_btn_lyt).performClick();
        // First the copy sent goes on top; then the server's copy, under Ann Lee, must keep
        // position 0 with Bob's two comments at 1 and 2.
        assertTrue("the sent comment is not on top", SignedInRun.waitFor(() -> listedAt(page, "I can lead it") == 0));
        assertTrue("the server's copy is not on top", SignedInRun.waitFor(() -> SignedInRun.shows(page.commentsListView, "Ann Lee I can lead it")
                && listedAt(page, "I can lead it") == 0 && listedAt(page, "Bring your badge") == 1 && listedAt(page, "Who leads it?") == 2));
    }

    /** The position in the post's page's comments list of the comment whose text holds text, or -1 while none does. */
    private static int listedAt(FeedDetailsView page, String text) {
        // Walks the adapter, not the views, so comments scrolled out of sight still count; items
        // that are not a Comment are skipped.
        for (int i = 0; i < page.commentsAdapter.getCount(); i++) {
            Object item = page.commentsAdapter.getItem(i);
            // A match on contains, so a longer message holding the text also counts; the first
            // match wins.
            if (item instanceof com.ms.engage.Cache.Comment && ((com.ms.engage.Cache.Comment) item).message.contains(text)) return i;
        }
        return -1;
    }

    /** Ann upvotes Bob's comment on his post from the comment's options: the server keeps her like of the comment, and its count opens who reacted. */
    @Test
    public void aCommentIsUpvotedFromItsOptions() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String feedId = (String) acme.feeds(ann, CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("HI");
        // Bob's one comment, sent before Ann opens the page, is the one she will upvote.
        run.bobSends("feeds/" + feedId + "/comments.json", "{\"ms_request\":{\"comment\":{\"body\":\"Who leads it?\"}}}");
        BaseFeedListActivity list = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        find(list.getWindow().getDecorView(), "Forklift training moves to Friday").performClick();
        FeedDetailsView details = Robolectric.buildActivity(FeedDetailsView.class, SignedInRun.nextStarted(list)).setup().get();
        assertTrue("the comment is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(details.getWindow().getDecorView(), "Who leads it?")));
        // With one comment, the count label reads "1 Comment".
        assertEquals("1 Comment", ((TextView) details.findViewById(R.id.commentCountTxt)).getText().toString());
        // the page has loaded: its own answer (the comments as the server had them) does not come after the upvote
        SignedInRun.answered();

        View comment = find(details.commentsListView, "Who leads it?");
        // Tapping the comment's row by its list position opens the comment options dialog.
        SignedInRun.tapRow(details.commentsListView, details.commentsListView.getPositionForView(comment));
        android.widget.ListView options = details.commentOptionsDialog.findViewById(R.id.more_option_list);
        int upvote = 0;
        while (!Integer.valueOf(R.string.str_upvote).equals(options.getAdapter().getItem(upvote))) upvote++;
        SignedInRun.tapRow(options, upvote);

        Map<?, ?> kept = (Map<?, ?>) ((List<?>) acme.feed(ann, feedId).get("COMMENT_LIST")).get(0);
        // Waits until the comment's LC value in the store reads "1".
        assertTrue("the server keeps no like of the comment", SignedInRun.waitFor(() -> "1".equals(kept.get("LC"))));

        // the comment's upvote count opens who reacted to it (a current server's screen, with the comment's reaction keys)
        assertTrue("the upvote count does not show", SignedInRun.waitFor(() -> {
            // Climbs from the comment's text view through its parents until one holds the count
            // layout; null above the root ends the climb.
            View count = find(details.commentsListView, "Who leads it?");
            while (count != null && count.findViewById(R.id.like_count_layout) == null) count = (View) count.getParent();
            return count != null && count.findViewById(R.id.like_count_layout).isShown();
        }));
        View row = find(details.commentsListView, "Who leads it?");
        while (row.findViewById(R.id.like_count_layout) == null) row = (View) row.getParent();
        // Tapping the count must start ListMemberReactionListView, built next from that intent.
        row.findViewById(R.id.like_count_layout).performClick();
        Intent reactions = SignedInRun.nextStarted(details);
        assertEquals(ListMemberReactionListView.class.getName(), reactions.getComponent().getClassName());
        ListMemberReactionListView who = Robolectric.buildActivity(ListMemberReactionListView.class, reactions).setup().get();
        // The reaction screen must not close itself on the extras it was given.
        assertFalse(who.isFinishing());
        // its Like tab lists Ann, who upvoted it
        assertTrue("who upvoted is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(who.getWindow().getDecorView(), "Ann Lee")));
    }

    /** A comment Bob liked comes with its like count, which lists him under Like (a current server's reaction tabs). */
    @Test
    public void aLikedCommentsCountListsWhoLikedIt() throws Exception {
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String feedId = (String) acme.feeds(ann, CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("HI");
        run.bobSends("feeds/" + feedId + "/comments.json", "{\"ms_request\":{\"comment\":{\"body\":\"Who leads it?\"}}}");
        // HI of the first COMMENT_LIST entry in the store is the comment's id, used as likeable_id
        // below.
        String commentId = (String) ((Map<?, ?>) ((List<?>) acme.feed(ann, feedId).get("COMMENT_LIST")).get(0)).get("HI");
        // Bob's like goes through likes.json with reaction Like, naming the comment and the type
        // Comment.
        run.bobSends("likes.json?reaction=Like", "{\"ms_request\":{\"likeable_id\":\"" + commentId + "\",\"likeable_type\":\"Comment\"}}");
        BaseFeedListActivity list = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        find(list.getWindow().getDecorView(), "Forklift training moves to Friday").performClick();
        FeedDetailsView details = Robolectric.buildActivity(FeedDetailsView.class, SignedInRun.nextStarted(list)).setup().get();
        assertTrue("the comment is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(details.getWindow().getDecorView(), "Who leads it?")));

        View row = find(details.commentsListView, "Who leads it?");
        while (row.findViewById(R.id.like_count_layout) == null) row = (View) row.getParent();
        row.findViewById(R.id.like_count_layout).performClick();
        ListMemberReactionListView who = Robolectric.buildActivity(ListMemberReactionListView.class, SignedInRun.nextStarted(details)).setup().get();
        // Bob Ray listed shows the like came back from the server with the comment.
        assertTrue("who liked it is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(who.getWindow().getDecorView(), "Bob Ray")));
    }

    /** On Bob's post's page, Ann's comment's Reply (207) and Edit (218) open the share screen; the page then shows the reply under it and its new text. */
    @Test
    public void aCommentsReplyAndEditOpenTheShareScreen() throws Exception {
        // Cache.tempCommentList is static; clearing it before signing in keeps an earlier test's
        // comments off this page.
        com.ms.engage.Cache.Cache.tempCommentList.clear();
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        CompanyStore.Company acme = run.server.store.company("acme");
        String feedId = (String) acme.feeds(acme.user("ann@acme.test"), CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("HI");
        // The store takes the time in seconds, hence the division by 1000.
        acme.addComment(acme.user("ann@acme.test"), feedId, "I can lead it", System.currentTimeMillis() / 1000);
        BaseFeedListActivity list = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        find(list.getWindow().getDecorView(), "Forklift training moves to Friday").performClick();
        // The controller is kept rather than the activity, so the page can be paused and resumed
        // around each share screen.
        org.robolectric.android.controller.ActivityController<FeedDetailsView> page = run.open(Robolectric.buildActivity(FeedDetailsView.class, SignedInRun.nextStarted(list)).setup());
        assertTrue("the comment is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(page.get().commentsListView, "I can lead it")));
        SignedInRun.answered();

        String[] sent = {"Dana helps", "I can lead it on Monday"};
        // Pass 0 taps reply and expects shareValue 207; pass 1 taps edit and expects 218.
        int[] controls = {R.id.comment_reply_txt, R.id.comment_edit_txt};
        for (int i = 0; i < 2; i++) {
            View row = find(page.get().commentsListView, "I can lead it");
            while (row.getParent() != page.get().commentsListView) row = (View) row.getParent();
            row.findViewById(controls[i]).performClick();
            Intent opened = SignedInRun.nextStarted(page.get());
            assertEquals(i == 0 ? 207 : 218, opened.getIntExtra("shareValue", 0));
            // The page is paused while the share screen is in front and resumed after, as on a
            // return to it.
            page.pause();
            ShareScreen form = run.open(Robolectric.buildActivity(ShareScreen.class, opened).setup()).get();
            form.editor.setText(sent[i]);
            // shareOver sends what the editor holds.
            form.findViewById(R.id.shareOver).performClick();
            page.resume();
        }
        // The reply is not listed as a row of its own but as a count under its comment.
        assertTrue("the reply is not under its comment", SignedInRun.waitFor(() -> SignedInRun.shows(page.get().commentsListView, "View 1 Reply")));
        assertTrue("the new text is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(page.get().commentsListView, "I can lead it on Monday")));
    }

    @Test
    public void aCommentsViewRepliesShowsTheReplies() throws Exception {
        com.ms.engage.Cache.Cache.tempCommentList.clear();
        run.signIn();
        run.bobPosts("Forklift training moves to Friday");
        CompanyStore.Company acme = run.server.store.company("acme");
        String feedId = (String) acme.feeds(acme.user("ann@acme.test"), CompanyStore.Company.FeedFilter.ALL, false, 0, 1).get(0).get("HI");
        // addComment returns the comment's map; its HI id is what the reply is attached to.
        String commentId = (String) acme.addComment(acme.user("ann@acme.test"), feedId, "I can lead it", System.currentTimeMillis() / 1000).get("HI");
        acme.addReply(acme.user("ann@acme.test"), feedId, commentId, "Dana helps", System.currentTimeMillis() / 1000);
        BaseFeedListActivity list = run.myFeeds(run.landOn("D"), "Forklift training moves to Friday");
        find(list.getWindow().getDecorView(), "Forklift training moves to Friday").performClick();
        FeedDetailsView page = run.open(Robolectric.buildActivity(FeedDetailsView.class, SignedInRun.nextStarted(list)).setup()).get();
        // The reply count shows on the post's page before the reply itself is opened.
        assertTrue("the reply count is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(page.commentsListView, "View 1 Reply")));
        SignedInRun.answered();

        find(page.commentsListView, "View 1 Reply").performClick();
        Intent opened = SignedInRun.nextStarted(page);
        assertNotNull("View 1 Reply opened nothing", opened);
        // the push service the landing page started has told the screen in front, so the comments screen builds its views once
        ScreenText.awaitPushStarted();
        PostCommentListView comments = run.open(Robolectric.buildActivity(PostCommentListView.class, opened).setup()).get();
        // The reply's text must show on the comments screen started by View 1 Reply.
        assertTrue("the reply is not shown", SignedInRun.waitFor(() -> SignedInRun.shows(comments.getWindow().getDecorView(), "Dana helps")));
    }

    @Test
    public void aPostsPageShowsItsTimeAsItsFeedRowDoes() throws Exception {
        run.signIn();
        run.bobPosts("The van comes at noon");
        BaseFeedListActivity list = run.myFeeds(run.landOn("D"), "The van comes at noon");

        find(list.getWindow().getDecorView(), "The van comes at noon").performClick();
        Intent opened = SignedInRun.nextStarted(list);
        FeedDetailsView details = Robolectric.buildActivity(FeedDetailsView.class, opened).setup().get();
        // createdAt is a number kept as a string in the feed cache; it is parsed and formatted as
        // the feed row does, so the page must show that exact text.
        String posted = FeedsCache.getInstance().getFeed(opened.getStringExtra("feedId")).createdAt;
        assertEquals(TimeUtility.formatTime(Long.parseLong(posted)), ((TextView) details.findViewById(R.id.feed_time_txt)).getText().toString());
    }

    /** The text view under root that shows text, or null. */
    /** A post's page heads with its title and a back arrow that leaves it; the poster's picture shows their initials. */
    @Test
    public void aPostsPageHeaderGoesBack() throws Exception {
        run.signIn();
        run.bobPosts("The van comes at noon");
        BaseFeedListActivity list = run.myFeeds(run.landOn("D"), "The van comes at noon");
        find(list.getWindow().getDecorView(), "The van comes at noon").performClick();
        FeedDetailsView details = Robolectric.buildActivity(FeedDetailsView.class, SignedInRun.nextStarted(list)).setup().get();

        // The toolbar must show the feed details title.
        assertTrue(SignedInRun.shows(details.toolbar, details.getString(R.string.feed_details_title)));
        com.facebook.drawee.view.SimpleDraweeView picture = details.findViewById(R.id.profile_img);
        assertTrue("the poster's picture shows nothing", picture.getHierarchy().hasPlaceholderImage());
        View back = null;
        // The back arrow is taken as the toolbar's ImageButton child; the last one met is kept.
        for (int i = 0; i < details.toolbar.getChildCount(); i++) {
            if (details.toolbar.getChildAt(i) instanceof android.widget.ImageButton) back = details.toolbar.getChildAt(i);
        }
        assertTrue("the header has no back arrow", back != null && back.isShown());
        back.performClick();
        // Pressing back must finish the page.
        assertTrue(details.isFinishing());
    }

    /** On her own post's page, the header's options glyph offers Ann Edit, which opens the share screen to edit the post. */
    @Test
    public void anOwnPostsOptionsEditItInTheShareScreen() throws Exception {
        FeedDetailsView details = openOwnPost("The parking lot closes at six");

        // Ann's own post offers Edit among the header's options.
        pickOption(details, R.string.str_edit);
        Intent edit = SignedInRun.nextStarted(details);
        assertEquals(ShareScreen.class.getName(), edit.getComponent().getClassName());
        assertTrue("the share screen is not opened to edit", edit.getBooleanExtra("isEditMode", false));
        // The edit intent carries the page's feed id, so the share screen edits this very post.
        assertEquals(details.feed.id, edit.getStringExtra("feedId"));
    }

    /** Ann deletes her own post from its page's options: the server no longer has it, and her feed no longer lists it. */
    @Test
    public void anOwnPostIsDeletedFromItsOptions() throws Exception {
        FeedDetailsView details = openOwnPost("The parking lot closes at six");
        String feedId = details.feed.id;

        pickOption(details, R.string.str_delete);
        // Delete asks first; the dialog's positive button confirms.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        CompanyStore.Company acme = run.server.store.company("acme");
        // The store returns null for Ann's feed once the post is deleted.
        assertTrue("the server keeps the post", SignedInRun.waitFor(() -> acme.feed(acme.user("ann@acme.test"), feedId) == null));
        // The page finishes as soon as the deletion is confirmed, with no wait.
        assertTrue("the post's page stays open", details.isFinishing());

        // the feed it was opened from, given the page's result, no longer lists it
        shadowOf(ownPostsFeed).receiveResult(ownPostOpened, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        // The feed, given the page's result, must redraw without the post.
        assertTrue("the feed still lists the post", SignedInRun.waitFor(() -> !SignedInRun.shows(ownPostsFeed.getWindow().getDecorView(), "The parking lot closes at six")));
    }

    /** Ann hides her own post from its page's options: the page closes, her feed no longer lists it, nor does the server's list for her. */
    @Test
    public void aPostIsHiddenFromItsOptions() throws Exception {
        FeedDetailsView details = openOwnPost("The parking lot closes at six");
        String feedId = details.feed.id;

        pickOption(details, R.string.str_hide_feed);
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the server lists the post for Ann", SignedInRun.waitFor(() ->
                acme.feeds(ann, CompanyStore.Company.FeedFilter.ALL, false, 0, 50).stream().noneMatch(feed -> feedId.equals(feed.get("HI")))));
        // Unlike delete, the page may close only after the server answers, so its closing is
        // awaited.
        assertTrue("the post's page stays open", SignedInRun.waitFor(details::isFinishing));
        shadowOf(ownPostsFeed).receiveResult(ownPostOpened, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertTrue("the feed still lists the post", SignedInRun.waitFor(() -> !SignedInRun.shows(ownPostsFeed.getWindow().getDecorView(), "The parking lot closes at six")));
    }

    /** Ann downvotes Bob's answer to her question from the answer's options: the server keeps her downvote, and the options then offer who downvoted. */
    @Test
    public void anAnswerIsDownvotedFromItsOptions() throws Exception {
        run.signIn((acme, ann) -> {
            // The question is dated a minute before Bob's answer, so the answer is the newer item.
            String question = (String) acme.askQuestion(ann, Map.of("body", "Where are the spare till rolls?"), System.currentTimeMillis() / 1000 - 60).get("HI");
            acme.addComment(acme.user("bob@acme.test"), question, "In the drawer under the counter", System.currentTimeMillis() / 1000);
        });
        BaseFeedListActivity list = run.myFeeds(run.landOn("D"), "Where are the spare till rolls?");
        find(list.getWindow().getDecorView(), "Where are the spare till rolls?").performClick();
        FeedDetailsView details = run.open(Robolectric.buildActivity(FeedDetailsView.class, SignedInRun.nextStarted(list)).setup()).get();
        // find returning a view, not null, is the sign the answer has loaded.
        assertTrue("the answer is not shown", SignedInRun.waitFor(() -> find(details.commentsListView, "In the drawer under the counter") != null));
        SignedInRun.answered();

        View answer = find(details.commentsListView, "In the drawer under the counter");
        SignedInRun.tapRow(details.commentsListView, details.commentsListView.getPositionForView(answer));
        android.widget.ListView options = details.commentOptionsDialog.findViewById(R.id.more_option_list);
        int downvote = 0;
        while (!Integer.valueOf(R.string.str_downvote).equals(options.getAdapter().getItem(downvote))) downvote++;
        // The loop stops only on the downvote label, so the first options dialog must offer it.
        SignedInRun.tapRow(options, downvote);

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // The page's feed model lists the answer as its first comment; its id is what the store
        // records downvoters by.
        String commentId = details.feed.comments.get(0).id;
        assertTrue("the server keeps no downvote", SignedInRun.waitFor(() -> acme.commentDownvoters(commentId).contains(ann.id)));
        // The options are opened again, so their list is built after the downvote.
        SignedInRun.tapRow(details.commentsListView, details.commentsListView.getPositionForView(find(details.commentsListView, "In the drawer under the counter")));
        List<Object> offered = new ArrayList<>();
        android.widget.ListView again = details.commentOptionsDialog.findViewById(R.id.more_option_list);
        for (int i = 0; i < again.getAdapter().getCount(); i++) offered.add(again.getAdapter().getItem(i));
        // Once downvoted, the options offer View downvote in place of Downvote.
        assertTrue(offered.contains(R.string.str_view_downvote));
        assertFalse(offered.contains(R.string.str_downvote));
    }

    /**
     * Set by openOwnPost and read by the delete and hide tests, to hand the page's result back to
     * the feed that opened it.
     */
    private BaseFeedListActivity ownPostsFeed;
    private Intent ownPostOpened;

    /** Ann, who posted this, opens the post's page from her feed; returns the page once its header's options glyph shows. */
    private FeedDetailsView openOwnPost(String post) throws Exception {
        // The post is Ann's own, seeded with her as poster before she signs in.
        run.signIn((acme, ann) -> acme.addFeed(ann, Map.of("body", post), System.currentTimeMillis() / 1000));
        // Kept in the field, since the delete and hide tests pass the page's result back to this
        // feed.
        ownPostsFeed = run.myFeeds(run.landOn("D"), post);
        find(ownPostsFeed.getWindow().getDecorView(), post).performClick();
        ownPostOpened = SignedInRun.nextStarted(ownPostsFeed);
        FeedDetailsView details = run.open(Robolectric.buildActivity(FeedDetailsView.class, ownPostOpened)).setup().get();
        // The options glyph is found by its drawable's tag, and only once the header has set it up
        // and it shows.
        assertTrue("the header shows no options glyph", SignedInRun.waitFor(() -> {
            View more = details.toolbar.findViewWithTag(R.drawable.more_action);
            return more != null && more.isShown();
        }));
        return details;
    }

    /** Taps the header's options glyph, then the option with this label. */
    private static void pickOption(FeedDetailsView details, int label) {
        // The options list's adapter yields label resource ids. The label must be offered, as the
        // loop stops only on a match.
        details.toolbar.findViewWithTag(R.drawable.more_action).performClick();
        android.widget.ListView options = details.feedOptionsDialog.findViewById(R.id.more_option_list);
        int position = 0;
        while (!Integer.valueOf(label).equals(options.getAdapter().getItem(position))) position++;
        SignedInRun.tapRow(options, position);
    }

    /**
     * Depth-first, children in order. The first TextView whose text contains the string is
     * returned, so a longer text holding it also matches. The result is null when none does.
     */
    static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
