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
    private NotificationManager notifications;

    private PushService push;

    /** The push service started here stops again, so the next test starts without it. */
    @After
    public void stopThePushService() {
        if (push != null) {
            push.onDestroy();
        }
    }

    @Before
    public void aChatNotificationIsShown() {
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.createNotificationChannel(new NotificationChannel("chat", "chat", NotificationManager.IMPORTANCE_DEFAULT));
        Notification shown = new NotificationCompat.Builder(app, "chat")
                .setSmallIcon(android.R.drawable.stat_notify_chat).setContentText("Lunch?").build();
        notifications.notify(77, shown);
    }

    private Intent fromNotification() {
        return new Intent().putExtra("convId", "77").putExtra("senderId", "12")
                .putExtra("notifyId", 77).putExtra("isGroupConv", false);
    }

    @Test
    public void aReplyIsAddedToTheConversationAndTheNotificationGoes() {
        MConversation conv = new MConversation("77", "Bob Ray", 1);
        MAConversationCache.master.put("77", conv);
        push = Robolectric.setupService(PushService.class);

        CustomNotification screen = Robolectric.buildActivity(CustomNotification.class, fromNotification()).setup().get();
        assertNull("the notification that opened the reply stays", shadowOf(notifications).getNotification(77));
        assertEquals(" Bob Ray", ((TextView) screen.findViewById(AppResources.ViewIds.txtSender)).getText().toString());
        assertFalse(screen.sendButton.isEnabled());

        screen.msgEditText.setText("On my way");
        assertTrue(screen.sendButton.isEnabled());
        screen.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertNotNull(conv.lastMessage);
        assertEquals("On my way", new String(conv.lastMessage.data));
    }

    @Test
    public void markAsReadFromTheNotificationClearsIt() {
        Intent action = fromNotification().putExtra("key_text_mark_as_read", "key_text_mark_as_read");
        new MessageReplyMarkAsReadReceiver().onReceive(app, action);

        assertNull(shadowOf(notifications).getNotification(77));
    }
}
