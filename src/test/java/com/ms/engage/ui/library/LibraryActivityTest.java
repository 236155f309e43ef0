/*
 * Tests the library screen, which is opened by an intent with a library id and a category id,
 * against library items stored on the in-test server. addLibraryItem returns ids, and the first
 * two are put into the link as the library and category ids. A link to an unknown library falls
 * back to the list of libraries. Other tests follow a tapped item to the page screen it starts,
 * and go back from a library's categories to the library list and its header title. After each
 * test the run is closed first, then the library cache and its request flag are reset.
 */
package com.ms.engage.ui.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Library: a link to a library's category opens that category's items (from the server) straight away. */
@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // the run's last answers land first, so no library of this run is left cached for the next
        run.close();
        Cache.libraryModelList.clear();
        Cache.isLibraryReqSent = false;
    }

    /**
     * Builds an intent for the screen with both ids as string extras; the unknown-library test
     * passes an empty category id.
     */
    private static Intent link(String libraryId, String categoryId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LibraryActivity.class);
        intent.putExtra("library_id", libraryId);
        intent.putExtra("category_id", categoryId);
        return intent;
    }

    @Test
    public void aLinkedCategoryShowsItsItems() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        // The first returned id goes into the link as the library's and the second as the
        // category's.
        List<String> ids = acme.addLibraryItem("Guides", "Safety", "Lifting boxes");
        // A second item in the same library and category, so the category view must list both
        // items, not only the first.
        acme.addLibraryItem("Guides", "Safety", "Ladder checks");

        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class, link(ids.get(0), ids.get(1))).setup().get();

        assertTrue("the category's items are not shown", SignedInRun.waitFor(() -> ScreenText.shows(library, "Lifting boxes")));
        // The layout pass comes before the text checks that are not waited for.
        SignedInRun.laidOut(library);
        ScreenText.assertShows(library, "Safety");
        ScreenText.assertShows(library, "Ladder checks");
    }

    /** A category's item that links to a company page opens that page in the app, its name in the header. */
    @Test
    public void anItemOpensThePageItLinksTo() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        // The creation time is given in seconds: currentTimeMillis divided by 1000.
        String page = (String) acme.addPage(acme.user("ann@acme.test"), "-1", "Lifting boxes", "<p>Bend your knees.</p>",
                java.util.Map.of(), System.currentTimeMillis() / 1000).get("id");
        // The page id as a fourth argument links the item to that page.
        List<String> ids = acme.addLibraryItem("Guides", "Safety", "Lifting boxes", page);
        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class, link(ids.get(0), ids.get(1))).setup().get();
        assertTrue("the category's items are not shown", SignedInRun.waitFor(() -> ScreenText.shows(library, "Lifting boxes")));

        // a tap on the item's row
        android.view.View item = SignedInRun.find(SignedInRun.laidOut(library), "Lifting boxes");
        // Climbs the parents from the title's text view to the row container, since the click is
        // handled by the row, not by the text.
        while (item.getId() != com.ms.engage.R.id.itemContainer) {
            item = (android.view.View) item.getParent();
        }
        item.performClick();
        // nextStarted gives the intent the library started; it must name the page screen and carry
        // the page id under "id".
        Intent opened = SignedInRun.nextStarted(library);
        assertTrue("the item opened nothing in the app", opened != null && opened.getComponent() != null);
        assertEquals(com.ms.engage.ui.PageDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(page, opened.getStringExtra("id"));

        // the page's header shows its name once the page's details come
        com.ms.engage.ui.PageDetailActivity shown = run.open(Robolectric.buildActivity(com.ms.engage.ui.PageDetailActivity.class, opened)).setup().get();
        android.widget.TextView header = shown.getHeaderBar().titleTextView;
        assertTrue("the page's header shows \"" + header.getText() + "\"",
                SignedInRun.waitFor(() -> header.isShown() && "Lifting boxes".contentEquals(header.getText())));
    }

    @Test
    public void anUnknownLibraryShowsTheListOfLibraries() throws Exception {
        run.signIn();
        run.landOn("D");
        // An id the store never issued, with an empty category.
        LibraryActivity library = Robolectric.buildActivity(LibraryActivity.class, link("gone", "")).setup().get();

        // The fallback is checked two ways: the plural library name is on screen, and the list
        // fragment is attached under its tag.
        ScreenText.assertShows(library, ConfigurationCache.LibraryPluralName);
        assertTrue(library.getSupportFragmentManager().findFragmentByTag(
                com.ms.engage.ui.library.fragment.LibraryListFragment.TAG) != null);
    }

    /** Back from a library's categories, the header shows the libraries' name again and the list of libraries shows again. */
    @Test
    public void backFromALibraryShowsTheLibrariesAgain() throws Exception {
        run.signIn();
        run.landOn("D");
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addLibraryItem("Guides", "Safety", "Lifting boxes");
        // A second library, so the list view can be told apart from one library's contents: its
        // name must show before the tap and again after back.
        acme.addLibraryItem("Forms", "Hiring", "Offer letter");
        LibraryActivity library = run.open(Robolectric.buildActivity(LibraryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LibraryActivity.class)).setup()).get();
        // The second library's name is awaited before the first one's row is looked up.
        assertTrue("the libraries are not listed", SignedInRun.waitFor(() -> ScreenText.shows(library, "Forms")));

        // a tap on the library's row, then back
        android.view.View row = SignedInRun.find(SignedInRun.laidOut(library), "Guides");
        while (row.getId() != com.ms.engage.R.id.itemContainer) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        assertTrue("the library's categories are not shown", SignedInRun.waitFor(() -> ScreenText.shows(library, "Safety")));
        // The key event goes straight to onKeyDown, so the screen's own back handling runs.
        library.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        SignedInRun.laidOut(library);
        // The title is compared exactly with the configured plural name, not only searched for on
        // screen.
        assertEquals(ConfigurationCache.LibraryPluralName, library.headerBar.titleTextView.getText().toString());
        ScreenText.assertShows(library, "Guides");
        ScreenText.assertShows(library, "Forms");
    }
}
