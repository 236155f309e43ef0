/*
 * Robolectric tests of the chat list screen, run against the test server's company store: each
 * test signs in, seeds messages, pins or acknowledgement requests into the store, then opens the
 * list the way the landing page's chat icon does and waits for the adapter or views to reflect
 * that data. open resets the static Cache fields and cached chat lists before building the
 * activities, because those outlive a test within the process. openChatNotifications builds on
 * open and switches the screen through the header title's popup. Most tests clear the cached lists
 * on the way out, and drawnOver checks that no later-drawn view with a background covers a given
 * view.
 */
package com.ms.engage.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.MAComposeScreen;
import com.ms.engage.ui.MAConversationScreen;
import com.ms.engage.ui.NameConvScreen;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.HeaderActionClickListener;

import ms.imfusion.model.MConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The chat list: the user's pinned and active chats from the server, or the empty state. */
@RunWith(RobolectricTestRunner.class)
public class MAChatListViewTest {

    /** Ann opens the chat list from the landing page's chat icon. */
    public static MANewChatListFragment open(SignedInRun run) throws Exception {
        // Cache fields are read statically and survive from earlier tests, so they are reset here
        // together with the cached chat lists before any screen is built.
        Cache.inboxRequestResponse = -1;
        Cache.isPinnedChatListDirty = false;
        ChatWithCoworkerTest.clearChats();
        // setup() runs the landing activity through create, start and resume using the intent the
        // run supplies.
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        // The click only records a started activity: Robolectric does not launch it, so the next
        // line builds the chat list from that recorded intent by hand.
        new HeaderActionClickListener(feed, 1).onClick(feed.getWindow().getDecorView());
        MAChatListView screen = Robolectric.buildActivity(MAChatListView.class, SignedInRun.nextStarted(feed)).setup().get();
        // If the current fragment is null the cast passes and the assertion below fails instead; a
        // fragment of another type makes the cast throw.
        MANewChatListFragment list = (MANewChatListFragment) screen.getCurrentFragment();
        assertNotNull("the chat list shows no list", list);
        return list;
    }

    @Test
    public void pinnedAndActiveChatsAreListedUnderTheirHeaders() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            CompanyStore.User bob = acme.user("bob@acme.test");
            CompanyStore.User cy = run.server.store.addUser("acme", "cy@acme.test", "c1", "Cy", "Dunn", false);
            // Bob's message is dated 60 seconds before Cy's, and only Bob's chat gets pinned for
            // Ann on the next lines.
            acme.addMessage(bob, ann.id, "chat", "", "Can you cover Saturday?", System.currentTimeMillis() - 60000);
            acme.addMessage(cy, ann.id, "chat", "", "Thanks for today", System.currentTimeMillis());
            acme.togglePin(ann, bob.id);

            MANewChatListFragment list = open(run);
            // The list loads asynchronously, so the test waits for both sections to appear rather
            // than reading the adapter straight away.
            assertTrue("the chats are not listed", SignedInRun.waitFor(() -> list.getAdapter() != null
                    && list.getAdapter().getGroupCount() == 2));
            MAChatSwipeExpandableAdapter chats = list.getAdapter();
            assertEquals("PINNED", chats.getGroup(0));
            assertEquals("Bob Ray", ((MConversation) chats.getChild(0, 0)).name);
            // The second section holds one chat: Bob's pinned chat is listed under PINNED only and
            // is not repeated among the active chats.
            assertEquals(1, chats.getChildrenCount(1));
            assertEquals("Cy Dunn", ((MConversation) chats.getChild(1, 0)).name);
            assertEquals(View.VISIBLE, list.binding.expandableMessegesList.getVisibility());
            ChatWithCoworkerTest.clearChats();
        }
    }

    @Test
    public void withNoChatsTheEmptyStateOffersToStartOne() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            MANewChatListFragment list = open(run);
            // The expected label is formatted from the same string resource the screen uses, so
            // the comparison below is exact text.
            String expected = list.getString(R.string.str_no_format_available_time, "chats");
            assertTrue("the empty state does not show", SignedInRun.waitFor(() ->
                    expected.equals(list.binding.messengerEmptyListLabel.getText().toString())));
            assertEquals(View.VISIBLE, list.binding.startChatBtn.getVisibility());
        }
    }

    /** The header's Unread (its title tapped, Unread picked) with every chat read: the list's sections empty and the empty state shows. */
    @Test
    public void unreadWithNoUnreadChatShowsTheEmptyState() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            // Ann is the sender here, so the one chat holds nothing unread for her.
            acme.addMessage(acme.user("ann@acme.test"), acme.user("bob@acme.test").id, "chat", "", "See you at 8", System.currentTimeMillis());
            MANewChatListFragment list = open(run);
            assertTrue("the chat is not listed", SignedInRun.waitFor(() -> list.getAdapter() != null
                    && list.getAdapter().getGroupCount() == 1));
            MAChatListView screen = (MAChatListView) list.requireActivity();
            // Tapping the title opens a popup window; Robolectric's shadow of the application
            // returns the latest one so its Unread item can be found by text.
            SignedInRun.laidOut(screen).findViewById(R.id.activity_title).performClick();
            SignedInRun.laidOut(screen);
            SignedInRun.find(org.robolectric.Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView(),
                    screen.getString(R.string.str_unread)).performClick();
            SignedInRun.laidOut(screen);
            assertTrue("the empty state does not show", SignedInRun.waitFor(() -> list.binding.messengerListEmptyLayout.isShown()));
            SignedInRun.laidOut(list.requireActivity());
            ChatWithCoworkerTest.clearChats();
        }
    }

    /** The header's Chat notifications (its title tapped, Chat notifications picked): the messages Ann is asked to acknowledge, drawn with no empty text beside them. */
    @Test
    public void chatNotificationsListTheMessagesToAcknowledge() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            acme.addMessage(acme.user("bob@acme.test"), acme.user("ann@acme.test").id, "chat", "", "Lunch?", System.currentTimeMillis());
            MAChatListView screen = openChatNotifications(run, "Read the fire exits plan");
            View shown = SignedInRun.laidOut(screen);
            // Drawing into a bitmap of the laid-out size makes the views' draw code run;
            // createBitmap throws if the width or height is zero, so the preceding layout must
            // have given the screen a size.
            shown.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            // Exactly one entry: only the message passed to openChatNotifications is asked to be
            // acknowledged, while Lunch? is a plain chat.
            assertEquals(1, Cache.notificationsConvList.size());
            assertTrue("the empty text shows beside the list", !SignedInRun.shows(shown, "No data available"));
            assertNull("a footer offers more under the one message", shown.findViewById(R.id.old_feeds_footer_progressbar));
            // The notifications list is a separate static list that clearChats does not touch.
            Cache.notificationsConvList.clear();
            ChatWithCoworkerTest.clearChats();
        }
    }

    /** A chat notification's Mark as read: the message is acknowledged on the server, and its row offers Mark as read no more. */
    @Test
    public void markAsReadAcknowledgesTheMessage() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            CompanyStore.User ann = acme.user("ann@acme.test");
            MAChatListView screen = openChatNotifications(run, "Read the new rota");
            View row = SignedInRun.find(SignedInRun.laidOut(screen), "Read the new rota");
            // The match is the text view, so the loop climbs its parents to the first ancestor
            // that contains the Mark as read button, which is that message's row.
            while (row.findViewById(R.id.mark_as_read_btn) == null) {
                row = (View) row.getParent();
            }
            View button = row.findViewById(R.id.mark_as_read_btn);
            assertTrue("Mark as read does not show", button.isShown());
            button.performClick();
            // get(0) is the only notification seeded for Ann in this test.
            assertTrue("the message is not acknowledged", SignedInRun.waitFor(() -> Boolean.TRUE.equals(acme.chatNotifications(ann).get(0).get("is_acked"))));
            // Either outcome passes: the Mark as read text is gone from the layout, or it is still
            // present but no longer shown.
            assertTrue("Mark as read still shows", SignedInRun.waitFor(() -> {
                View again = SignedInRun.find(SignedInRun.laidOut(screen), screen.getString(R.string.str_mark_as_read));
                return again == null || !again.isShown();
            }));
            Cache.notificationsConvList.clear();
            ChatWithCoworkerTest.clearChats();
        }
    }

    /** Bob asks Ann to acknowledge his message; she opens the header's Chat notifications, which list it. */
    private static MAChatListView openChatNotifications(SignedInRun run, String message) throws Exception {
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String ann = acme.user("ann@acme.test").id;
        // addMessage returns the stored message as a map; its msgID ties the acknowledgement
        // request to that message.
        acme.askToAcknowledge(bob, ann, (String) acme.addMessage(bob, ann, "chat", "", message, System.currentTimeMillis()).get("msgID"));
        MAChatListView screen = (MAChatListView) open(run).requireActivity();
        // Counts how many notification list fragments get created, so the assertion below can
        // prove one pick makes exactly one list.
        java.util.concurrent.atomic.AtomicInteger lists = new java.util.concurrent.atomic.AtomicInteger();
        // false registers for fragments of this manager only, not for fragments nested inside
        // them.
        screen.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment, android.os.Bundle state) {
                if (fragment instanceof com.ms.engage.ui.MAChatNotificationsListFragment) {
                    lists.incrementAndGet();
                }
            }
        }, false);
        // As in the Unread test, tapping the title opens the popup from which Chat notifications
        // is picked.
        SignedInRun.laidOut(screen).findViewById(R.id.activity_title).performClick();
        SignedInRun.laidOut(screen);
        SignedInRun.find(org.robolectric.Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView(),
                screen.getString(R.string.str_chat_notifications)).performClick();
        // Both conditions must hold together: the screen has switched to the notifications
        // fragment and the message text is laid out on screen.
        assertTrue("the message is not listed", SignedInRun.waitFor(() -> screen.getCurrentFragment() instanceof com.ms.engage.ui.MAChatNotificationsListFragment
                && SignedInRun.shows(SignedInRun.laidOut(screen), message)));
        // one pick, one list: a second would ask the server again and could answer the list before a later Mark as read
        assertEquals("the pick opened the list more than once", 1, lists.get());
        return screen;
    }

    /** The header's search bar shows the word typed into it, with nothing drawn over it. */
    @Test
    public void theSearchBarShowsTheTypedWord() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            acme.addMessage(acme.user("bob@acme.test"), acme.user("ann@acme.test").id, "chat", "", "Are you in today?", System.currentTimeMillis());
            MANewChatListFragment list = open(run);
            assertTrue("the chat is not listed", SignedInRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getGroupCount() == 1));
            MAChatListView screen = (MAChatListView) list.requireActivity();
            // The search button is found by its tag, which is the icon's string resource id.
            screen.headerBar.getActionBtnLayout().findViewWithTag(R.string.far_fa_search).performClick();
            android.widget.EditText query = screen.findViewById(R.id.editQuery);
            query.setText("Bob");
            SignedInRun.laidOut(screen);
            // A width above zero confirms the field was really laid out, not merely holding the
            // text.
            assertTrue("the typed word does not show", SignedInRun.shows(query, "Bob") && query.getWidth() > 0);
            assertTrue("the typed word is drawn over", !drawnOver(query));
            ChatWithCoworkerTest.clearChats();
        }
    }

    /** A word typed into the header's search goes to the server too: All results lists the chats whose name holds it. */
    @Test
    public void aSearchListsTheServersChatsUnderAllResults() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signIn();
            CompanyStore.Company acme = run.server.store.company("acme");
            acme.addMessage(acme.user("bob@acme.test"), acme.user("ann@acme.test").id, "chat", "", "Are you in today?", System.currentTimeMillis());
            MANewChatListFragment list = open(run);
            assertTrue("the chat is not listed", SignedInRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getGroupCount() == 1));
            MAChatListView screen = (MAChatListView) list.requireActivity();
            screen.headerBar.getActionBtnLayout().findViewWithTag(R.string.far_fa_search).performClick();
            SignedInRun.laidOut(screen);
            ((android.widget.EditText) screen.findViewById(R.id.editQuery)).setText("ray");
            // Typing is expected to swap the current fragment for the search fragment; the wait
            // below covers its adapter filling in from the server.
            SearchChatFragment search = (SearchChatFragment) screen.getCurrentFragment();
            // The lowercase query "ray" must match "Bob Ray", and the first child of the ALL
            // RESULTS group is checked to be that conversation.
            assertTrue("All results does not list the chat", SignedInRun.waitFor(() -> search.getAdapter() != null
                    && search.getAdapter().groupNames.contains("ALL RESULTS")
                    && search.getAdapter().getChild(search.getAdapter().groupNames.indexOf("ALL RESULTS"), 0) instanceof MConversation
                    && "Bob Ray".equals(((MConversation) search.getAdapter().getChild(search.getAdapter().groupNames.indexOf("ALL RESULTS"), 0)).name)));
            ChatWithCoworkerTest.clearChats();
            // The all-results list is another static cache that clearChats leaves alone.
            com.ms.engage.Cache.MAConversationCache.allResultConvList.clear();
        }
    }

    /** Back on the list after Ann makes a group and writes in it: the group's row, with her message, shows above the chat listed before. */
    @Test
    public void aGroupMadeMeanwhileIsListedWhenTheListShowsAgain() throws Exception {
        try (SignedInRun run = new SignedInRun()) {
            run.signInForColleagues();
            CompanyStore.Company acme = run.server.store.company("acme");
            acme.addMessage(acme.user("bob@acme.test"), acme.user("ann@acme.test").id, "chat", "", "Are you in today?", System.currentTimeMillis());
            Cache.inboxRequestResponse = -1;
            Cache.isPinnedChatListDirty = false;
            ChatWithCoworkerTest.clearChats();
            BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
            new HeaderActionClickListener(feed, 1).onClick(feed.getWindow().getDecorView());
            ActivityController<MAChatListView> chats = run.open(Robolectric.buildActivity(MAChatListView.class, SignedInRun.nextStarted(feed)).setup());
            View shown = chats.get().binding.getRoot();
            assertTrue("Bob's chat is not listed", SignedInRun.waitFor(() -> SignedInRun.shows(shown, "Are you in today?")));

            // a new chat with Bob and Cy, named Night crew, and a message written in it
            chats.pause().stop();
            MAConversationScreen picker = run.open(Robolectric.buildActivity(MAConversationScreen.class).setup()).get();
            SignedInRun.row(picker.binding.recycler, 0).performClick();
            SignedInRun.row(picker.binding.recycler, 0).performClick();
            // Next is found by its tag, the string resource id of its label.
            picker.getWindow().getDecorView().findViewWithTag(R.string.str_next).performClick();
            NameConvScreen naming = run.open(Robolectric.buildActivity(NameConvScreen.class, SignedInRun.nextStarted(picker)).setup()).get();
            ((EditText) naming.findViewById(R.id.edit_name_txt)).setText("Night crew");
            naming.toolBar.getActionButton().performClick();
            ActivityController<MAComposeScreen> chat = run.open(Robolectric.buildActivity(MAComposeScreen.class, SignedInRun.nextStarted(naming)).setup());
            ((EditText) chat.get().findViewById(R.id.compose_message_edit_text)).setText("Freezer 3 is warm");
            chat.get().findViewById(R.id.send_btn_lyt).performClick();
            // Sending is asynchronous, so the test waits until the conversation's last message
            // reads as the typed text.
            assertTrue("the message was not sent", SignedInRun.waitFor(() -> chat.get().conv.lastMessage != null
                    && "Freezer 3 is warm".equals(chat.get().conv.lastMessage.toString())));

            // back on the list
            chat.get().onBackPressed();
            chat.pause().stop();
            chats.restart().resume();
            SignedInRun.laidOut(chats.get());
            // shown is the root captured before the chat opened; the same list activity instance
            // is resumed, so that root now shows the refreshed rows.
            assertTrue("the group is not listed", SignedInRun.shows(shown, "Night crew") && SignedInRun.shows(shown, "Freezer 3 is warm"));
            assertTrue("Bob's chat is not listed", SignedInRun.shows(shown, "Bob Ray"));
            ChatWithCoworkerTest.clearChats();
        }
    }

    /** Whether a view with a background, drawn after view (a later sibling of it or of a parent of it), covers part of it. */
    private static boolean drawnOver(View view) {
        android.graphics.Rect mine = new android.graphics.Rect();
        // Global coordinates let views from different parents be compared in one space.
        view.getGlobalVisibleRect(mine);
        // Climbs from the view to the root; at each level the siblings placed after the current
        // child are drawn later in default drawing order.
        for (View child = view; child.getParent() instanceof android.view.ViewGroup; child = (View) child.getParent()) {
            android.view.ViewGroup parent = (android.view.ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                View later = parent.getChildAt(i);
                android.graphics.Rect theirs = new android.graphics.Rect();
                // A covering view must be shown, have a background and have a non-empty visible
                // area; Rect.intersects needs true overlap, so with mine (0,0,100,50) and theirs
                // starting at left 100, the check 100 < 100 fails and edges that only touch do not
                // count.
                if (later.isShown() && later.getBackground() != null && later.getGlobalVisibleRect(theirs) && android.graphics.Rect.intersects(theirs, mine)) {
                    return true;
                }
            }
        }
        // No later-drawn view with a background overlaps any visible part of the view.
        return false;
    }
}
