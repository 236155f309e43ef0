/*
 * Drives the Notes screens against the run's server. Notes are written into the company store, Ann
 * reaches the list from her menu and taps a row, and the intent that tap starts builds the detail
 * screen. Checks read both what the screens show and what the store holds afterwards: the web
 * view's last loaded link, titles, copies and pinned lists. Loading and the menu actions finish
 * asynchronously, so most checks poll through SignedInRun.waitFor. chooseOption must come before
 * name, since name fills whichever dialog the chosen option opened.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.trackers.TrackerDetailsWebViewTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Notes: from the menu Ann opens the notes the server lists and taps one; shown under its title, its page loaded from its link. */
@RunWith(RobolectricTestRunner.class)
public class NotesDetailsViewKtTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        // Clearing only when masterNotes is non-null avoids a NullPointerException when that cache
        // is null; allNotes is cleared under the same guard.
        if (Cache.masterNotes != null) {
            Cache.masterNotes.clear();
            Cache.allNotes.clear();
        }
        // forgetMenu is called on the class, not on this run, so its state outlives a single run;
        // it is reset here so it cannot carry into the next test.
        SignedInRun.forgetMenu();
        run.close();
    }

    @Test
    public void aNoteShowsItsTitleAndPage() throws Exception {
        // a coworker wrote a note before Ann signs in: her menu lists Notes
        CompanyStore.Company acme = run.server.store.addCompany("acme", "Acme");
        CompanyStore.User dana = run.server.store.addUser("acme", "dana@acme.test", "d4na", "Dana", "Park", false);
        String id = (String) acme.addNote(dana, "Handover notes", "<p>The keys are in the safe.</p>", 1_700_000_000L).get("id");
        // The sign-in comes after the note is written.
        run.signIn();

        NotesListViewKt list = Robolectric.buildActivity(NotesListViewKt.class,
                SignedInRun.fromMenu(run.landOnFeed(), "Notes", NotesListViewKt.class)).setup().get();
        // waitFor's boolean is asserted, so a title that never appears fails with this message.
        assertTrue("the server's notes are not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Handover notes")));
        // tapRow comes from the tracker test and taps the row that shows this text.
        TrackerDetailsWebViewTest.tapRow(list.getWindow().getDecorView(), "Handover notes");
        Intent opened = SignedInRun.nextStarted(list);
        assertEquals(NotesDetailsViewKt.class.getName(), opened.getComponent().getClassName());
        NotesDetailsViewKt screen = Robolectric.buildActivity(NotesDetailsViewKt.class, opened).setup().get();

        // The web view's last loaded link is recorded by its Robolectric shadow, which shows which
        // page the screen asked for.
        WebView page = screen.binding.noteLayout.webView;
        // The expected link is the company host, then /notes/, then the store's note id; id 42,
        // for example, gives /notes/42.
        String link = "https://" + run.server.companyHost("acme") + "/notes/" + id;
        assertTrue("the note's page was not loaded", SignedInRun.waitFor(() -> link.equals(shadowOf(page).getLastLoadedUrl())));
        ScreenText.assertShows(screen, "Handover notes");
        // the page the web view loads, with the session the app gave it, holds the note's body
        okhttp3.Response body = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(link)
                .header("Cookie", String.valueOf(android.webkit.CookieManager.getInstance().getCookie(link))).build()).execute();
        // The page is fetched again with OkHttp, sending the cookie CookieManager holds for the
        // link, so the server answers as it would the web view. String.valueOf turns a missing
        // cookie into the text "null" rather than passing null to header, which would throw.
        assertTrue("the note's page does not hold its body", body.body().string().contains("The keys are in the safe."));
    }

    /** From her note's more menu Ann renames it, makes a copy of it under a title of her own, then deletes it: Notes lists the copy only. */
    @Test
    public void aNoteIsRenamedDuplicatedAndDeleted() throws Exception {
        // A one-slot array lets the lambda record the new note's id, because a lambda may change
        // an array element but cannot assign a local variable.
        String[] written = new String[1];
        NotesListViewKt list = Robolectric.buildActivity(NotesListViewKt.class, run.fromMenu("Notes", NotesListViewKt.class,
                (company, writer) -> written[0] = (String) company.addNote(writer, "Till counts", "<p>Twice a day.</p>", 1_700_000_000L).get("id")))
                .setup().get();
        // The id is read only after setup, by which point fromMenu has run the callback.
        String id = written[0];
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        assertTrue("the note is not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Till counts")));
        TrackerDetailsWebViewTest.tapRow(list.getWindow().getDecorView(), "Till counts");
        NotesDetailsViewKt screen = Robolectric.buildActivity(NotesDetailsViewKt.class, SignedInRun.nextStarted(list)).setup().get();
        // Waiting for the title on the detail screen makes sure the note has loaded before its
        // menu is used.
        assertTrue("the note is not loaded", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Till counts")));

        chooseOption(screen, R.string.str_rename);
        name("Cash counts");
        // The rename is checked in the store first, then on screen.
        assertTrue("the note was not renamed", SignedInRun.waitFor(() -> "Cash counts".equals(acme.note(id).get("title"))));
        assertTrue("the new title does not show", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Cash counts")));

        chooseOption(screen, R.string.str_duplicate);
        name("Cash counts copy");
        // Two entries in Ann's "my" listing show that a copy now sits beside the renamed note.
        assertTrue("no copy was made", SignedInRun.waitFor(() -> acme.notes(ann, "my", 0, 10).size() == 2));
        // Both notes carry the same body, so whichever the store lists first must hold the
        // original HTML.
        assertEquals("<p>Twice a day.</p>", acme.notes(ann, "my", 0, 10).get(0).get("body"));

        chooseOption(screen, R.string.str_delete);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("the note was not deleted", SignedInRun.waitFor(() -> acme.note(id) == null));
        // The screen closing after the delete is polled like the store checks above it.
        assertTrue("the note's screen did not close", SignedInRun.waitFor(screen::isFinishing));

        // a pull on Notes lists the copy, and the deleted note no more
        ((AllNotesFragment) list.getCurrentFragment()).onRefresh();
        // The direct onRefresh call above reloads the list from the server, which by now holds
        // only the copy.
        assertTrue("the copy is not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Cash counts copy")));
        assertTrue("the deleted note is still listed", !ScreenText.shows(list, "Cash counts") && !ScreenText.shows(list, "Till counts"));
    }

    /** From a note's more menu Ann watches it, as the notes list's menu does under the same word: the note is pinned, and the menu then offers Unpin it. */
    @Test
    public void aNoteWatchedFromItsPageIsPinned() throws Exception {
        String[] written = new String[1];
        NotesListViewKt list = Robolectric.buildActivity(NotesListViewKt.class, run.fromMenu("Notes", NotesListViewKt.class,
                (company, writer) -> written[0] = (String) company.addNote(writer, "Till counts", "<p>Twice a day.</p>", 1_700_000_000L).get("id")))
                .setup().get();
        CompanyStore.Company acme = run.server.store.company("acme");
        assertTrue("the note is not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Till counts")));
        TrackerDetailsWebViewTest.tapRow(list.getWindow().getDecorView(), "Till counts");
        NotesDetailsViewKt screen = Robolectric.buildActivity(NotesDetailsViewKt.class, SignedInRun.nextStarted(list)).setup().get();
        assertTrue("the note is not loaded", SignedInRun.waitFor(() -> ScreenText.shows(screen, "Till counts")));

        // Watch opens no dialog, unlike rename and duplicate, so no name step follows it.
        chooseOption(screen, R.string.str_watch);
        assertTrue("the note was not pinned", SignedInRun.waitFor(() -> acme.notes(acme.user("ann@acme.test"), "pinned", 0, 10).size() == 1));
        // Each poll reopens the menu, reads it and dismisses it at once, so every attempt sees a
        // newly built option list with Unpin it expected at position 1.
        assertTrue("the menu offers no Unpin it", SignedInRun.waitFor(() -> {
            screen.headerBar.getActionBtnLayout().findViewWithTag(R.drawable.more_action).performClick();
            ListView options = screen.getPopupWindow().getContentView().findViewById(R.id.more_option_list);
            screen.getPopupWindow().dismiss();
            return options.getItemAtPosition(1).equals(R.string.str_dm_unwatch_it);
        }));
    }

    /** Taps the header's more glyph, then the option with this title. */
    private static void chooseOption(NotesDetailsViewKt screen, int option) {
        // The more glyph is found through its drawable resource id, used as a tag inside the
        // header's action layout.
        screen.headerBar.getActionBtnLayout().findViewWithTag(R.drawable.more_action).performClick();
        ListView options = screen.getPopupWindow().getContentView().findViewById(R.id.more_option_list);
        // Every matching option is clicked, and getView builds a new row to pass as the clicked
        // view; if the option is missing, nothing is clicked and the caller's next step fails.
        for (int i = 0; i < options.getCount(); i++)
            if (options.getItemAtPosition(i).equals(option))
                options.performItemClick(options.getAdapter().getView(i, null, options), i, i);
    }

    /** Types the title into the name dialog and submits it. */
    private static void name(String title) {
        // The latest dialog is the one the option just opened, which is why this must run straight
        // after chooseOption.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_comment)).setText(title);
        dialog.findViewById(R.id.submit_btn).performClick();
    }
}
