/*
 * Drives the chat compose screen end to end under Robolectric, against the company store held by
 * the signed-in run's server. Each test opens a SignedInRun, seeds users, messages or groups in
 * the store, and then walks the screens. Robolectric does not launch the next activity by itself,
 * so each step takes the intent the previous screen started and builds the next activity from it.
 * Assertions check both the screen and the store, so a message or member change must reach the
 * server as well as the UI. MAConversationCache.master is a static cache that outlives a test, so
 * tests clear it (directly or through clearChats) to start and end without leftover conversations.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ExpandableListView;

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
import org.robolectric.shadows.ShadowToast;

/** A chat opened from the chat list: the message Ann types is sent and shown as her own in the conversation. */
@RunWith(RobolectricTestRunner.class)
public class MAComposeScreenTest {

    @Test
    public void aTypedMessageIsSentAndShown() throws Exception {
        // Try-with-resources closes the run after the test, whether it passes or fails.
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            CompanyStore.User bob = acme.user("bob@acme.test");
            // One earlier message from Bob is seeded, so after Ann sends, the store holds two
            // messages in this chat; the check at the end waits for that count.
            acme.addMessage(bob, ann.id, "chat", "", "Are you in today?", System.currentTimeMillis());
            // Clearing the static cache means the chat list loads Bob's chat from the server
            // rather than from a conversation left by another test.
            MAConversationCache.master.clear();

            // Ann's chat list, from the landing page's chat icon, opens the chat with Bob
            BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
            // The click goes straight to a HeaderActionClickListener made for the feed, so no
            // header icon view has to be found first.
            new HeaderActionClickListener(feed, 1).onClick(feed.getWindow().getDecorView());
            // nextStarted(feed) returns the intent the feed started; building MAChatListView from
            // it performs the launch that Robolectric leaves undone.
            MAChatListView chats = Robolectric.buildActivity(MAChatListView.class, SignedInRun.nextStarted(feed)).setup().get();
            // The list fills only after the chats load, so the check goes through waitFor rather
            // than a single read.
            assertTrue("Bob's chat is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(chats.binding.getRoot(), "Bob Ray")));
            ExpandableListView list = ((MANewChatListFragment) chats.getCurrentFragment()).binding.expandableMessegesList;
            // A packed position for group 0, child 0 becomes a flat position, which counts group
            // header rows; with the first group expanded, its first child is flat row 1, just
            // after the header at 0.
            int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
            // getChildAt counts only the views on screen, so the first visible position is
            // subtracted; for example, row 1 with first visible 0 gives child 1.
            list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, 0);
            MAComposeScreen screen = Robolectric.buildActivity(MAComposeScreen.class, SignedInRun.nextStarted(chats)).setup().get();
            // The title shows whose chat opened, so this confirms the tapped row was Bob's.
            assertEquals("Bob Ray", screen.getTitle().toString());

            // an empty message is not sent: the user is told so
            screen.findViewById(R.id.send_btn_lyt).performClick();
            // Nothing has been typed yet, so this click must only show the toast.
            assertEquals("Enter message", ShadowToast.getTextOfLatestToast());

            EditText input = screen.findViewById(R.id.compose_message_edit_text);
            // a chat's box is not a comment box: it reads no "Write a comment"
            assertEquals(null, input.getHint());
            input.setText("The rota is up");
            screen.findViewById(R.id.send_btn_lyt).performClick();

            ScreenText.assertShows(screen, "The rota is up");
            // as her own, in its bubble at the chat's right
            int[] at = new int[2];
            SignedInRun.find(screen.messageRecyclerView, "The rota is up").getLocationInWindow(at);
            // getLocationInWindow puts the x coordinate in at[0]; own messages sit on the right,
            // so the bubble's left edge must lie past half the list's width.
            assertTrue("Ann's message is not at the chat's right", at[0] > screen.messageRecyclerView.getWidth() / 2);
            // After a send the box is emptied, ready for the next message.
            assertEquals("", input.getText().toString());
            // Two messages means Bob's seeded one plus Ann's, so Ann's message reached the server.
            assertTrue("Bob did not get it", SignedInRun.waitFor(() -> acme.messages(bob, ann.id, null, 20).size() == 2));
            MAConversationCache.master.clear();
        }
    }

    @Test
    public void aMessageToACoworkerReachesThemAndTheirEarlierOneLoads() throws Exception {
        // The run is closed at the end even if an assertion fails.
        try (SignedInRun run = new SignedInRun()) {
            // Ann signs in with the push service running; the sign-in asks for her colleagues
            run.signInForColleagues();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            CompanyStore.User bob = acme.user("bob@acme.test");
            // This earlier message from Bob is what the chat must load later, checked after the
            // scroll below.
            acme.addMessage(bob, ann.id, "chat", "", "Are you in today?", System.currentTimeMillis());

            // The chat list's new chat, with Bob picked in its To field.
            MAConversationScreen picker = Robolectric.buildActivity(MAConversationScreen.class).setup().get();
            picker.getToEditText().append("bo");
            // Settling lets the To field's filtering of "bo" finish before the first result is
            // tapped.
            ScreenText.settle();
            // Position 0 is the first coworker the filter leaves, which this test takes to be Bob.
            picker.binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The Next button carries its string resource id as its tag, which is how it is found
            // in the header bar.
            picker.binding.headerBar.findViewWithTag(R.string.str_next).performClick();
            MAComposeScreen screen = Robolectric.buildActivity(MAComposeScreen.class, SignedInRun.nextStarted(picker)).setup().get();
            EditText input = screen.findViewById(R.id.compose_message_edit_text);
            input.setText("Lunch at 1?");
            screen.findViewById(R.id.send_btn_lyt).performClick();
            assertEquals("", input.getText().toString());
            ScreenText.assertShows(screen, "Lunch at 1?");

            // Bob's side of the chat with Ann
            assertTrue(SignedInRun.waitFor(() -> acme.messages(bob, ann.id, null, 20).size() == 2));
            // get(1) is the second of the two messages, after Bob's seeded one.
            Map<String, Object> got = acme.messages(bob, ann.id, null, 20).get(1);
            assertEquals("Lunch at 1?", got.get("body"));
            // The sender must be Ann's id, so the message was sent as hers and not echoed as
            // Bob's.
            assertEquals(ann.id, got.get("from"));

            // Bob's earlier message loads with the chat; scrolling up asks for older ones again
            new MessageScrollListener(screen).onScrolled(screen.messageRecyclerView, 0, -40);
            assertTrue(SignedInRun.waitFor(() -> ScreenText.shows(screen, "Are you in today?")));
            // Exactly two messages, Bob's and Ann's, so asking again for older ones added no
            // second copy of Bob's.
            assertEquals(2, screen.conv.convers.size());
            MAConversationCache.master.clear();
        }
    }

    /** A group chat's header (its name) opens the group's settings, where its name and members are changed. */
    @Test
    public void aGroupChatsHeaderOpensTheGroupsSettings() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            // addGroup returns the group's id, which the settings intent must later carry as
            // "projectId".
            String group = acme.addGroup(acme.user("ann@acme.test"), "Weekend shift", acme.user("bob@acme.test"));
            MANewChatListFragment chats = com.ms.engage.ui.chat.MAChatListViewTest.open(run);
            assertTrue("the group is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(chats.binding.getRoot(), "Weekend shift")));
            ExpandableListView list = chats.binding.expandableMessegesList;
            int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
            // The group is Ann's only chat, so the first child of the first group is its row.
            list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, 0);
            MAComposeScreen screen = Robolectric.buildActivity(MAComposeScreen.class, SignedInRun.nextStarted(chats.requireActivity())).setup().get();
            assertEquals("Weekend shift", screen.getTitle().toString());

            screen.headerBar.getTitleView().performClick();
            // Only the started intent is checked here; the settings screen itself is never built.
            android.content.Intent settings = SignedInRun.nextStarted(screen);
            assertEquals(MAGroupSettingsScreen.class.getName(), settings.getComponent().getClassName());
            assertEquals(group, settings.getStringExtra("projectId"));
            com.ms.engage.ui.chat.ChatWithCoworkerTest.clearChats();
        }
    }

    /** A group chat's header adds members: the coworker Ann picks there is added to the group, and the group keeps him. */
    @Test
    public void aCoworkerPickedFromAGroupsHeaderIsAddedToIt() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User cy = acme.user("cy@acme.test");
            // Cy is not among the members at first, so finding him later shows the add worked.
            String group = acme.addGroup(acme.user("ann@acme.test"), "Weekend shift", acme.user("bob@acme.test"));
            MANewChatListFragment chats = com.ms.engage.ui.chat.MAChatListViewTest.open(run);
            assertTrue("the group is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(chats.binding.getRoot(), "Weekend shift")));
            ExpandableListView list = chats.binding.expandableMessegesList;
            int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
            list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, 0);
            MAComposeScreen screen = Robolectric.buildActivity(MAComposeScreen.class, SignedInRun.nextStarted(chats.requireActivity())).setup().get();

            // the header's add button opens the coworker picker, where Ann picks Cy and presses Done
            screen.findViewById(R.id.image_action_btn).performClick();
            MAAddInviteColleagueScreen picker = Robolectric.buildActivity(MAAddInviteColleagueScreen.class, SignedInRun.nextStarted(screen)).setup().get();
            assertTrue("Cy is not offered", SignedInRun.waitFor(() -> ScreenText.shows(picker, "Cy Dunn")));
            android.widget.ListView people = picker.findViewById(R.id.list);
            // at stays -1 if no EngageUser row has Cy's id; rows of any other type are skipped.
            int at = -1;
            for (int i = 0; i < people.getAdapter().getCount(); i++) {
                if (people.getAdapter().getItem(i) instanceof com.ms.engage.Cache.EngageUser
                        && cy.id.equals(((com.ms.engage.Cache.EngageUser) people.getAdapter().getItem(i)).id)) {
                    // With no break, the last matching row is the one kept.
                    at = i;
                }
            }
            SignedInRun.tapRow(people, at);
            ScreenText.settle();
            picker.findViewById(R.id.action_btn).performClick();

            // The cached conversation is fetched once, so the wait below needs Cy added to this
            // same instance.
            MConversation chat = MAConversationCache.master.get(group);
            assertTrue("Cy is not among the group's members", SignedInRun.waitFor(() -> chat.getMemberByFelixId(cy.id) != null));
            // The server must also list the group among Cy's conversations, not just the app's
            // cache.
            assertTrue("the group did not keep Cy", acme.conversations(cy).stream().anyMatch(each -> group.equals(each.get("id"))));
            com.ms.engage.ui.chat.ChatWithCoworkerTest.clearChats();
        }
    }

    /** A group chat's header lists the group's members, where Ann takes Bob off it: the list then leaves him out, and so does the group. */
    @Test
    public void aMemberTakenOffInAGroupsMembersListLeavesIt() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User bob = acme.user("bob@acme.test");
            // Cy stays in the group, so the list can be checked to keep him while Bob goes.
            String group = acme.addGroup(acme.user("ann@acme.test"), "Weekend shift", bob, acme.user("cy@acme.test"));
            MANewChatListFragment chats = com.ms.engage.ui.chat.MAChatListViewTest.open(run);
            assertTrue("the group is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(chats.binding.getRoot(), "Weekend shift")));
            ExpandableListView list = chats.binding.expandableMessegesList;
            int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
            list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, 0);
            MAComposeScreen screen = Robolectric.buildActivity(MAComposeScreen.class, SignedInRun.nextStarted(chats.requireActivity())).setup().get();

            // the header's Members lists the group's members, asked for from the server
            screen.headerBar.getActionButton().performClick();
            ProjectMembersScreen members = Robolectric.buildActivity(ProjectMembersScreen.class, SignedInRun.nextStarted(screen)).setup().get();
            assertTrue("the members are not listed", SignedInRun.waitFor(() -> ScreenText.shows(members, "Bob Ray") && ScreenText.shows(members, "Cy Dunn")));

            // Ann taps Bob, picks Remove from team in his sheet and confirms
            android.view.View bobRow = SignedInRun.find(members.findViewById(R.id.colleagues_list), "Bob Ray");
            // The name's text view is climbed up to the row container, the view that takes the
            // row's clicks.
            while (bobRow.getId() != R.id.colleague_container) {
                bobRow = (android.view.View) bobRow.getParent();
            }
            bobRow.performClick();
            ScreenText.settle();
            // After settling, the sheet is found by its fragment tag "bottom".
            com.ms.engage.widget.BottomSheetMenu sheet = (com.ms.engage.widget.BottomSheetMenu) members.getSupportFragmentManager().findFragmentByTag("bottom");
            // The sheet's item is looked up in the dialog's own window, since its views are not in
            // the members screen's layout.
            sheet.getDialog().getWindow().getDecorView().findViewWithTag(1003).performClick();
            ScreenText.settle();
            // The latest dialog is the confirmation; its button confirms the removal.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_invite_btn).performClick();

            assertTrue("Bob is still listed", SignedInRun.waitFor(() -> !ScreenText.shows(members, "Bob Ray")));
            assertTrue("Cy is not listed", ScreenText.shows(members, "Cy Dunn"));
            // The server no longer lists the group among Bob's conversations.
            assertTrue("the group kept Bob", acme.conversations(bob).stream().noneMatch(each -> group.equals(each.get("id"))));
            com.ms.engage.ui.chat.ChatWithCoworkerTest.clearChats();
        }
    }
}
