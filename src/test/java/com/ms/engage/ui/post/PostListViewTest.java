package com.ms.engage.ui.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ms.engage.Cache.Cache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.NewReaderPostDetailActivity;
import com.ms.engage.ui.PostListView;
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
        AllPostV2Fragment.Companion.setInstanceObject(null);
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
        acme.addPost(dana, "Summer opening hours", "From June the stores open at 8.", "", 1_700_000_000L);
        acme.addPost(dana, "Winter rota", "The old rota.", "archived", 1_690_000_000L);
        run.signIn();

        PostListView posts = run.open(Robolectric.buildActivity(PostListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Posts", PostListView.class))).setup().get();
        assertTrue("the server's post is not listed", SignedInRun.waitFor(() -> ScreenText.shows(posts, "Summer opening hours")));
        assertFalse("an archived post is listed under All", ScreenText.shows(posts, "Winter rota"));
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
}
