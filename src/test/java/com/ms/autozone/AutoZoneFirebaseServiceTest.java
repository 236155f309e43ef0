/*
 * Checks that AutoZoneFirebaseService turns an incoming data message into one posted notification,
 * with its "name" entry as the title and its "notification" entry as the text.
 */
package com.ms.autozone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A push from Firebase shows in the status bar with its sender and text. */
@RunWith(RobolectricTestRunner.class)
public class AutoZoneFirebaseServiceTest {

    @Test
    public void aPushIsShownAsANotification() {
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric creates the service and runs its onCreate, so it is set up before a message
        // arrives.
        AutoZoneFirebaseService service = Robolectric.buildService(AutoZoneFirebaseService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("1234@fcm.googleapis.com")
                .addData("notification", "Bob posted on the wall").addData("name", "Bob Ray").build());

        // Robolectric's shadow of the notification manager records each posted notification, so a
        // count of one means this message was posted once.
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Bob Ray", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Bob posted on the wall", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
