package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A wiki opened by its link: the wiki is loaded from the server and shown under its title with its author. */
@RunWith(RobolectricTestRunner.class)
public class NewReaderPostDetailActivityTest {

    private final SignedInRun run = new SignedInRun();

    /** A page shows a cached copy with its id at once, before the server's: none is left from another test class. */
    @Before
    public void start() {
        Cache.masterPostList.clear();
    }

    @After
    public void stop() throws Exception {
        Cache.masterPostList.clear();
        run.close();
    }

    @Test
    public void aWikiShowsItsTitleAndAuthor() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String wikiId = (String) acme.addWiki(acme.user("bob@acme.test"), "Opening checklist", "").get("id");
        Intent landing = run.landOn("D");

        // as a wiki's link opens it (BaseWikiListFragment.onItemClick gives the same extras)
        Intent intent = new Intent(Robolectric.buildActivity(com.ms.engage.ui.feed.BaseFeedListActivity.class, landing).setup().get(),
                NewReaderPostDetailActivity.class)
                .putExtra("id", wikiId).putExtra("type", 3).putExtra("post_type", "W").putExtra("isFromLink", true)
                .putExtra("headertitle", "Opening checklist").putExtra("showHeaderBar", true);
        NewReaderPostDetailActivity screen = Robolectric.buildActivity(NewReaderPostDetailActivity.class, intent).setup().get();

        assertTrue("the wiki is not shown", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Bob Ray")));
        assertFalse(screen.isFinishing());
        ScreenText.assertShows(screen, "Opening checklist");
        // the time it was written, as a date and time (not raw milliseconds)
        ScreenText.assertShows(screen, com.ms.engage.utils.TimeUtility.formatTimeOfByUserDate((String) acme.wiki(wikiId).get("created_at")));
        // an author with no photo: their initials in the picture beside the name, as elsewhere in the app
        com.facebook.drawee.view.SimpleDraweeView picture = screen.findViewById(com.ms.engage.R.id.profile_img);
        assertTrue("the author's picture shows nothing", picture.isShown() && picture.getHierarchy().hasPlaceholderImage());
    }

    /** A wiki's options offer what the user may do with it, as its sheet under Wikis does: its author edits, renames, moves and deletes it. */
    @Test
    public void aWikisOptionsOfferWhatItsAuthorMayDo() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String anns = (String) acme.addWiki(acme.user("ann@acme.test"), "Closing checklist", "").get("id");
        String bobs = (String) acme.addWiki(acme.user("bob@acme.test"), "Opening checklist", "").get("id");
        Activity feed = Robolectric.buildActivity(com.ms.engage.ui.feed.BaseFeedListActivity.class, run.landOn("D")).setup().get();
        List<Integer> authors = Arrays.asList(R.string.str_edit_wiki_content, R.string.str_rename, R.string.str_move, R.string.str_delete);

        List<Integer> own = options(feed, anns, "Closing checklist");
        assertTrue("Ann's wiki offers " + own, own.containsAll(authors));
        List<Integer> others = options(feed, bobs, "Opening checklist");
        assertTrue("Bob's wiki offers Ann " + others, others.stream().noneMatch(authors::contains));
    }

    /** Opens a wiki's page as a wiki's row opens it, waits for the wiki to come and taps the header's options glyph: the options listed. */
    private static List<Integer> options(Activity from, String wikiId, String title) throws InterruptedException {
        Intent intent = new Intent(from, NewReaderPostDetailActivity.class)
                .putExtra("id", wikiId).putExtra("type", 3).putExtra("post_type", "W").putExtra("isFromLink", true)
                .putExtra("headertitle", title).putExtra("showHeaderBar", true);
        NewReaderPostDetailActivity screen = Robolectric.buildActivity(NewReaderPostDetailActivity.class, intent).setup().get();
        assertTrue("the wiki did not come", SignedInRun.waitFor(() -> screen.getPost() != null));
        screen.getWindow().getDecorView().findViewWithTag(R.drawable.more_action).performClick();
        ListAdapter shown = ((android.widget.ListView) screen.moreOptionsPopup.getContentView().findViewById(R.id.more_option_list)).getAdapter();
        List<Integer> labels = new ArrayList<>();
        for (int i = 0; i < shown.getCount(); i++) {
            labels.add((Integer) shown.getItem(i));
        }
        return labels;
    }

    /**
     * Ann's own post of the Posts module, opened as its row opens it: the options' Edit opens the form with its title
     * and text; the edit published, the server keeps it and the page, shown again, gives the new title and text.
     */
    @Test
    public void anOwnPostIsEditedFromItsPage() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        String postId = String.valueOf(acme.addPost(ann, "Break room rules", "Wash your cup.", "", System.currentTimeMillis() / 1000).get("id"));
        NewReaderPostDetailActivity page = ownPostPicking(postId, R.string.str_edit);
        Intent edit = SignedInRun.nextStarted(page);
        ShareScreen form = run.open(Robolectric.buildActivity(ShareScreen.class, edit).setup()).get();
        TextView title = form.findViewById(R.id.compose_title);
        assertEquals("Break room rules", title.getText().toString());
        assertEquals("Wash your cup.", form.editor.getText().toString());
        title.setText("Kitchen rules");
        form.editor.setText("Wash and dry your cup.");
        form.findViewById(R.id.shareOver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((PostSummaryFragment) form.getSupportFragmentManager().findFragmentByTag(PostSummaryFragment.TAG))
                .requireView().findViewById(R.id.publishPostBtn).performClick();
        shadowOf(page).receiveResult(edit, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        assertTrue("the page does not show the edit", SignedInRun.waitFor(() -> ScreenText.shows(page, "Kitchen rules")
                && "Wash and dry your cup.".equals(page.getPost().description)));
        java.util.Map<String, Object> kept = acme.modulePosts(ann, null).get(0);
        assertEquals(postId, kept.get("id"));
        assertEquals("Kitchen rules", kept.get("title"));
        assertEquals("Wash and dry your cup.", kept.get("description"));
    }

    /**
     * Ann's own post: its options' Social advocacy, turned on, is kept by the server, and the page shows the share
     * buttons the answer links.
     */
    @Test
    public void anOwnPostsSocialAdvocacyIsTurnedOn() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String postId = String.valueOf(acme.addPost(acme.user("ann@acme.test"), "Break room rules", "Wash your cup.", "", System.currentTimeMillis() / 1000).get("id"));
        NewReaderPostDetailActivity page = ownPostPicking(postId, R.string.str_social_advocacy_setting);
        androidx.appcompat.app.AlertDialog settings = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        switchIn(settings.getWindow().getDecorView()).setChecked(true);
        settings.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue("the server did not answer", SignedInRun.waitFor(() -> "post".equals(acme.socialAdvocacy(postId))
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() != settings));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the share buttons do not show", page.findViewById(R.id.twitter_icon).isShown() && page.findViewById(R.id.linkedin_icon).isShown());
    }

    /**
     * Ann's own post: its options' Flag this post, a reason picked and sent, is kept by the server on the feed that
     * announced the post, and the page thanks her for the report.
     */
    @Test
    public void aPostIsFlaggedFromItsPage() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        java.util.Map<String, Object> post = acme.addPost(acme.user("ann@acme.test"), "Break room rules", "Wash your cup.", "", System.currentTimeMillis() / 1000);
        NewReaderPostDetailActivity page = ownPostPicking(String.valueOf(post.get("id")), R.string.str_flag_this_post);
        android.app.Dialog flag = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        flag.findViewById(R.id.inappropriate).performClick();
        ((TextView) flag.findViewById(R.id.ed_comment)).setText("Not for the wall.");
        flag.findViewById(R.id.submit_btn).performClick();

        assertTrue("the page does not thank for the report", SignedInRun.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != flag
                && SignedInRun.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.str_report_success))));
        assertEquals(List.of(java.util.Map.of("user_id", acme.user("ann@acme.test").id, "type", "1", "message", "Not for the wall.")),
                acme.feedFlags((String) post.get("associated_feed_id")));
    }

    /** Bob's post, an announcement, asks its readers to acknowledge it: its chip reads Announcement, its page's box, checked and submitted, is kept and the page reads it acknowledged. */
    @Test
    public void aPostIsAcknowledgedFromItsPage() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String postId = String.valueOf(acme.addPost(acme.user("bob@acme.test"), "Fire drill", "Read the exit plan.", "acknowledge", System.currentTimeMillis() / 1000).get("id"));
        NewReaderPostDetailActivity page = postPage(postId, "Fire drill");
        assertTrue("the box does not show", SignedInRun.waitFor(() -> page.findViewById(R.id.ackSubmit).isShown()));
        android.widget.TextView chip = page.findViewById(R.id.announcement_txt);
        assertTrue("the announcement's chip has no word", chip.isShown() && page.getString(R.string.announcement).contentEquals(chip.getText()));
        page.findViewById(R.id.ackMsg).performClick();
        page.findViewById(R.id.ackSubmit).performClick();

        assertTrue("the page does not read it acknowledged", SignedInRun.waitFor(() -> ScreenText.shows(page, page.getString(R.string.str_user_Acknowledge))));
        assertEquals("true", acme.modulePost(acme.user("ann@acme.test"), postId).get("is_post_acked"));
    }

    /** The first switch under view. */
    private static androidx.appcompat.widget.SwitchCompat switchIn(android.view.View view) {
        if (view instanceof androidx.appcompat.widget.SwitchCompat) return (androidx.appcompat.widget.SwitchCompat) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                androidx.appcompat.widget.SwitchCompat found = switchIn(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** A page opened with its web link alone (no post id), pulled to refresh: its spinner stops (it spun on). */
    @Test
    public void aLinkOnlyPagesRefreshSpinnerStops() throws Exception {
        run.signIn();
        Intent intent = new Intent(Robolectric.buildActivity(com.ms.engage.ui.feed.BaseFeedListActivity.class, run.landOn("D")).setup().get(),
                NewReaderPostDetailActivity.class).putExtra("url", "https://" + run.server.companyHost("acme") + "/news/canteen-hours")
                .putExtra("isFromLink", true).putExtra("headertitle", "Canteen hours").putExtra("showHeaderBar", true);
        NewReaderPostDetailActivity page = run.open(Robolectric.buildActivity(NewReaderPostDetailActivity.class, intent).setup()).get();
        shadowOf(Looper.getMainLooper()).idle();

        // pulled: the layout shows its spinner and calls its listener
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = page.binding.swipeRefreshLayout;
        pull.setRefreshing(true);
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the spinner goes on", pull.isRefreshing());
    }

    /** Ann's own post Break room rules opened from the feed, once loaded, and this option picked from its options. */
    private NewReaderPostDetailActivity ownPostPicking(String postId, int option) throws Exception {
        NewReaderPostDetailActivity page = postPage(postId, "Break room rules");
        assertTrue("the post is not loaded", SignedInRun.waitFor(() -> page.getPost() != null && page.getPost().canEdit));
        page.onOptionsClick();
        ListView options = page.moreOptionsPopup.getContentView().findViewById(R.id.more_option_list);
        for (int i = 0; i < options.getCount(); i++)
            if (options.getItemAtPosition(i).equals(option))
                options.performItemClick(options.getAdapter().getView(i, null, options), i, i);
        return page;
    }

    /** A post of the Posts module opened from the feed. */
    private NewReaderPostDetailActivity postPage(String postId, String title) throws Exception {
        Intent intent = new Intent(Robolectric.buildActivity(com.ms.engage.ui.feed.BaseFeedListActivity.class, run.landOn("D")).setup().get(),
                NewReaderPostDetailActivity.class).putExtra("id", postId).putExtra("type", 3).putExtra("post_type", "P")
                .putExtra("isFromLink", true).putExtra("headertitle", title).putExtra("showHeaderBar", true);
        return run.open(Robolectric.buildActivity(NewReaderPostDetailActivity.class, intent).setup()).get();
    }
}
