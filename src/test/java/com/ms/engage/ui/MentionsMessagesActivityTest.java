/*
 * Opens the mentions screen for one conversation and checks its list and empty text against what
 * the server holds. open() builds the activity with a "conversationId" extra and idles the main
 * looper so work posted during setup runs. The two signed-in tests add messages to the company
 * store and then poll, because the list can fill later. The third test signs in no one, so loading
 * fails and only the empty text can show. Cache.chatMentionMessages is static and outlives a test,
 * so tests clear it before opening the screen, and the signed-in ones also clear it at the end.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mentions of the user in one chat, from the server. */
@RunWith(RobolectricTestRunner.class)
public class MentionsMessagesActivityTest {

    /**
     * Idling runs only the tasks already queued; server results can arrive after this returns,
     * which is why callers still wait.
     */
    private static MentionsMessagesActivity open(String conversationId) {
        Intent intent = new Intent().putExtra("conversationId", conversationId);
        MentionsMessagesActivity screen = Robolectric.buildActivity(MentionsMessagesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void theMentionsInAGroupChatAreListedNewestFirstWithSenderAndText() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User cy = run.server.store.addUser("acme", "cy@acme.test", "c1", "Cy", "Dunn", false);
            // Of the three messages, the first and last mention Ann ("@Ann" and "@ann") and the
            // middle one does not. Expecting 2 rows shows the lowercase form also counts and the
            // middle message is left out.
            acme.addMessage(acme.user("bob@acme.test"), "weekend", "groupchat", "", "@Ann can you check the rota?", 1700000000000L);
            acme.addMessage(cy, "weekend", "groupchat", "", "Who is in on Sunday?", 1700000300000L);
            acme.addMessage(cy, "weekend", "groupchat", "", "@ann thanks!", 1700000600000L);
            // Leftover mentions from an earlier test would otherwise add rows and break the count
            // of 2.
            Cache.chatMentionMessages.clear();

            MentionsMessagesActivity screen = open("weekend");
            RecyclerView list = screen.findViewById(R.id.mentionsMessagesRecycler);
            assertTrue("the mentions are not listed", SignedInRun.waitFor(() -> list.getAdapter() != null));
            assertEquals(2, list.getAdapter().getItemCount());
            // Row 0 is Cy's 1700000600000 message, the newest, so the order is newest first.
            View first = SignedInRun.row(list, 0);
            assertEquals("Cy Dunn", ((TextView) first.findViewById(R.id.profileName)).getText().toString());
            assertTrue(((TextView) first.findViewById(R.id.mentionMessage)).getText().toString().contains("thanks!"));
            // Bob's 1700000000000 mention is the oldest of the two and comes second.
            assertEquals("Bob Ray", ((TextView) SignedInRun.row(list, 1).findViewById(R.id.profileName)).getText().toString());
            Cache.chatMentionMessages.clear();
        }
    }

    /** A chat without mentions shows the empty text; a pull-to-refresh that brings one lists it without the empty text over it. */
    @Test
    public void aRefreshThatBringsAMentionHidesTheEmptyText() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            // With nothing cached and no messages in "weekend" yet, the screen has nothing to
            // list.
            Cache.chatMentionMessages.clear();
            MentionsMessagesActivity screen = open("weekend");
            View empty = screen.findViewById(R.id.layoutEmptyText);
            assertTrue("the empty text does not show", SignedInRun.waitFor(() -> empty.getVisibility() == View.VISIBLE));

            // The mention is added only after the screen has shown its empty state, so only the
            // refresh can bring it.
            acme.addMessage(acme.user("bob@acme.test"), "weekend", "groupchat", "", "@Ann can you check the rota?", 1700000000000L);
            MentionMessagesFragment mentions = (MentionMessagesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
            // Called directly on the fragment in R.id.container, in place of a pull gesture.
            mentions.onRefresh();
            RecyclerView list = screen.findViewById(R.id.mentionsMessagesRecycler);
            assertTrue("the mention is not listed", SignedInRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
            // The row alone is not enough: the empty text must also be hidden once the list has a
            // row.
            assertEquals(View.GONE, empty.getVisibility());
            Cache.chatMentionMessages.clear();
        }
    }

    @Test
    public void whenTheMentionsCannotBeLoadedTheEmptyTextShows() throws Exception {
        // No SignedInRun here, so the load for conversation "77" cannot succeed.
        Cache.chatMentionMessages.clear();
        MentionsMessagesActivity screen = open("77");
        View empty = screen.findViewById(R.id.layoutEmptyText);
        TextView text = screen.findViewById(R.id.emptyText);
        // Polls at most 600 times, 50 ms apart (about 30 s), idling the looper each time, until
        // the empty text gets any text.
        for (int i = 0; i < 600 && text.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The expected text is the "no available" format filled with the mention-updates label.
        String expected = screen.getString(R.string.str_format_no_available,
                screen.getString(R.string.preference_mention_updates_notification));
        assertEquals(expected, text.getText().toString());
    }
}
