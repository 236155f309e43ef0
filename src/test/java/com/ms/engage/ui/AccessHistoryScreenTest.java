package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.docs.DocsListView;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A document's access history, from the file's menu in the documents list: who opened the file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1024dp")
public class AccessHistoryScreenTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        run.close();
    }

    /** Bob signs in from his own device and opens the file's details. */
    private void bobOpens(String docId) throws Exception {
        run.bobSends("v2/documents/" + docId + ".json?include_versions=false", null);
    }

    /**
     * Ann opens the documents from the menu, and once the file's row (the list's first) shows and meanwhile has run,
     * long-presses it and picks Access history (207).
     */
    private AccessHistoryScreen historyFromTheList(String fileName, Runnable meanwhile) throws Exception {
        DocsListView list = run.documents(fileName);
        meanwhile.run();
        Intent opened = SignedInRun.fromFileMenu(list, 207);
        assertNotNull("Access history opened nothing", opened);
        assertEquals(AccessHistoryScreen.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(AccessHistoryScreen.class, opened).setup().get();
    }

    @Test
    public void theFilesAccessHistoryShowsWhoOpenedIt() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        Map<String, Object> rules = acme.addDocument(acme.user("bob@acme.test"), "0", "Rules.pdf", false, 1_700_000_000L);
        bobOpens((String) rules.get("IN"));

        AccessHistoryScreen history = historyFromTheList("Rules.pdf", () -> { });
        ScreenText.assertShows(history, "Rules.pdf");
        View rows = history.historyList;
        assertTrue("Bob's viewing is not listed", SignedInRun.waitFor(() -> rows.getVisibility() == View.VISIBLE
                && SignedInRun.shows(rows, "Viewed") && SignedInRun.shows(rows, "Bob Ray")));
        List<?> shown = history.accessHistoryList;
        assertEquals(1, shown.size());
    }

    /** A history the server cannot give (the file is gone there since the list showed it) closes the screen rather than showing an empty list. */
    @Test
    public void aHistoryTheServerRefusesClosesTheScreen() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        String gone = (String) acme.addDocument(acme.user("bob@acme.test"), "0", "Old rules.pdf", false, 1_700_000_000L).get("IN");
        // Bob removes the file after Ann's list has shown it
        AccessHistoryScreen history = historyFromTheList("Old rules.pdf", () -> acme.removeDocument(gone));
        assertEquals("Old rules.pdf", history.fileNameView.getText().toString());
        assertTrue("the screen stayed open", SignedInRun.waitFor(history::isFinishing));
    }

    /** A file no one has opened: its history lists nothing, asks for no older items and says that no one opened it. */
    @Test
    public void aFileWithNoHistoryShowsItsEmptyTextAndNoLoadingFooter() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        acme.addDocument(acme.user("bob@acme.test"), "0", "New rules.pdf", false, 1_700_000_000L);
        AccessHistoryScreen history = historyFromTheList("New rules.pdf", () -> { });
        assertTrue("the history did not load", SignedInRun.waitFor(() -> history.adapter != null));
        SignedInRun.laidOut(history);
        assertEquals(0, history.adapter.getItemCount());
        assertTrue("the empty text does not show", SignedInRun.shows(SignedInRun.laidOut(history),
                history.getString(com.ms.engage.R.string.str_no_access_history)));
    }

    /** The loading footer, bound below the whole list (as after a pull to refresh), goes only with the list told. */
    @Test
    public void theFooterBoundBelowTheWholeListGoesOnlyWithTheListTold() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        Map<String, Object> rules = acme.addDocument(acme.user("bob@acme.test"), "0", "Rules.pdf", false, 1_700_000_000L);
        bobOpens((String) rules.get("IN"));
        AccessHistoryScreen history = historyFromTheList("Rules.pdf", () -> { });
        View rows = history.historyList;
        assertTrue("Bob's viewing is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(rows, "Bob Ray")));

        AccessHistoryAdapter adapter = history.adapter;
        adapter.setFooter(true); // as a pull to refresh turns it on
        adapter.onBindViewHolder(adapter.createViewHolder(history.historyList, 2), 1);
        assertEquals("the footer went while the list still had it", 2, adapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(1, adapter.getItemCount());
    }
}
