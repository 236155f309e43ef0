/*
 * A Robolectric test covers the people screen's header search. It signs in, opens the screen
 * through the menu, reveals the search field, submits part of an e-mail address as the keyboard's
 * search action, and waits for the matching coworker to be listed. The search-result and everyone
 * lists are static caches, so they are cleared after the test and the harness is closed last.
 */
package com.ms.engage.ui.people.fragment;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.ui.ScreenText;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.people.ColleaguesListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The people search: the People screen's header search, sent to the server, lists the coworker whose e-mail holds the text. */
@RunWith(RobolectricTestRunner.class)
public class SearchColleagueFragmentTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        MAColleaguesCache.searchColleaguesList.clear();
        MAColleaguesCache.everyone.clear();
        run.close();
    }

    @Test
    public void theServerSearchListsTheCoworkerWhoseEmailHoldsTheText() throws Exception {
        run.signIn();
        ColleaguesListView people = run.open(Robolectric.buildActivity(ColleaguesListView.class,
                SignedInRun.fromMenu(run.landOnFeed(), "people", ColleaguesListView.class)).setup()).get();
        // The search control is found by its tag, which is the string resource id of the search
        // glyph, rather than by a view id.
        people.getWindow().getDecorView().findViewWithTag(R.string.far_fa_search).performClick();
        EditText field = people.findViewById(R.id.editQuery);
        field.setText("bob@acme");
        // Calling onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search
        // key, which submits the query.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results come back from the server, so the name is polled for.
        assertTrue("the coworker is not listed", SignedInRun.waitFor(() -> ScreenText.shows(people, "Bob Ray")));
    }
}
