/*
 * Robolectric tests of answering a chat from its notification, each working from notification 77
 * that the setup posts on a "chat" channel. One test opens CustomNotification with the extras the
 * notification's reply action carries and sends a reply from its screen. The other two hand an
 * intent straight to MessageReplyMarkAsReadReceiver. The tests that need a server sign Ann in
 * through the shared SignedInRun, seed a message from Bob in the company store, and poll with
 * SignedInRun.waitFor until the store holds the reply. Teardown closes the run and empties the
 * static conversation cache so no chat leaks into the next test.
 */
package com.ms.engage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.communication.PushService;
import com.ms.engage.reminderwidget.MessageReplyMarkAsReadReceiver;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.chat.MAChatListView;
import com.ms.engage.ui.feed.BaseFeedListActivity;
import com.ms.engage.utils.HeaderActionClickListener;

import ms.imfusion.model.MConversation;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Answering a chat from its notification: the inline reply screen and the mark-as-read action. */
@RunWith(RobolectricTestRunner.class)
public class CustomNotificationTest {

    private final Context app = ApplicationProvider.getApplicationContext();
    /**
     * Set in the setup before every test; the assertions read it back through its Robolectric
     * shadow to see which notifications are still posted.
     */
    private NotificationManager notifications;

    /**
     * JUnit builds a new instance for each test, so each test gets its own run, which the teardown
     * closes.
     */
    private final SignedInRun run = new SignedInRun();

    /** The push service started here stops again, so the next test starts without it. */
    @After
    public void stopThePushService() throws Exception {
        run.close();
        // The cache is static and outlives this test instance, so Bob's conversation would
        // otherwise still be there in the next test.
        MAConversationCache.master.clear();
    }

    @Before
    public void aChatNotificationIsShown() {
        // The channel has to exist before the notify below, because notifications posted to an
        // unknown channel are not shown on Android 8 and later.
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.createNotificationChannel(new NotificationChannel("chat", "chat", NotificationManager.IMPORTANCE_DEFAULT));
        Notification shown = new NotificationCompat.Builder(app, "chat")
                .setSmallIcon(android.R.drawable.stat_notify_chat).setContentText("Lunch?").build();
        // Id 77 is the one fromNotification passes as "notifyId", so the screen and the receiver
        // under test cancel this notification.
        notifications.notify(77, shown);
    }

    /**
     * For a one-to-one chat the test passes the other user's id as both convId and senderId;
     * "isGroupConv" false keeps it a one-to-one chat.
     */
    private Intent fromNotification(String convId) {
        return new Intent().putExtra("convId", convId).putExtra("senderId", convId)
                .putExtra("notifyId", 77).putExtra("isGroupConv", false);
    }

    @Test
    public void aReplyIsAddedToTheConversationAndTheNotificationGoes() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        acme.addMessage(bob, ann.id, "chat", "", "Lunch?", System.currentTimeMillis());
        // Emptied after seeding, so the wait below passes only once the chat list has loaded Bob's
        // chat from the server.
        MAConversationCache.master.clear();
        // Ann's chats, loaded by the chat list she opens from the landing page's chat icon
        BaseFeedListActivity feed = Robolectric.buildActivity(BaseFeedListActivity.class, run.landOn("D")).setup().get();
        run.startPush();
        new HeaderActionClickListener(feed, 1).onClick(feed.getWindow().getDecorView());
        // nextStarted returns the intent the header click started, so the chat list opens exactly
        // as the app would open it.
        Robolectric.buildActivity(MAChatListView.class, SignedInRun.nextStarted(feed)).setup();
        // The reply is later read back from this same cache entry, so the entry has to be loaded
        // before the screen opens.
        assertTrue("Bob's chat is not loaded", SignedInRun.waitFor(() -> MAConversationCache.master.containsKey(bob.id)));

        // as the chat's notification's reply action opens it
        CustomNotification screen = Robolectric.buildActivity(CustomNotification.class, fromNotification(bob.id)).setup().get();
        // As elsewhere in these tests, an assertion's message names the failure; this one passes
        // only if opening the screen cancelled notification 77.
        assertNull("the notification that opened the reply stays", shadowOf(notifications).getNotification(77));
        // The sender label as the screen formats it, with a leading space before the name.
        assertEquals(" Bob Ray", ((TextView) screen.findViewById(AppResources.ViewIds.txtSender)).getText().toString());
        // Send stays disabled while the text box is empty and turns on once text is typed at 92.
        assertFalse(screen.sendButton.isEnabled());

        screen.msgEditText.setText("On my way");
        assertTrue(screen.sendButton.isEnabled());
        screen.sendButton.performClick();
        // Runs the work the click posted to the main thread, so the finish and the cache update
        // below can be checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        MConversation conv = MAConversationCache.master.get(bob.id);
        assertNotNull(conv.lastMessage);
        // The message body is kept as bytes, so it is turned back into a string to compare.
        assertEquals("On my way", new String(conv.lastMessage.data));
        // Two messages means Bob's seeded "Lunch?" plus the reply; 20 is only an upper bound on
        // how many are fetched.
        assertTrue("Bob did not get the reply", SignedInRun.waitFor(() -> acme.messages(bob, ann.id, null, 20).size() == 2));
    }

    @Test
    public void markAsReadFromTheNotificationClearsIt() {
        // No sign-in is needed here: only the mark-as-read key and notifyId 77 decide which
        // notification is cleared.
        Intent action = fromNotification("77").putExtra("key_text_mark_as_read", "key_text_mark_as_read");
        // onReceive is called directly, as the system would call it for the notification's action,
        // with no broadcast sent.
        new MessageReplyMarkAsReadReceiver().onReceive(app, action);

        assertNull(shadowOf(notifications).getNotification(77));
    }

    /** The notification's inline reply goes over https (httpsMessaging): Bob gets it, and the notification goes. */
    @Test
    public void anInlineReplyReachesTheChatOverHttps() throws Exception {
        run.signIn();
        CompanyStore.Company acme = run.server.store.company("acme");
        CompanyStore.User ann = acme.user("ann@acme.test");
        CompanyStore.User bob = acme.user("bob@acme.test");
        acme.addMessage(bob, ann.id, "chat", "", "Lunch?", System.currentTimeMillis());
        // the chat's notification is posted under the conversation's id
        notifications.notify(Integer.parseInt(bob.id), shadowOf(notifications).getNotification(77));

        Intent reply = fromNotification(bob.id);
        android.os.Bundle typed = new android.os.Bundle();
        typed.putCharSequence("key_text_reply", "On my way");
        // Puts the typed text into the intent the way the system does for an inline reply; the
        // RemoteInput key has to match the bundle's "key_text_reply".
        androidx.core.app.RemoteInput.addResultsToIntent(new androidx.core.app.RemoteInput[]{
                new androidx.core.app.RemoteInput.Builder("key_text_reply").build()}, reply, typed);
        new MessageReplyMarkAsReadReceiver().onReceive(app, reply);

        assertTrue("Bob did not get the reply", SignedInRun.waitFor(() -> acme.messages(bob, ann.id, null, 20).size() == 2));
        // Polled as well, since the notification is cancelled only after the reply has been sent.
        assertTrue("the chat's notification stays", SignedInRun.waitFor(() -> shadowOf(notifications).getNotification(Integer.parseInt(bob.id)) == null));
    }
}
