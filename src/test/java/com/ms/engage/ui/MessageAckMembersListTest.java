package com.ms.engage.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.SingleUserConversation;
import com.ms.engage.standin.CompanyStore;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Who acknowledged an alert message Ann sent in a group: those who did, and those who did not yet, as the server counts them. */
@RunWith(RobolectricTestRunner.class)
public class MessageAckMembersListTest {

    private final SignedInRun run = new SignedInRun();

    @After
    public void stop() throws Exception {
        MAConversationCache.master.clear();
        MAConversationCache.activeConvList.clear();
        MAConversationCache.convList.clear();
        run.close();
    }

    @Test
    public void listsWhoAcknowledgedAndWhoNotYet() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        CompanyStore.User cy = run.server.store.addUser("acme", "cy@acme.test", "cy", "Cy", "Dunn", false);
        // The "dock" group: Bob and Cy wrote there, then Ann sent her alert; Bob acknowledged it.
        acme.addMessage(bob, "dock", "groupchat", "", "Morning all", 500L);
        acme.addMessage(cy, "dock", "groupchat", "", "Hi", 600L);
        Map<String, Object> sent = acme.addMessage(ann, "dock", "groupchat", "", "Dock 4 is closed today, please confirm.", 1000L);
        String messageId = (String) sent.get("msgID");
        acme.acknowledgeMessage(bob, "dock", messageId, 2000L);

        // Ann has the group open with her alert message (one that asks for acknowledgement).
        ms.imfusion.model.MConversation dock = new ms.imfusion.model.MConversation("dock", "Dock team", 0);
        dock.isGroup = true;
        EngageMMessage alert = new EngageMMessage(ann.id, messageId, "Dock 4 is closed today, please confirm.".getBytes(),
                (byte) 0, (byte) -1, 1000L, "Ann Lee");
        alert.messageAckType = 1;
        alert.conv = dock;
        dock.addMessage(alert);
        MAConversationCache.getInstance().addConversation(dock, null, false);

        // Nothing in the app names this screen; it is opened with the message and its conversation.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MessageAckMembersList.class);
        open.putExtra("msgId", messageId);
        open.putExtra("convId", "dock");
        MessageAckMembersList list = Robolectric.buildActivity(MessageAckMembersList.class, open).setup().get();

        assertTrue("Bob is not listed", SignedInRun.waitFor(() -> ScreenText.shows(list, "Bob Ray")));
        ScreenText.assertShows(list, "Cy Dunn");
        assertFalse(ScreenText.shows(list, "Ann Lee"));
        assertTrue(SignedInRun.waitFor(() -> list.ackLists.size() == 2 && ((java.util.List<?>) list.ackLists.get(0)).size() == 1
                && ((MessageAckMembersList.AckModel) ((java.util.List<?>) list.ackLists.get(0)).get(0)).name.equals("Bob Ray")));
    }

    /** Ann's one-to-one message to be read and deleted (ack type 3), which Bob acknowledged, with the chat's members not kept: the server is asked (the screen stayed empty). */
    @Test
    public void aOneToOneMessageReadByTheCoworkerListsHim() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        String messageId = (String) acme.addMessage(ann, bob.id, "chat", "", "The gate code is 4411.", 1000L).get("msgID");
        acme.acknowledgeMessage(bob, ann.id, messageId, 2000L);

        SingleUserConversation chat = new SingleUserConversation(bob.id, "Bob Ray");
        EngageMMessage note = new EngageMMessage(ann.id, messageId, "The gate code is 4411.".getBytes(), (byte) 0, (byte) -1, 1000L, "Ann Lee");
        note.messageAckType = 3;
        note.messageAckCount = 1;
        note.conv = chat;
        chat.addMessage(note);
        MAConversationCache.getInstance().addConversation(chat, null, false);

        Intent open = new Intent(ApplicationProvider.getApplicationContext(), MessageAckMembersList.class);
        open.putExtra("msgId", messageId);
        open.putExtra("convId", bob.id);
        MessageAckMembersList list = Robolectric.buildActivity(MessageAckMembersList.class, open).setup().get();

        assertTrue("Bob is not listed", SignedInRun.waitFor(() -> list.ackLists.size() == 2 && ((java.util.List<?>) list.ackLists.get(0)).size() == 1
                && ((MessageAckMembersList.AckModel) ((java.util.List<?>) list.ackLists.get(0)).get(0)).name.equals("Bob Ray")));
        ScreenText.assertShows(list, "Bob Ray");
    }
}
