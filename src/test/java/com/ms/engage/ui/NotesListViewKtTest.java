/*
 * Creates a note through the feed and checks that it is kept and listed. The signed-in user's
 * company already holds a coworker's note. The test follows the feed's compose button to the
 * bottom sheet's create-a-note entry and then to the note dialog, and saves a titled note. It
 * polls the company store until the note is there, then opens the notes list from the menu and
 * polls until that title shows. The cleanup empties the static note caches and the menu state, so
 * other tests in the same process start empty.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Notes: a note Ann creates from the feed's compose sheet is kept by the server and listed under Notes. */
@RunWith(RobolectricTestRunner.class)
public class NotesListViewKtTest {

    private final SignedInRun run = new SignedInRun();

    /**
     * Runs after every test, even a failed one, because the note caches are static and would
     * otherwise keep this test's notes.
     */
    @After
    public void stop() throws Exception {
        if (Cache.masterNotes != null) {
            Cache.masterNotes.clear();
            // allNotes is cleared under masterNotes' null check, so it is taken to exist whenever
            // masterNotes does.
            Cache.allNotes.clear();
        }
        SignedInRun.forgetMenu();
        run.close();
    }

    @Test
    public void aNoteCreatedFromTheComposeSheetIsListed() throws Exception {
        // Bob wrote a note before Ann signs in: her company offers Notes
        run.signIn((acme, ann) -> acme.addNote(acme.user("bob@acme.test"), "Handover notes", 1_700_000_000L));
        // Read after signIn, because the company and the coworker's note are set up inside
        // signIn's callback.
        CompanyStore.Company acme = run.server.store.company("acme");
        BaseFeedListActivity feed = run.landOnFeed();
        feed.binding.composeLayout.composeBtn.performClick();
        // Idling the main looper runs the fragment transaction the click posted, so the bottom
        // sheet is attached before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> create = new ArrayList<>();
        // Matches the entry by its visible localized string, not by id; if nothing matches, get(0)
        // throws IndexOutOfBoundsException.
        feed.getSupportFragmentManager().findFragmentByTag("HeaderActionMenuBottomSheet").getView()
                .findViewsWithText(create, feed.getString(R.string.create_a_note), View.FIND_VIEWS_WITH_TEXT);
        create.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The most recent dialog is the one the create-a-note entry opened.
        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.ed_comment)).setText("Freezer temperature log");
        dialog.findViewById(R.id.submit_btn).performClick();
        // Saving happens off the test thread, so waitFor polls the store until a note whose title
        // field matches appears.
        assertTrue("the server did not keep the note", SignedInRun.waitFor(() -> acme.notes(acme.user("ann@acme.test"), "my", 0, 200).stream()
                .anyMatch(note -> "Freezer temperature log".equals(note.get("title")))));

        // fromMenu gives the intent that the feed's Notes menu entry starts, so the list opens as
        // it would from the menu.
        NotesListViewKt list = Robolectric.buildActivity(NotesListViewKt.class,
                SignedInRun.fromMenu(feed, "Notes", NotesListViewKt.class)).setup().get();
        assertTrue("the note is not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Freezer temperature log")));
    }
}
