/*
 * Calls NotificationPublisher.onReceive directly with the intent from alarm() and reads the
 * results from NotificationManager's shadow. When a WidgetProvider widget id is bound, a
 * notification is posted under the negated reminder id, so 42 gives -42. Its expanded RemoteViews
 * are applied to real views so the texts can be checked and the snooze button clicked, which
 * starts NotificationService with the reminder's fields. With no widget bound, nothing is posted.
 */
package com.ms.engage.reminderwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.engage.R;
import com.ms.engage.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reminder alarm fires: the receiver posts the reminder notification with its snooze action. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPublisherTest {

    /**
     * JUnit creates a new instance for each test method, so this field is read fresh each time.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The alarm intent as ReminderWidgetFetchJobIntentService.scheduleAlarm builds it. */
    private Intent alarm() {
        Intent intent = new Intent(app, NotificationPublisher.class);
        // This id yields the notification id -42 and the snooze extra "42".
        intent.putExtra(NotificationPublisher.NOTIFICATION_ID, 42);
        intent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_TEXT, "Team meeting");
        // The bold tags are dropped in the shown summary, which reads "Bring the Q3 numbers".
        intent.putExtra(NotificationPublisher.NOTIFICATION_SHORT_NOTE, "Bring the <b>Q3</b> numbers");
        intent.putExtra(NotificationPublisher.NOTIFICATION_FEED_LINK, "feed");
        intent.putExtra(NotificationPublisher.NOTIFICATION_START_DATE, "2026/12/14");
        intent.putExtra(NotificationPublisher.NOTIFICATION_START_TIME, "10:00");
        intent.putExtra(NotificationPublisher.NOTIFICATION_COLOR, "#336699");
        intent.putExtra(NotificationPublisher.NOTIFICATION_ACTUAL_SOURCE, "E");
        intent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_ID, "7");
        intent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_FEED_ID, "99");
        return intent;
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void withTheWidgetOnTheReminderIsNotifiedAndSnoozeAsksTheServiceAgain() {
        // Binding id 5 to WidgetProvider gives the app a placed widget, and the first test needs
        // one for the notification to be posted.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(5, new ComponentName(app, WidgetProvider.class));

        new NotificationPublisher().onReceive(app, alarm());

        Notification posted = shadowOf(notifications()).getNotification(-42);
        assertNotNull("no reminder notification was posted", posted);
        // apply() inflates the RemoteViews into a real view tree, so its texts can be read and its
        // button clicked.
        View expanded = posted.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Team meeting", ((TextView) expanded.findViewById(R.id.title_view)).getText().toString());
        assertEquals("Bring the Q3 numbers", ((TextView) expanded.findViewById(R.id.summary_view)).getText().toString());

        // Clicking fires the button's pending intent, which is recorded as a started service.
        expanded.findViewById(R.id.btnremindafter15min).performClick();
        Intent snooze = shadowOf(app).getNextStartedService();
        assertNotNull("snooze started no service", snooze);
        assertEquals(Constants.REMINDER_AFTER_15_MIN_ACTION, snooze.getAction());
        assertEquals(NotificationService.class.getName(), snooze.getComponent().getClassName());
        // The int id put in as 42 comes back in the snooze intent as the string "42".
        assertEquals("42", snooze.getStringExtra("rem_id"));
        assertEquals("2026/12/14", snooze.getStringExtra("rem_startdate"));
        // The check uses contains because the note may still hold its markup.
        assertTrue(snooze.getStringExtra("rem_shortnote").contains("Q3"));
    }

    @Test
    public void withoutTheWidgetNoReminderIsShown() {
        new NotificationPublisher().onReceive(app, alarm());

        assertNull(shadowOf(notifications()).getNotification(-42));
        // A size of 0 shows that no notification was posted under any id.
        assertEquals(0, shadowOf(notifications()).size());
    }
}
