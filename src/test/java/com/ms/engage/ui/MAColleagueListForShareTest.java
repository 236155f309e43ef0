package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.ui.people.ColleaguesListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Text shared into the app from another app goes to the chat with the coworker picked. */
@RunWith(RobolectricTestRunner.class)
public class MAColleagueListForShareTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void putBack() throws Exception {
        run.close();
        MAConversationCache.master.clear();
    }

    @Test
    public void sharedTextIsSentIntoThePickedCoworkersChat() throws Exception {
        // Ann signs in with the push service running; the sign-in asks for her colleagues
        run.signInForColleagues();
        // Ann opens the app again, with the push service running: the launcher restores her and lands on the feed
        BaseFeedListActivity landing = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        // Ann has looked through the company's people (the menu's People, its Everyone tab), the list the share screen offers
        ColleaguesListView directory = Robolectric.buildActivity(ColleaguesListView.class,
                SignedInRun.fromMenu(landing, "people", ColleaguesListView.class)).setup().get();
        assertTrue("the people are not listed", SignedInRun.waitFor(() -> ScreenText.shows(directory, "Bob Ray")));

        // Android hands the text shared from another app to the share screen (its SEND intent filter)
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Have you seen the new rota?");
        MAColleagueListForShare screen = Robolectric.buildActivity(MAColleagueListForShare.class, share).setup().get();
        ScreenText.settle();
        TextView action = screen.findViewById(AppResources.ViewIds.drawer_txt);
        assertNotNull("the share screen was not built", action);
        assertEquals(screen.getString(R.string.str_share), action.getText().toString());
        ScreenText.assertShows(screen, "Bob Ray");

        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        screen.onItemClicked(screen.mAdapter.getConversationList().indexOf(MAColleaguesCache.getColleague(bob.id)));
        action.performClick();

        // the text reached Bob's chat with Ann on the server
        String annId = acme.user("ann@acme.test").id;
        assertTrue("nothing was sent to the chat", SignedInRun.waitFor(() -> acme.messages(bob, annId, null, 10)
                .stream().anyMatch(m -> "Have you seen the new rota?".equals(m.get("body")))));
    }
}
