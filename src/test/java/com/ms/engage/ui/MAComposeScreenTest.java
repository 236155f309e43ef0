package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.chat.MAChatListView;
import com.ms.engage.ui.chat.MANewChatListFragment;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.HeaderActionClickListener;

import java.util.Map;

import ms.imfusion.model.MConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chat opened from the chat list: the message Ann types is sent and shown as her own in the conversation. */
@RunWith(RobolectricTestRunner.class)
public class MAComposeScreenTest {

    @Test
    public void aTypedMessageIsSentAndShown() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            CompanyStore.User bob = acme.user("bob@acme.test");
            acme.addMessage(bob, ann.id, "chat", "", "Are you in today?", System.currentTimeMillis());
            MAConversationCache.master.clear();

            // Ann's chat list, from the landing page's chat icon, opens the chat with Bob
            BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
            new HeaderActionClickListener(feed, 1).onClick(feed.getWindow().getDecorView());
            MAChatListView chats = Robolectric.buildActivity(MAChatListView.class, SignedInRun.nextStarted(feed)).setup().get();
            assertTrue("Bob's chat is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(chats.binding.getRoot(), "Bob Ray")));
            ExpandableListView list = ((MANewChatListFragment) chats.getCurrentFragment()).binding.expandableMessegesList;
            int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
            list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, 0);
            MAComposeScreen screen = Robolectric.buildActivity(MAComposeScreen.class, SignedInRun.nextStarted(chats)).setup().get();
            assertEquals("Bob Ray", screen.getTitle().toString());

            EditText input = screen.findViewById(R.id.compose_message_edit_text);
            input.setText("The rota is up");
            screen.findViewById(R.id.send_btn_lyt).performClick();

            ScreenText.assertShows(screen, "The rota is up");
            assertEquals("", input.getText().toString());
            assertTrue("Bob did not get it", SignedInRun.waitFor(() -> acme.messages(bob, ann.id, null, 20).size() == 2));
            MAConversationCache.master.clear();
        }
    }

    @Test
    public void aMessageToACoworkerReachesThemAndTheirEarlierOneLoads() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            CompanyStore.User bob = acme.user("bob@acme.test");
            MAColleaguesCache.master.put(bob.id, new EngageUser(bob.id, "Bob Ray"));
            acme.addMessage(bob, ann.id, "chat", "", "Are you in today?", System.currentTimeMillis());

            // As the new-chat screen opens the chat with one coworker who has none yet (MAConversationScreen).
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MAComposeScreen.class)
                    .putExtra("colleague_felix_id", bob.id).putExtra("isNewConversation", true)
                    .putExtra("FROM_NOTIFICATION", false);
            MAComposeScreen screen = Robolectric.buildActivity(MAComposeScreen.class, intent).setup().get();
            EditText input = screen.findViewById(R.id.compose_message_edit_text);
            input.setText("Lunch at 1?");
            screen.findViewById(R.id.send_btn_lyt).performClick();
            assertEquals("", input.getText().toString());
            ScreenText.assertShows(screen, "Lunch at 1?");

            // Bob's side of the chat with Ann
            assertTrue(SignedInRun.waitFor(() -> acme.messages(bob, ann.id, null, 20).size() == 2));
            Map<String, Object> got = acme.messages(bob, ann.id, null, 20).get(1);
            assertEquals("Lunch at 1?", got.get("body"));
            assertEquals(ann.id, got.get("from"));

            // Bob's earlier message loads with the chat; scrolling up asks for older ones again
            new MessageScrollListener(screen).onScrolled(screen.messageRecyclerView, 0, -40);
            assertTrue(SignedInRun.waitFor(() -> ScreenText.shows(screen, "Are you in today?")));
            assertEquals(2, screen.conv.convers.size());
            MAConversationCache.master.remove(bob.id);
            MAColleaguesCache.master.remove(bob.id);
        }
    }
}
