package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.utils.PulsePreferencesUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Text shared from another app, handed on by the share chooser: sent into the chat with the coworker picked. */
@RunWith(RobolectricTestRunner.class)
public class MAColleagueTeamShareTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void putBack() throws Exception {
        run.close();
    }

    @Test
    public void sharedTextIsSentIntoThePickedCoworkersChat() throws Exception {
        // Ann signs in with the push service running; the sign-in asks for her colleagues
        run.signInForColleagues();
        run.landOn("D");

        // As the share chooser hands shared text on (MAIntentChooserActivity).
        Intent shared = new Intent(ApplicationProvider.getApplicationContext(), MAColleagueTeamShare.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Have you seen the new rota?");
        // The run closes it: left open, it stays the colleagues listener and the screen in front for later tests.
        MAColleagueTeamShare screen = run.open(Robolectric.buildActivity(MAColleagueTeamShare.class, shared).setup()).get();
        ScreenText.settle();
        TextView action = screen.findViewById(AppResources.ViewIds.drawer_txt);
        assertNotNull("the share screen was not built", action);
        assertEquals(screen.getString(R.string.str_share), action.getText().toString());

        screen.viewPager.setCurrentItem(1, false);
        ScreenText.assertShows(screen, "Bob Ray");
        ColleagueListFragment coworkers = (ColleagueListFragment) screen.pagerAdapter.getItem(1);
        RecyclerView list = coworkers.recyclerView;
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        action.performClick();

        // the text reached Bob's chat with Ann on the server
        CompanyStore.Company acme = run.server.store.company("acme");
        String annId = acme.user("ann@acme.test").id;
        assertTrue("nothing was sent to the chat", SignedInRun.waitFor(() -> acme.messages(acme.user("bob@acme.test"), annId, null, 10)
                .stream().anyMatch(m -> "Have you seen the new rota?".equals(m.get("body")))));
    }

    /** A shared file whose type can't be told (its link has no scheme) gives no item, rather than a crash. */
    @Test
    public void aSharedFileOfNoKnownTypeGivesNoItem() {
        MAColleagueTeamShare screen = Robolectric.buildActivity(MAColleagueTeamShare.class).get();
        assertNull(MAColleagueTeamShare.createGalleryItem(screen, Uri.parse("shared.bin"), "File", "/shared.bin"));
    }

    @Test
    public void previewFinishingInAFlowItStartedIsNotTakenForMinimizing() throws Exception {
        run.signInForColleagues();
        run.landOn("D");
        Intent shared = new Intent(ApplicationProvider.getApplicationContext(), MAColleagueTeamShare.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Have you seen the new rota?");
        MAColleagueTeamShare screen = run.open(Robolectric.buildActivity(MAColleagueTeamShare.class, shared).setup()).get();
        ScreenText.settle();

        // as the Next button does when it opens the attachment preview, which then finishes with result 2
        screen.isActivityPerformed = true;
        screen.onMAMActivityResult(2, 2, null);

        assertTrue(screen.isFinishing());
        assertFalse("the preview this screen opened was taken for the app being minimized",
                PulsePreferencesUtility.INSTANCE.get(screen).getBoolean("isMinimized", true));
    }
}
