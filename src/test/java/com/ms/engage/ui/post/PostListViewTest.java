/*
 * Robolectric tests run the posts module against the test server. Each test seeds posts, signs in,
 * and opens PostListView through the menu. It then checks what the All, Drafts and Scheduled tabs
 * list, what a row's acknowledge button and tap do, and how a post's page deletes a post or a
 * draft. Post lists, parse flags and each tab's fragment instance are static, so forget clears
 * them before and after every test. The private helpers tab, openRow and option tap a tab, open a
 * row's page, and pick a page option the way a user would.
 */
package com.ms.engage.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.DraftPostFragment;
import com.ms.engage.ui.NewReaderPostDetailActivity;
import com.ms.engage.ui.PostListView;
import com.ms.engage.ui.SchedulePostFragment;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Posts module from the menu: its All tab lists the company's posts the server holds, not the archived ones. */
@RunWith(RobolectricTestRunner.class)
public class PostListViewTest {

    private final SignedInRun run = new SignedInRun();

    /** As a new process starts: no posts held, and no tab kept from an earlier test's screen. */
    @Before
    public void forget() {
        Cache.allPostV2.clear();
        Cache.isAllPostParseV2 = false;
        // Each tab fragment's companion holds an instance, which is cleared so a new screen does
        // not reuse a fragment left by an earlier test.
        AllPostV2Fragment.Companion.setInstanceObject(null);
        Cache.draftPost.clear();
        Cache.schedulePost.clear();
        Cache.masterPostDraftList.clear();
        Cache.masterPostList.clear();
        Cache.isDraftPostParse = false;
        Cache.isSchedulePostParse = false;
        DraftPostFragment.Companion.setInstanceObject(null);
        SchedulePostFragment.Companion.setInstanceObject(null);
    }

    @After
    public void stop() throws Exception {
        forget();
        SignedInRun.forgetMenu();
        run.close();
    }

    @Test
    public void theAllTabListsTheCompanysPostsButNotTheArchived() throws Exception {
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        CompanyStore.User dana = run.server.store.addUser("acme", "dana@acme.test", "d4na", "Dana", "Park", false);
        // The fourth argument is empty for a published post. Otherwise it is a word such as
        // "archived", "draft", "scheduled" or "acknowledge", which sets the kind of post the store
        // holds.
        acme.addPost(dana, "Summer opening hours", "From June the stores open at 8.", "", 1_700_000_000L);
        acme.addPost(dana, "Winter rota", "The old rota.", "archived", 1_690_000_000L);
        // The posts are seeded before signIn, so the list fetched when the screen opens already
        // holds them.
        run.signIn();

        PostListView posts = run.open(Robolectric.buildActivity(PostListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Posts", PostListView.class))).setup().get();
        assertTrue("the server's post is not listed", SignedInRun.waitFor(() -> ScreenText.shows(posts, "Summer opening hours")));
        // This is checked only after the published post shows, so the list has loaded and the
        // archived post's absence is meaningful.
        assertFalse("an archived post is listed under All", ScreenText.shows(posts, "Winter rota"));
    }

    /** A row's Acknowledge is kept at the server, and the list, asked for again, offers it no more. */
    @Test
    public void aRowsAcknowledgeIsKeptAndTheRowOffersItNoMore() throws Exception {
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        CompanyStore.User dana = run.server.store.addUser("acme", "dana@acme.test", "d4na", "Dana", "Park", false);
        // addPost returns the stored post's fields. Its "id" is kept so the post can be read back
        // from the server after the tap.
        String id = String.valueOf(acme.addPost(dana, "Fire drill", "Read the exit plan.", "acknowledge", 1_700_000_000L).get("id"));
        run.signIn();
        PostListView posts = run.open(Robolectric.buildActivity(PostListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Posts", PostListView.class))).setup().get();
        assertTrue("the post is not listed", SignedInRun.waitFor(() -> ScreenText.shows(posts, "Fire drill")));
        android.view.View all = posts.getCurrentFragment().getView();
        assertTrue("the row offers no Acknowledge", all.findViewById(R.id.ackPostBtn).isShown());

        all.findViewById(R.id.ackPostBtn).performClick();
        // The post is read back as the signed-in user, and the store keeps the acknowledged flag
        // as the string "true".
        assertTrue("the server kept no acknowledgement", SignedInRun.waitFor(() ->
                "true".equals(acme.modulePost(acme.user("ann@acme.test"), id).get("is_post_acked"))));
        // The button is looked up again on each poll, because the list can rebind its rows after
        // the acknowledgement.
        assertTrue("the row still offers Acknowledge", SignedInRun.waitFor(() -> !all.findViewById(R.id.ackPostBtn).isShown()));
    }

    /** A post's row tapped opens the post's page. */
    @Test
    public void aRowOpensItsPost() throws Exception {
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        CompanyStore.User dana = run.server.store.addUser("acme", "dana@acme.test", "d4na", "Dana", "Park", false);
        String id = String.valueOf(acme.addPost(dana, "Summer opening hours", "From June the stores open at 8.", "", 1_700_000_000L).get("id"));
        run.signIn();
        PostListView posts = run.open(Robolectric.buildActivity(PostListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Posts", PostListView.class))).setup().get();
        assertTrue("the server's post is not listed", SignedInRun.waitFor(() -> ScreenText.shows(posts, "Summer opening hours")));

        android.view.View row = SignedInRun.find(posts.getWindow().getDecorView(), "Summer opening hours");
        while (!(row.getTag() instanceof com.ms.engage.Cache.Post)) row = (android.view.View) row.getParent();
        row.performClick();
        // nextStarted gives the intent that the tap started, and the page receives the post id in
        // its "id" extra.
        android.content.Intent page = SignedInRun.nextStarted(posts);
        assertEquals(NewReaderPostDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(id, page.getStringExtra("id"));
    }

    /** The page a row opens shows the post itself: its web view loads the post's address, which the server gives it. */
    @Test
    public void aRowsPageLoadsThePost() throws Exception {
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        CompanyStore.User dana = run.server.store.addUser("acme", "dana@acme.test", "d4na", "Dana", "Park", false);
        String id = String.valueOf(acme.addPost(dana, "Summer opening hours", "From June the stores open at 8.", "", 1_700_000_000L).get("id"));
        run.signIn();
        PostListView posts = run.open(Robolectric.buildActivity(PostListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Posts", PostListView.class))).setup().get();
        assertTrue("the server's post is not listed", SignedInRun.waitFor(() -> ScreenText.shows(posts, "Summer opening hours")));
        android.view.View row = SignedInRun.find(posts.getWindow().getDecorView(), "Summer opening hours");
        while (!(row.getTag() instanceof com.ms.engage.Cache.Post)) row = (android.view.View) row.getParent();
        row.performClick();

        NewReaderPostDetailActivity page = run.open(Robolectric.buildActivity(NewReaderPostDetailActivity.class,
                SignedInRun.nextStarted(posts))).setup().get();
        android.webkit.WebView web = page.findViewById(com.ms.engage.R.id.postWebView);
        assertTrue("the page does not load the post", SignedInRun.waitFor(
                () -> String.valueOf(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl()).endsWith("/posts/" + id)));
    }

    /** The Drafts and Scheduled tabs list the user's own posts not yet published, which All leaves out; a coworker's draft shows in none. */
    @Test
    public void theDraftsAndScheduledTabsListTheUsersUnpublishedPosts() throws Exception {
        // Here run.fromMenu takes the seeding callback and yields the intent that the screen is
        // built from.
        PostListView posts = run.open(Robolectric.buildActivity(PostListView.class, run.fromMenu("Posts", PostListView.class, (acme, ann) -> {
            acme.addPost(ann, "Summer opening hours", "From June the stores open at 8.", "", 1_700_000_000L);
            acme.addPost(ann, "Parking spaces", "Staff park behind the store.", "draft", 1_700_000_100L);
            acme.addPost(ann, "Holiday sale", "The sale starts on Monday.", "scheduled", 1_700_000_200L);
            // A coworker's draft is seeded to show that Drafts lists only the signed-in user's own
            // posts.
            acme.addPost(acme.user("bob@acme.test"), "Bob's notes", "Not yet.", "draft", 1_700_000_300L);
        }))).setup().get();
        assertTrue("the server's post is not listed", SignedInRun.waitFor(() -> ScreenText.shows(posts, "Summer opening hours")));
        assertFalse("a draft is listed under All", ScreenText.shows(posts, "Parking spaces"));

        tab(posts, "Drafts");
        assertTrue("Drafts does not list the draft", SignedInRun.waitFor(() -> ScreenText.shows(posts, "Parking spaces")));
        assertFalse("Drafts lists a coworker's draft", ScreenText.shows(posts, "Bob's notes"));
        tab(posts, "Scheduled");
        assertTrue("Scheduled does not list the scheduled post", SignedInRun.waitFor(() -> ScreenText.shows(posts, "Holiday sale")));
    }

    /** The user's own post deleted from its page (its options' Delete, confirmed): the page closes and the server no longer holds it. */
    @Test
    public void anOwnPostIsDeletedFromItsPage() throws Exception {
        // This array holder lets the callback hand out the company, so the store can be checked
        // after the delete.
        CompanyStore.Company[] company = new CompanyStore.Company[1];
        PostListView posts = run.open(Robolectric.buildActivity(PostListView.class, run.fromMenu("Posts", PostListView.class, (acme, ann) -> {
            acme.addPost(ann, "Break room rules", "Wash your cup after use.", "", 1_700_000_000L);
            company[0] = acme;
        }))).setup().get();
        NewReaderPostDetailActivity page = openRow(posts, "Break room rules");
        // The options are opened only after the page's post has loaded and is marked deletable.
        assertTrue("the post is not loaded", SignedInRun.waitFor(() -> page.getPost() != null && page.getPost().canDelete));

        option(page, R.string.str_delete);
        // The positive button of the delete confirmation confirms the delete.
        page.getDeleteDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the page does not close", SignedInRun.waitFor(page::isFinishing));
        // The posts are read back from the store for the signed-in user, and an empty list means
        // the server removed the post.
        assertTrue("the server keeps the post", company[0].modulePosts(company[0].user("ann@acme.test"), null).isEmpty());
    }

    /** A draft opened from Drafts: its options' Review history lists what was done to it, and Delete draft discards it. */
    @Test
    public void aDraftsPageShowsItsHistoryAndDiscardsIt() throws Exception {
        CompanyStore.Company[] company = new CompanyStore.Company[1];
        PostListView posts = run.open(Robolectric.buildActivity(PostListView.class, run.fromMenu("Posts", PostListView.class, (acme, ann) -> {
            acme.addPost(ann, "Parking spaces", "Staff park behind the store.", "draft", 1_700_000_000L);
            company[0] = acme;
        }))).setup().get();
        tab(posts, "Drafts");
        assertTrue("Drafts does not list the draft", SignedInRun.waitFor(() -> ScreenText.shows(posts, "Parking spaces")));
        NewReaderPostDetailActivity page = openRow(posts, "Parking spaces");
        assertTrue("the draft is not loaded", SignedInRun.waitFor(() -> page.getPost() != null && page.getPost().isDraft));

        option(page, R.string.str_review_history);
        // The history line is expected to name the author and the draft save that the store
        // records.
        assertTrue("the history is not shown", SignedInRun.waitFor(() -> ScreenText.shows(page, "Ann Lee saved it as a draft.")));
        // The confirmation that follows is the dialog Robolectric recorded last, and its positive
        // button discards the draft.
        option(page, R.string.delete_draft_close);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the page does not close", SignedInRun.waitFor(page::isFinishing));
        assertTrue("the server keeps the draft", company[0].modulePosts(company[0].user("ann@acme.test"), "draft").isEmpty());
        // The app's local Drafts cache must drop the draft too, not only the server.
        assertTrue("Drafts keeps the draft", Cache.draftPost.isEmpty());
    }

    /** Taps the tab with this name, as a finger does. */
    private static void tab(PostListView posts, String name) {
        // find returns the view showing the tab's label, and the loop climbs to its TabView, which
        // is the view clicked to select the tab.
        android.view.View label = SignedInRun.find(posts.binding.tabLayout.tabs, name);
        while (!(label instanceof com.google.android.material.tabs.TabLayout.TabView)) label = (android.view.View) label.getParent();
        label.performClick();
    }

    /** Taps the row showing this title and opens the post's page it starts. */
    private NewReaderPostDetailActivity openRow(PostListView posts, String title) throws InterruptedException {
        // A row can be found only once the list has loaded, so the title is polled for first.
        assertTrue("the post is not listed", SignedInRun.waitFor(() -> ScreenText.shows(posts, title)));
        android.view.View row = SignedInRun.find(posts.getWindow().getDecorView(), title);
        while (!(row.getTag() instanceof com.ms.engage.Cache.Post)) row = (android.view.View) row.getParent();
        row.performClick();
        return run.open(Robolectric.buildActivity(NewReaderPostDetailActivity.class, SignedInRun.nextStarted(posts))).setup().get();
    }

    /** The page's options (its header glyph), and the one with this label tapped. */
    private static void option(NewReaderPostDetailActivity page, int label) {
        // This opens the page's options popup, as the header glyph does.
        page.onOptionsClick();
        // Each item is compared with equals against the boxed label id, so only Integer items can
        // match, and a label not in the list taps nothing.
        android.widget.ListView options = page.moreOptionsPopup.getContentView().findViewById(R.id.more_option_list);
        for (int i = 0; i < options.getCount(); i++)
            if (options.getItemAtPosition(i).equals(label))
                options.performItemClick(options.getAdapter().getView(i, null, options), i, i);
        // The work the tap queued on the main looper runs before the caller checks the result.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
