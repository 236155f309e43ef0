/*
 * Exercises WidgetProvider and ReminderWidgetFetchJobIntentService under Robolectric. A widget is
 * created through the shadow AppWidgetManager, and its rendered views and click targets are
 * checked. The fetch service's work runs either by calling onHandleWork directly or through a
 * refresh broadcast sent to the provider. The signed-in tests sign a user in with SignedInRun,
 * seed a reminder in the company's server store and poll the static listItemList until that
 * reminder appears. The tests share static state (listItemList, Cache.reminderArrayList,
 * PushService.isRunning and the "last_logged_in" preference) and reset it in finally blocks, so
 * later tests in the same JVM start without it.
 */
package com.ms.engage.reminderwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ms.autozone.Autozone;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Reminder;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.standin.CompanyStore;
import com.ms.engage.ui.SignInForTests;
import com.ms.engage.ui.SignedInRun;
import com.ms.engage.utils.PulsePreferencesUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The reminders widget: placed while signed out it asks the user to sign in, and tapping its title opens the app; signed
 * in, its fetch lists the user's reminders the server keeps, and the widget taken off turns their notifications off there.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {

    @Test
    public void signedOutItAsksToSignInAndItsTitleOpensTheApp() {
        Application app = ApplicationProvider.getApplicationContext();
        // Called before the widget is created, so the views rendered at creation reflect the state
        // it leaves.
        SignInForTests.freshProcess();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WidgetProvider.class, R.layout.widget_layout);
        // Idles the main looper so any update work queued by creation has run before getViewFor
        // reads the views.
        shadowOf(Looper.getMainLooper()).idle();

        View widget = widgets.getViewFor(id);
        TextView title = widget.findViewById(R.id.title);
        assertEquals("Staff App reminders", title.getText().toString());
        TextView empty = widget.findViewById(R.id.reminder_empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Sign in to Staff App to see your reminders.", empty.getText().toString());

        // The title's click is expected to start Autozone; after idling, the shadow application
        // returns that start from getNextStartedActivity.
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("tapping the title opened nothing", opened);
        assertEquals(Autozone.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * The widget's work, as its refresh or removal enqueues it (the job service's), with the widget's extra or the flag's; the
     * stored session counts as signed in, as the widget reads it ("last_logged_in" false).
     */
    private static void widgetWork(Intent work) {
        // commit() writes synchronously, unlike apply(), so the flag is stored before onHandleWork
        // reads it on this same thread.
        PulsePreferencesUtility.INSTANCE.get(ApplicationProvider.getApplicationContext()).edit().putBoolean("last_logged_in", false).commit();
        ReminderWidgetFetchJobIntentService fetch = Robolectric.buildService(ReminderWidgetFetchJobIntentService.class).create().get();
        // onHandleWork is called on the test thread instead of going through the job queue, so the
        // work runs once, with exactly the given intent.
        fetch.onHandleWork(work);
    }

    /** The reminders' answer comes back empty (the user deleted the last one): the alarm the reminder had is cancelled. */
    @Test
    public void anEmptyAnswerCancelsTheAlarmOfTheDeletedReminder() {
        Application app = ApplicationProvider.getApplicationContext();
        ReminderWidgetFetchJobIntentService fetch = Robolectric.buildService(ReminderWidgetFetchJobIntentService.class).create().get();
        // The context field is set to a WeakReference to the service itself before scheduleAlarm
        // and processResult are called on it directly.
        fetch.context = new java.lang.ref.WeakReference<>(fetch);
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DATE, 1);
        // The cache holds one reminder with id "7", the same id passed to scheduleAlarm below, so
        // the scheduled alarm belongs to a reminder that the empty answer leaves out.
        Cache.reminderArrayList = new java.util.ArrayList<>(java.util.List.of(new Reminder("7", "#FF9800", "", "", "", "Call the supplier",
                "", "", "", "", "", "", "", "")));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Alarms already scheduled form the baseline: with others at 2, the count goes to 3 after
        // scheduleAlarm and must fall back to 2 after the empty answer.
        int others = alarms.getScheduledAlarms().size();
        fetch.scheduleAlarm(new Notification(), tomorrow, 7, "", "Call the supplier", "", "", "#FF9800", "", "", "", "");
        assertEquals(others + 1, alarms.getScheduledAlarms().size());

        // Builds the answer in the shape processResult reads: a "data" map holding an empty
        // "reminders" list and the "is_notification_on_mobile" flag.
        java.util.HashMap<Object, Object> data = new java.util.HashMap<>();
        data.put("reminders", new java.util.ArrayList<Reminder>());
        data.put("is_notification_on_mobile", true);
        java.util.HashMap<Object, Object> answer = new java.util.HashMap<>();
        answer.put("data", data);
        try {
            fetch.processResult(answer);
            assertEquals("the deleted reminder's alarm is still set", others, alarms.getScheduledAlarms().size());
        } finally {
            // processResult fills the static listItemList; clearing it keeps the next test's
            // polling from finding this list.
            ReminderWidgetFetchJobIntentService.listItemList = null;
        }
    }

    /** Refreshed while no push service runs (the app's process not started): the widget's own fetch lists the reminders. */
    @Test
    public void refreshedWithoutThePushServiceItListsTheReminders() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The date one day ahead (86,400,000 ms) is formatted as MM/dd/yyyy in Locale.US, so the
        // seeded reminder lies in the future and its date string does not depend on the device
        // locale.
        String tomorrow = new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        // The current value is saved so the finally block can put PushService.isRunning back.
        boolean pushRunning = PushService.isRunning;
        try (SignedInRun run = new SignedInRun()) {
            run.signIn((acme, ann) -> acme.setReminder(ann, "", java.util.Map.of("title", "Order the paint", "reminder_date", tomorrow,
                    "reminder_time", "09:30", "color", "#FF9800", "source", "")));
            PulsePreferencesUtility.INSTANCE.get(app).edit().putBoolean("last_logged_in", false).commit();
            // With isRunning false, the refresh has no running push service to rely on, which is
            // the case this test covers.
            PushService.isRunning = false;
            int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProvider.class, R.layout.widget_layout);
            // The refresh broadcast is delivered by calling onReceive directly, with the id
            // createWidget returned.
            new WidgetProvider().onReceive(app, new Intent(WidgetProvider.REMINDER_REFRESH).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
            // waitFor polls the condition; the null check covers the time before the fetch has set
            // listItemList.
            assertTrue("the widget does not list the reminder", SignedInRun.waitFor(() -> ReminderWidgetFetchJobIntentService.listItemList != null
                    && ReminderWidgetFetchJobIntentService.listItemList.stream().anyMatch(item -> "Order the paint".equals(item.reminder_short_note))));
        } finally {
            PushService.isRunning = pushRunning;
            // The key is removed rather than set to false, so later tests see the preference as
            // never written.
            PulsePreferencesUtility.INSTANCE.get(app).edit().remove("last_logged_in").commit();
            ReminderWidgetFetchJobIntentService.listItemList = null;
        }
    }

    @Test
    public void signedInItListsTheRemindersAndTakenOffItTurnsTheirNotificationsOff() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        String tomorrow = new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() + 86_400_000L));
        try (SignedInRun run = new SignedInRun()) {
            run.signIn((acme, ann) -> acme.setReminder(ann, "", java.util.Map.of("title", "Call the supplier", "reminder_date", tomorrow,
                    "reminder_time", "09:30", "color", "#FF9800", "source", "")));
            // its start thread, finding no stored feeds, counts Ann signed out ("last_logged_in"): waited for, it does not
            // race the widget's work, which reads her signed in
            run.startPushRestored();
            // The EXTRA_APPWIDGET_ID extra makes this a list fetch, as opposed to the flag extra
            // sent below.
            widgetWork(new Intent(app, ReminderWidgetFetchJobIntentService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5));
            assertTrue("the widget does not list the reminder", SignedInRun.waitFor(() -> ReminderWidgetFetchJobIntentService.listItemList != null
                    && ReminderWidgetFetchJobIntentService.listItemList.stream().anyMatch(item -> "Call the supplier".equals(item.reminder_short_note))));

            // the last widget taken off (onDisabled's work): the server keeps the reminders' notifications off
            widgetWork(new Intent(app, ReminderWidgetFetchJobIntentService.class).putExtra("SET_REMINDER_NOTIFICATION_FLAG_FALSE", "FALSE"));
            // The "acme" company's store is read directly to see the setting that the work sent to
            // the server.
            CompanyStore.Company acme = run.server.store.company("acme");
            // Boolean.FALSE.equals is null-safe, so the poll keeps waiting while the setting is
            // absent instead of throwing.
            assertTrue("the server keeps no setting", SignedInRun.waitFor(() -> Boolean.FALSE.equals(
                    acme.userSettings(acme.user("ann@acme.test"), "reminder_setting").get("is_notification_on_mobile"))));
        } finally {
            // The same cleanup as the previous test, so no reminder state carries over.
            PulsePreferencesUtility.INSTANCE.get(app).edit().remove("last_logged_in").commit();
            ReminderWidgetFetchJobIntentService.listItemList = null;
        }
    }
}
