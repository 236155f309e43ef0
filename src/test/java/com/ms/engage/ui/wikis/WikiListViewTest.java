/*
 * Drives the wiki list screen under Robolectric against the run's server store. Each test signs
 * in, seeds wikis, teams, drafts or pages in the company store, opens WikiListView from the
 * landing feed's menu, and polls with waitFor until the laid-out views show the expected titles.
 * Tabs are picked by index on the tab layout: 0 is All, and the asserts tie 1 to My wikis, 2 to
 * Pinned, 3 to Recent and 4 to Drafts. A wiki's sheet is the dialog fragment tagged "bottom", read
 * through sheetShows and sheetRow. Static cache lists, parsed flags and the stored wiki are reset
 * around each test because they outlive a single test in the same process.
 */
package com.ms.engage.ui.wikis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.TimeUtility;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Wikis: opened from the menu, the screen opens on the All tab, which lists the company's wikis from the server. */
@RunWith(RobolectricTestRunner.class)
public class WikiListViewTest {

    /**
     * One signed-in run per test; its server store is where data is seeded, and stop closes it.
     */
    private final SignedInRun run = new SignedInRun();

    @Before
    public void forgetTheUsersTabs() {
        // Drops the cached lists of the per-user tabs, so a tab opened in this test fetches from
        // the server instead of showing entries kept from an earlier test.
        for (String tab : new String[]{Constants.MY_WIKIS_ID, Constants.RECENT_WIKI_ID, Constants.DRAFT_WIKIS_ID}) {
            Cache.masterPostList.remove(tab);
        }
        // With these flags false the tabs count as not yet loaded, so the waits on isMyWikiParse,
        // isRecentWikiParse and isDraftWikiParse turn true only from this test's answers.
        Cache.isMyWikiParse = Cache.isRecentWikiParse = Cache.isDraftWikiParse = false;
        // the wiki a test opened from All last, which the screen would open on again (a wiki id of an earlier run)
        WikiListView.Companion.setStoredProjectID("");
        WikiListView.Companion.setStoredProjectName("");
    }

    @After
    public void stop() throws Exception {
        // All and Pinned are cleared after each test. Their flags are reset too, so the next
        // test's waits on them see a fresh load.
        Cache.masterPostList.remove(Constants.ALL_WIKIS_ID);
        Cache.isAllWikiParse = false;
        Cache.masterPostList.remove(Constants.PINNED_WIKI_ID);
        Cache.isPinnedWikiParse = false;
        // Closed last, after the static cache has been put back.
        run.close();
    }

    @Test
    public void theAllTabListsTheWikis() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addWiki(acme.user("bob@acme.test"), "Safety handbook", "");
        acme.addWiki(acme.user("bob@acme.test"), "Store opening", "");
        // The intent comes from the feed's "wikis" menu entry, so the screen opens as a user
        // reaches it. setup() moves the activity through create, start and resume.
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();

        // The server answers asynchronously, so a single check right after setup could miss the
        // titles. waitFor polls until both of them are laid out.
        assertTrue("the wikis are not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")
                && SignedInRun.shows(SignedInRun.laidOut(screen), "Store opening")));
    }

    /** Pinned: none of the wikis is pinned, so the tab tells there are none (it crashed on the answer's count). */
    @Test
    public void thePinnedTabListsNoWikiUnpinned() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addWiki(acme.user("bob@acme.test"), "Safety handbook", "");
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();
        // Waits for All to load first, so the tab switch happens on a loaded screen.
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")));

        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // After tab index 2 (Pinned) is selected, the empty-list text is built from the same
        // format resource and wikis string as on screen, not from a literal.
        String none = screen.getString(R.string.str_format_no_available, screen.getString(R.string.str_wikis));
        // The wait also needs isPinnedWikiParse. Without it, an empty text shown while the tab is
        // still loading would pass.
        assertTrue("the Pinned tab does not tell it has none", SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof PinnedWikiFragment
                && Cache.isPinnedWikiParse && SignedInRun.shows(SignedInRun.laidOut(screen), none)));
        // Only the Pinned fragment's own view is searched, so a title still shown elsewhere on
        // screen does not count.
        assertTrue("an unpinned wiki is listed under Pinned", !SignedInRun.shows(screen.getCurrentFragment().getView(), "Safety handbook"));
    }

    @Test
    public void aWikiRowShowsWhenItWasWritten() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        Map<String, Object> wiki = acme.addWiki(acme.user("bob@acme.test"), "Safety handbook", "");
        // A number, parsed as a long below to build the expected text.
        Object written = wiki.get("updated_at");
        Cache.masterPostList.remove(String.valueOf(wiki.get("id"))); // an earlier test's wiki kept under its id, which a new process has not
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();
        // The expected text comes from TimeUtility.formatTimeOfByUserDate, so the assert follows
        // that formatter's output and not a hard-coded date.
        String when = TimeUtility.formatTimeOfByUserDate(Long.parseLong(String.valueOf(written)));
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")
                && SignedInRun.shows(SignedInRun.laidOut(screen), when)));

        // Row 0 holds the only wiki. Its post_created_at field must hold exactly that text, not
        // merely have it somewhere on screen.
        View row = SignedInRun.row(((BaseWikiListFragment) screen.getCurrentFragment()).getBinding().wikiRecycler, 0);
        assertEquals(when, ((TextView) row.findViewById(R.id.post_created_at)).getText().toString());
    }

    @Test
    public void aWikiTappedOnAllListsItsPages() throws Exception {
        // Signs in and seeds a wiki with one page moved under it.
        handbookWithAPage();
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")));

        // the All tab's row of the wiki (newest first: its page, then the wiki)
        RecyclerView list = ((BaseWikiListFragment) screen.getCurrentFragment()).getBinding().wikiRecycler;
        View row = SignedInRun.row(list, 1);
        assertTrue(SignedInRun.shows(row, "Safety handbook"));
        // The click goes to the row's post_container, not to the row view itself.
        row.findViewById(R.id.post_container).performClick();
        // The page title must be in ProjectWikiFragment's own view. The laid-out check only
        // confirms that the screen has drawn.
        assertTrue("the wiki's pages are not listed", SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof ProjectWikiFragment
                && SignedInRun.shows(SignedInRun.laidOut(screen), "Fire exits")
                && SignedInRun.shows(screen.getCurrentFragment().getView(), "Fire exits")));
    }

    /** Back from a wiki's pages shows the All tab's wikis again (the list came back empty). */
    @Test
    public void backFromAWikisPagesListsTheWikisAgain() throws Exception {
        handbookWithAPage();
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")));
        RecyclerView list = ((BaseWikiListFragment) screen.getCurrentFragment()).getBinding().wikiRecycler;
        // Opens the wiki from its row at position 1, as in aWikiTappedOnAllListsItsPages.
        SignedInRun.row(list, 1).findViewById(R.id.post_container).performClick();
        assertTrue(SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof ProjectWikiFragment
                && SignedInRun.shows(SignedInRun.laidOut(screen), "Fire exits")));

        // Back goes straight to the activity's onKeyDown, and is expected to leave the wiki's
        // pages and return to All.
        screen.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        // The title must be in AllWikiFragment's own view. A list that comes back empty fails here
        // even if the screen still shows other text.
        assertTrue("the wikis are not listed again", SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof AllWikiFragment
                && SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")
                && SignedInRun.shows(screen.getCurrentFragment().getView(), "Safety handbook")));
    }

    @Test
    public void aWikisSubWikisAreListed() throws Exception {
        // as a wiki's reader page opens the list of its sub-wikis (ItemClickListener)
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WikiListView.class).putExtra("id", handbookWithAPage())
                .putExtra("WikiName", "Safety handbook").putExtra("isSubWiki", true);
        // The extras carry the handbook's id from handbookWithAPage, its title and isSubWiki set
        // to true. The activity is built from that intent through run.open rather than from the
        // menu. Fire exits is expected because it was moved under the handbook.
        WikiListView screen = run.open(Robolectric.buildActivity(WikiListView.class, intent)).setup().get();
        assertTrue("the sub-wikis are not listed", SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Fire exits")));
    }

    /** A wiki's sheet (its row's more button) lists what Ann may do with her wiki, as the server answers, its last row whole on screen. */
    @Test
    public void aWikisSheetListsItsActions() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // The signed-in user owns both the wiki and its team, and the sheet's actions are the ones
        // the server's answer grants her.
        acme.addWiki(ann, "Safety handbook", (String) acme.addTeam(ann, "Store floor").get("id"));
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")));

        View row = SignedInRun.row(((BaseWikiListFragment) screen.getCurrentFragment()).getBinding().wikiRecycler, 0);
        // The row's more button opens the sheet, the dialog fragment tagged "bottom".
        row.findViewById(R.id.more_action_wiki).performClick();
        // Rename, Move and Delete are matched through their string resources, and only inside the
        // sheet's window.
        assertTrue("the wiki's actions are not listed", SignedInRun.waitFor(() -> sheetShows(screen, screen.getString(R.string.str_rename))
                && sheetShows(screen, screen.getString(R.string.str_move)) && sheetShows(screen, screen.getString(R.string.str_delete))));
        // The Delete view is found by its text in the sheet's decor view. It is taken once,
        // outside the wait, so the same view is measured at each poll.
        View delete = SignedInRun.find(((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("bottom"))
                .getDialog().getWindow().getDecorView(), screen.getString(R.string.str_delete));
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect fills the part of the view that is on screen. A height equal to the
        // view's full height means no part of the row is cut off. The wait repeats until layout
        // gives that result.
        assertTrue("the sheet cuts its last row", SignedInRun.waitFor(() -> SignedInRun.laidOut(screen) != null
                && delete.getGlobalVisibleRect(shown) && shown.height() == delete.getHeight()));
    }

    /** Pin in a wiki's sheet pins it for Ann: the Pinned tab lists it, and there its sheet offers Unpin and her other actions. */
    @Test
    public void aWikiPinnedFromItsSheetIsListedUnderPinned() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // Same setup as the sheet test: the signed-in user's wiki in her own team.
        acme.addWiki(ann, "Safety handbook", (String) acme.addTeam(ann, "Store floor").get("id"));
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")));

        BaseWikiListFragment all = (BaseWikiListFragment) screen.getCurrentFragment();
        SignedInRun.row(all.getBinding().wikiRecycler, 0).findViewById(R.id.more_action_wiki).performClick();
        // Pin is offered because the wiki is not pinned yet.
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.laidOut(screen) != null && sheetShows(screen, screen.getString(R.string.str_pin))
                && sheetShows(screen, screen.getString(R.string.str_move))));
        ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("bottom"))
                .getDialog().getWindow().getDecorView().findViewWithTag(R.string.str_pin).performClick();
        // Waits on the All adapter's first item, so the pin is confirmed in the list's data before
        // the tab switch.
        assertTrue("the wiki is not pinned", SignedInRun.waitFor(() -> all.getPostAdapter().getItem(0).isPinned));

        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // Tab index 2 is Pinned. The pinned title must be in PinnedWikiFragment's own view.
        assertTrue("the pinned wiki is not listed under Pinned", SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof PinnedWikiFragment
                && SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")
                && SignedInRun.shows(screen.getCurrentFragment().getView(), "Safety handbook")));
        // there its sheet offers Unpin, and what Ann may do with it as on All (the Pinned list's answer carries no permissions)
        SignedInRun.row(((BaseWikiListFragment) screen.getCurrentFragment()).getBinding().wikiRecycler, 0).findViewById(R.id.more_action_wiki).performClick();
        // The same checks as on All, with Unpin in place of Pin.
        assertTrue("the pinned wiki's sheet does not offer Unpin and Move", SignedInRun.waitFor(() -> SignedInRun.laidOut(screen) != null
                && sheetShows(screen, screen.getString(R.string.str_unpin)) && sheetShows(screen, screen.getString(R.string.str_move))));
    }

    /** My wikis lists the wikis Ann wrote, not Bob's. */
    @Test
    public void myWikisListsTheWikisTheUserWrote() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // One wiki by the signed-in user and one by another user, so My wikis has one wiki to list
        // and one to leave out.
        acme.addWiki(acme.user("ann@acme.test"), "Till opening steps", "");
        acme.addWiki(acme.user("bob@acme.test"), "Safety handbook", "");
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();
        // Seeing the other user's wiki shows that All has loaded.
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")));

        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab index 1 is My wikis. isMyWikiParse, reset before the test, must be true so the list
        // comes from this test's answer.
        assertTrue("Ann's wiki is not listed under My wikis", SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof MyWikiFragment
                && Cache.isMyWikiParse && SignedInRun.shows(SignedInRun.laidOut(screen), "Till opening steps")
                && SignedInRun.shows(screen.getCurrentFragment().getView(), "Till opening steps")));
        // Checked only after the loaded list passed the wait above, so the absence is not just a
        // list that is still empty.
        assertFalse("Bob's wiki is listed under My wikis", SignedInRun.shows(screen.getCurrentFragment().getView(), "Safety handbook"));
    }

    /** Recent lists the wikis Ann opened (from All, their pages), the last opened first, and not one she did not open. */
    @Test
    public void recentListsTheWikisOpenedTheLastFirst() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        // Three wikis, added in this order, so All lists them newest first: Fire exits at row 0,
        // Store opening at row 1 and Safety handbook at row 2.
        for (String title : new String[]{"Safety handbook", "Store opening", "Fire exits"}) {
            acme.addWiki(acme.user("bob@acme.test"), title, "");
        }
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")));
        openFromAll(screen, 2); // Safety handbook (All lists the newest first)
        openFromAll(screen, 1); // Store opening

        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Tab index 3 is Recent. isRecentWikiParse must be true so the list comes from this test's
        // answer.
        assertTrue("the opened wikis are not listed under Recent", SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof RecentWikiFragment
                && Cache.isRecentWikiParse && SignedInRun.shows(SignedInRun.laidOut(screen), "Store opening")));
        RecyclerView list = ((BaseWikiListFragment) screen.getCurrentFragment()).getBinding().wikiRecycler;
        // Store opening was opened last, so it is expected at row 0, and Safety handbook at row 1.
        assertTrue("Recent does not list the last opened first", SignedInRun.shows(SignedInRun.row(list, 0), "Store opening")
                && SignedInRun.shows(SignedInRun.row(list, 1), "Safety handbook"));
        // Fire exits was never tapped.
        assertFalse("a wiki not opened is listed under Recent", SignedInRun.shows(screen.getCurrentFragment().getView(), "Fire exits"));
    }

    /** Drafts lists Ann's draft wiki and not Bob's; All lists neither. */
    @Test
    public void draftsListsTheUsersDraftWikis() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addWiki(acme.user("bob@acme.test"), "Safety handbook", "");
        // Drafts by both users, plus a published wiki, cover both kinds of entry that Drafts must
        // leave out.
        acme.addDraftWiki(acme.user("ann@acme.test"), "Closing steps", "");
        acme.addDraftWiki(acme.user("bob@acme.test"), "Loading bay notes", "");
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();
        // isAllWikiParse is waited on too, so the draft check below runs against a loaded All
        // list.
        assertTrue(SignedInRun.waitFor(() -> Cache.isAllWikiParse && SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")));
        assertFalse("a draft is listed under All", SignedInRun.shows(screen.getCurrentFragment().getView(), "Closing steps")
                || SignedInRun.shows(screen.getCurrentFragment().getView(), "Loading bay notes"));

        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(4).select();
        // Tab index 4 is Drafts. isDraftWikiParse must be true so the list comes from this test's
        // answer.
        assertTrue("Ann's draft is not listed under Drafts", SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof DraftWikisFragment
                && Cache.isDraftWikiParse && SignedInRun.shows(SignedInRun.laidOut(screen), "Closing steps")
                && SignedInRun.shows(screen.getCurrentFragment().getView(), "Closing steps")));
        // Searched in the Drafts fragment's view, after its list has loaded.
        assertFalse("Bob's draft or a written wiki is listed under Drafts", SignedInRun.shows(screen.getCurrentFragment().getView(), "Loading bay notes")
                || SignedInRun.shows(screen.getCurrentFragment().getView(), "Safety handbook"));
    }

    /** Rename in a wiki's sheet gives Ann's wiki the title she types: the processing dialog closes and All lists the new title. */
    @Test
    public void aWikiRenamedFromItsSheetIsListedUnderItsNewTitle() throws Exception {
        // Sign-in, seeding and the open sheet all come from annsWikiSheet.
        WikiListView screen = annsWikiSheet();
        // sheetRow first asserts that the Rename row is on screen.
        sheetRow(screen, R.string.str_rename).performClick();
        // Robolectric's ShadowDialog.getLatestDialog returns the dialog shown last, here the
        // rename prompt opened by the click.
        android.app.Dialog named = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) named.findViewById(R.id.ed_comment)).setText("Opening routine");
        // The typed title is sent with the prompt's submit_btn.
        named.findViewById(R.id.submit_btn).performClick();
        // The wait needs the fragment tagged "3" to be gone from the fragment manager, the new
        // title on screen, and the old title gone from the All fragment's view.
        assertTrue("the wiki is not listed under its new title", SignedInRun.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("3") == null
                && SignedInRun.shows(SignedInRun.laidOut(screen), "Opening routine")
                && !SignedInRun.shows(screen.getCurrentFragment().getView(), "Safety handbook")));
    }

    /** Delete in a wiki's sheet, confirmed, deletes Ann's wiki: the server no longer has it, and All lists only Bob's. */
    @Test
    public void aWikiDeletedFromItsSheetLeavesTheList() throws Exception {
        WikiListView screen = annsWikiSheet();
        sheetRow(screen, R.string.str_delete).performClick();
        // The latest dialog is the delete confirmation, and signout_yes_btn_id is the button that
        // confirms it.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.signout_yes_btn_id).performClick();
        CompanyStore.Company acme = run.server.store.company("acme");
        // The store's wikiPage lookup for the deleted title must return an empty list. Store
        // opening, the other user's wiki, must still be listed.
        assertTrue("the wiki is still listed", SignedInRun.waitFor(() -> acme.wikiPage("Safety handbook", 0, 1).isEmpty()
                && SignedInRun.shows(SignedInRun.laidOut(screen), "Store opening")
                && !SignedInRun.shows(screen.getCurrentFragment().getView(), "Safety handbook")));
    }

    /** Duplicate in a wiki's sheet copies Ann's wiki: the server keeps the copy, and All lists it first. */
    @Test
    public void aWikiDuplicatedFromItsSheetIsListedFirst() throws Exception {
        WikiListView screen = annsWikiSheet();
        // No dialog is answered here; the click alone is expected to make the copy.
        sheetRow(screen, R.string.str_duplicate).performClick();
        CompanyStore.Company acme = run.server.store.company("acme");
        // The list is taken once, and row(list, 0) reads it again at each poll.
        RecyclerView list = ((BaseWikiListFragment) screen.getCurrentFragment()).getBinding().wikiRecycler;
        // The copy's title is the original's with a "Copy of " prefix. The store's lookup for that
        // title must return exactly one wiki.
        assertTrue("the copy is not listed first", SignedInRun.waitFor(() -> acme.wikiPage("Copy of Safety handbook", 0, 1).size() == 1
                && SignedInRun.laidOut(screen) != null && SignedInRun.shows(SignedInRun.row(list, 0), "Copy of Safety handbook")));
    }

    /** Taps the All tab's row at position, which lists the wiki's pages (it has none), and goes back to All. */
    private static void openFromAll(WikiListView screen, int position) throws Exception {
        // Opens the wiki through the row's post_container at that position.
        SignedInRun.row(((BaseWikiListFragment) screen.getCurrentFragment()).getBinding().wikiRecycler, position)
                .findViewById(R.id.post_container).performClick();
        // These wikis have no pages, so ProjectWikiFragment shows the same empty-list text as the
        // Pinned tab.
        String none = screen.getString(R.string.str_format_no_available, screen.getString(R.string.str_wikis));
        assertTrue(SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof ProjectWikiFragment
                && SignedInRun.shows(SignedInRun.laidOut(screen), none) && SignedInRun.shows(screen.getCurrentFragment().getView(), none)));
        // Back returns to All. The wait on Fire exits, the newest row, makes sure All is listed
        // again before the next call picks a row by position.
        screen.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof AllWikiFragment
                && SignedInRun.shows(SignedInRun.laidOut(screen), "Fire exits")));
    }

    /** Ann's wiki Safety handbook in her team, listed first on All (Bob's Store opening after it), its sheet open with her actions. */
    private WikiListView annsWikiSheet() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        // The other user's wiki is added first, so the signed-in user's newer wiki sits at row 0.
        acme.addWiki(acme.user("bob@acme.test"), "Store opening", "");
        acme.addWiki(ann, "Safety handbook", (String) acme.addTeam(ann, "Store floor").get("id"));
        WikiListView screen = Robolectric.buildActivity(WikiListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "wikis", WikiListView.class)).setup().get();
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.shows(SignedInRun.laidOut(screen), "Safety handbook")));
        // Opens the sheet of row 0.
        SignedInRun.row(((BaseWikiListFragment) screen.getCurrentFragment()).getBinding().wikiRecycler, 0).findViewById(R.id.more_action_wiki).performClick();
        // Returns only once Rename and Delete show, so callers can pick a sheet row straight away.
        assertTrue(SignedInRun.waitFor(() -> SignedInRun.laidOut(screen) != null && sheetShows(screen, screen.getString(R.string.str_rename))
                && sheetShows(screen, screen.getString(R.string.str_delete))));
        return screen;
    }

    /** The row of the wiki's sheet for this action (its title's string id), the sheet scrolled to it as a user scrolls it. */
    private static View sheetRow(WikiListView screen, int action) {
        // Fails with the action's title if the sheet does not show it, rather than handing a null
        // view to the caller.
        assertTrue("the sheet does not show " + screen.getString(action), sheetShows(screen, screen.getString(action)));
        // The row is looked up by a tag equal to its title's string id. A row without that tag
        // gives null.
        return ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("bottom"))
                .getDialog().getWindow().getDecorView().findViewWithTag(action);
    }

    /** Whether the wiki's sheet shows this text on screen. */
    private static boolean sheetShows(WikiListView screen, String text) {
        // The null checks let this run inside waitFor polls before the sheet is added or its
        // dialog exists, returning false instead of throwing.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("bottom");
        return sheet != null && sheet.getDialog() != null && SignedInRun.shows(sheet.getDialog().getWindow().getDecorView(), text);
    }

    /** Ann signs in; Bob's wiki Safety handbook in his team has a page, Fire exits. Returns the wiki's id. */
    private String handbookWithAPage() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        // The wiki's owner creates the team, and both wikis go into it.
        String team = (String) acme.addTeam(bob, "Store floor").get("id");
        String handbook = (String) acme.addWiki(bob, "Safety handbook", team).get("id");
        // Fire exits is created as a wiki and then moved under the handbook, which lists it among
        // the handbook's pages.
        acme.moveWiki((String) acme.addWiki(bob, "Fire exits", team).get("id"), handbook, team);
        // The id is what aWikisSubWikisAreListed passes as its intent extra.
        return handbook;
    }
}
