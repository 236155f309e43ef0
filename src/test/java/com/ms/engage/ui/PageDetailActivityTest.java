package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.library.LibraryActivity;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A library's company page: its bar at the bottom, where Ann likes the page and comments on it. */
@RunWith(RobolectricTestRunner.class)
public class PageDetailActivityTest {

    private final SignedInRun run = new SignedInRun();
    /** The id of the page opened. */
    private String pageId;

    @After
    public void stop() throws Exception {
        Cache.libraryModelList.clear();
        Cache.isLibraryReqSent = false;
        run.close();
    }

    /** Ann taps the like on the page's bar (the company's first reaction, Like): the server keeps her like, and the bar counts it. */
    @Test
    public void aTapLikesThePage() throws Exception {
        CompanyStore.Company acme = signInWithAPage();
        PageDetailActivity page = openThePage(acme);

        page.findViewById(R.id.like_txt).performClick();
        assertTrue("the server keeps no like of the page", SignedInRun.waitFor(() -> "1".equals(pageFeed(acme).get("like_count"))));
        assertTrue("the page's bar does not count the like", SignedInRun.waitFor(() -> SignedInRun.shows(page.findViewById(R.id.reaction_layout), "1")));
    }

    /**
     * The page's comments screen lists Bob's comment; Ann comments there: the server keeps her comment, the screen
     * lists it, and back on the page its bar counts both.
     */
    @Test
    public void aCommentOnAPageShowsInItsCommentsAndOnItsBar() throws Exception {
        CompanyStore.Company acme = signInWithAPage();
        pageId = (String) acme.addPage(acme.user("bob@acme.test"), "-1", "Lifting boxes", "<p>Bend your knees.</p>",
                Map.of(), System.currentTimeMillis() / 1000).get("id");
        acme.commentPage(acme.user("bob@acme.test"), pageId, "Lift with your legs", System.currentTimeMillis() / 1000);
        PageDetailActivity page = openThePage(acme);

        page.findViewById(R.id.commentBtn).performClick();
        Intent opened = SignedInRun.nextStarted(page);
        assertEquals(PostCommentListView.class.getName(), opened.getComponent().getClassName());
        PostCommentListView comments = run.open(Robolectric.buildActivity(PostCommentListView.class, opened)).setup().get();
        assertTrue("the page's comments are not listed", SignedInRun.waitFor(() -> SignedInRun.shows(comments.getWindow().getDecorView(), "Lift with your legs")));
        ((EditText) comments.findViewById(R.id.compose_message_edit_text)).setText("Keep your back straight");
        comments.findViewById(R.id.send_btn_lyt).performClick();
        assertTrue("the server keeps no comment on the page", SignedInRun.waitFor(() -> "2".equals(pageFeed(acme).get("comment_count"))));
        assertTrue("the comment is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(comments.getWindow().getDecorView(), "Keep your back straight")));

        // back on the page, its bar counts both comments
        comments.onBackPressed();
        shadowOf(page).receiveResult(opened, shadowOf(comments).getResultCode(), shadowOf(comments).getResultIntent());
        assertTrue("the page's bar does not count the comment", SignedInRun.waitFor(() -> {
            TextView count = page.findViewById(R.id.commentCountTxt);
            return count.isShown() && "2".contentEquals(count.getText());
        }));
    }

    /** Ann signs in to a company whose library Guides lists, under Safety, the company page Lifting boxes. */
    private CompanyStore.Company signInWithAPage() throws Exception {
        SignInForTests.freshProcess();
        run.startPushRestored(); // the app's push service runs, as the launcher starts it (the comments screen waits for it)
        run.signIn();
        run.landOn("D");
        return run.server.store.company("acme");
    }

    /** Ann taps the library item that links to the page; returns the page once its bar shows. */
    private PageDetailActivity openThePage(CompanyStore.Company acme) throws Exception {
        if (pageId == null) {
            pageId = (String) acme.addPage(acme.user("bob@acme.test"), "-1", "Lifting boxes", "<p>Bend your knees.</p>",
                    Map.of(), System.currentTimeMillis() / 1000).get("id");
        }
        List<String> ids = acme.addLibraryItem("Guides", "Safety", "Lifting boxes", pageId);
        Intent link = new Intent(ApplicationProvider.getApplicationContext(), LibraryActivity.class)
                .putExtra("library_id", ids.get(0)).putExtra("category_id", ids.get(1));
        LibraryActivity library = run.open(Robolectric.buildActivity(LibraryActivity.class, link)).setup().get();
        assertTrue("the category's items are not shown", SignedInRun.waitFor(() -> ScreenText.shows(library, "Lifting boxes")));
        View item = SignedInRun.find(SignedInRun.laidOut(library), "Lifting boxes");
        while (item.getId() != R.id.itemContainer) {
            item = (View) item.getParent();
        }
        item.performClick();
        PageDetailActivity page = run.open(Robolectric.buildActivity(PageDetailActivity.class, SignedInRun.nextStarted(library))).setup().get();
        assertTrue("the page's bar does not show", SignedInRun.waitFor(() -> {
            SignedInRun.laidOut(page);
            return page.findViewById(R.id.like_txt).isShown() && page.findViewById(R.id.commentBtn).isShown();
        }));
        return page;
    }

    /** The page's feed as the server keeps it for Ann (its likes and comments). */
    private Map<String, Object> pageFeed(CompanyStore.Company acme) {
        return acme.pageFeed(acme.user("ann@acme.test"), pageId);
    }
}
