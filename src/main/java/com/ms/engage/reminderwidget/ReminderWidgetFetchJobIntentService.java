/*
 * Fetches the user's reminders for a home-screen widget, turns them into display rows and
 * schedules a wake-up alarm for each upcoming reminder. Work arrives through enqueueWork and
 * onHandleWork, which either posts the notify-on-mobile setting (request type 416) or queues a
 * reminder GET (request type 409) on TransactionQManager. Replies come back to gotResponse, and a
 * 409 reply goes on to processResult. processResult swaps the sorted server list into
 * Cache.reminderArrayList, rebuilds the public static listItemList, schedules alarms, cancels
 * alarms of reminders that have gone and broadcasts a widget refresh. Both queued requests need
 * PushService to be running, or startable, first.
 */
package com.ms.engage.reminderwidget;

import callbacks.ReminderFetchCallback;

import app.callbacks.WorkerThread;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Reminder;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.Transaction;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.ReminderWidgetTable;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import ms.imfusion.comm.IHttpTransactionListener;
import ms.imfusion.comm.MTransaction;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Implements IHttpTransactionListener so that Transactions queued with this as listener report
 * back through gotResponse.
 */
public class ReminderWidgetFetchJobIntentService extends JobIntentService implements IHttpTransactionListener {

    /**
     * Set true by enqueueWork before the job is queued and false in onDestroy, so it reads true
     * from enqueue until the service instance is destroyed.
     */
    public static boolean isRemoteFetchServiceRunning;
    /**
     * Widget rows, replaced by a new list at the start of each fetch path and of processResult, so
     * any holder of the old reference keeps the old rows; filled one reminder at a time as each
     * parses.
     */
    public static ArrayList<ListItem> listItemList;
    /**
     * After a successful reply this is the same list object as Cache.reminderArrayList, not a
     * copy.
     */
    public static ArrayList<Reminder> listReminderList;
    /**
     * Raw weak reference to this service itself, cast back to Context for preferences and the
     * database; set in getReminderDataFromServerAndParse and lazily in onHandleWork.
     */
    public WeakReference context;
    /**
     * Snapshot of the cached reminders taken before a successful reply replaces them;
     * processResult strikes out each id still present, so what remains are reminders whose alarms
     * must be cancelled.
     */
    public ArrayList previousReminders;
    /**
     * Whether alarms are scheduled: taken from the server reply, or from the stored setting
     * (default true) when the reply is an error.
     */
    public boolean notifyOnMobile = false;

    public ReminderWidgetFetchJobIntentService() {
        new Random();
        new Handler();
    }

    /**
     * Static twin of scheduleAlarm that uses the passed Context; the service argument is not read.
     */
    public static void scheduleAlarmFor(ReminderWidgetFetchJobIntentService reminderWidgetFetchJobIntentService, Context context, Notification build, Calendar startTimeCalendarObject, int id, String short_note, String remindertext, String resmindermode, String reminder_date, String button_color, String reminder_starttime, String reminder_actual_source, String reminder_source_id, String reminder_source_feed_id) {
        Intent notificationIntent = new Intent(context, NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, id);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_TEXT, short_note);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SHORT_NOTE, remindertext);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_FEED_LINK, resmindermode);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_START_DATE, reminder_date);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_START_TIME, reminder_starttime);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_COLOR, button_color);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, build);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ACTUAL_SOURCE, reminder_actual_source);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_ID, reminder_source_id);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_FEED_ID, reminder_source_feed_id);
        // The request code is the reminder id, so each reminder owns one PendingIntent;
        // PendingIntent matching ignores extras, which lets cancelPreviousAlarms find it again
        // with a bare Intent to the same receiver.
        PendingIntent pendingIntent = MAMPendingIntent.getBroadcast(context, id, notificationIntent, KUtility.INSTANCE.getPendingIntentFlagEvent());
        long futureInMillis = startTimeCalendarObject.getTimeInMillis();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
    }

    /**
     * All work uses job id 1000, which JobIntentService needs to stay the same for one service
     * class; the flag is raised before enqueuing.
     */
    public static void enqueueWork(Context context, Intent intent) {
        setRemoteFetchServiceRunning(true);
        enqueueWork(context, ReminderWidgetFetchJobIntentService.class, 1000, intent);
    }

    public static void setRemoteFetchServiceRunning(boolean isRunning) {
        isRemoteFetchServiceRunning = isRunning;
    }

    /**
     * Counts whole calendar days from the local midnight of one to that of two by stepping one day
     * at a time; it returns 0 when two falls on the same day or earlier. Example: one at 23:50 and
     * two at 00:10 the next day gives 1, though only twenty minutes apart.
     */
    public long daysBetween(Date one, Date two) {
        long difference = 0;
        Calendar earlier = getDatePart(one);
        Calendar later = getDatePart(two);


        while (earlier.before(later)) {
            earlier.add(Calendar.DATE, 1);
            difference++;
        }
        return difference;
    }

    /**
     * Sends value only when the "last_logged_in" preference is false; a missing key counts as true
     * and nothing is sent. If PushService is neither running nor startable the request is dropped.
     * The reply reaches gotResponse as type 416 with value as extraInfo.
     */
    public final void setReminderNotifyOnMobile(String value) {
        if (!PulsePreferencesUtility.INSTANCE.get((Context) context.get()).getBoolean("last_logged_in", true)) {
            boolean isPushServiceRunning;
            if (!PushService.isRunning) {
                isPushServiceRunning = startService();
            } else
                isPushServiceRunning = PushService.isRunning;

            if (isPushServiceRunning) {
                // Request keys in order: the session id, then the new setting text.
                String[] keys = new String[]{Engage.sessionId, value};

                String url = "https://" + Engage.domain + "." + Engage.url + "/api/v2/set_user_settings.json";

                Transaction transaction = new Transaction(1, "POST", url, Utility.getCookie(), 416, keys, this, value, 1);
                TransactionQManager.getInstance().addRoRToQueue(transaction);
            }
        }
    }

    /**
     * For each reminder left in previousReminders, rebuilds the PendingIntent with the same
     * request code and cancels the matching alarm. reminder_id must be a decimal integer string; a
     * NumberFormatException propagates, and in processResult it lands in the outer catch, which
     * also skips the refresh broadcast.
     */
    public final void cancelPreviousAlarms() {
        if (previousReminders != null && previousReminders.size() > 0) {
            for (int index = 0, size = previousReminders.size(); index < size; index++) {
                int id = Integer.valueOf(((Reminder) previousReminders.get(index)).reminder_id);
                Intent notificationIntent = new Intent(getApplicationContext(), NotificationPublisher.class);
                PendingIntent pendingIntent = MAMPendingIntent.getBroadcast(getApplicationContext(), id, notificationIntent, KUtility.INSTANCE.getPendingIntentFlagEvent());
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
            }
        }
    }

    /**
     * Removes only the first entry with that id; the break is required because size is cached and
     * removal shifts later elements, so continuing could skip one and index past the end.
     */
    public final void removeReminderFromPrevious(String newReminderId) {
        if (previousReminders != null && previousReminders.size() > 0) {
            for (int index = 0, size = previousReminders.size(); index < size; index++) {
                if (((Reminder) previousReminders.get(index)).reminder_id.equals(newReminderId)) {
                    previousReminders.remove(index);
                    break;
                }
            }
        }
    }

    /**
     * Calendar.getInstance uses the device's default zone, so the result is local midnight of that
     * day.
     */
    public Calendar getDatePart(Date date) {
        Calendar cal = Calendar.getInstance();       // get calendar instance
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);            // set hour to midnight
        cal.set(Calendar.MINUTE, 0);                 // set minute in hour
        cal.set(Calendar.SECOND, 0);                 // set second in minute
        cal.set(Calendar.MILLISECOND, 0);            // set millisecond in second
        return cal;                                  // return the date part
    }

    /**
     * Second fetch path that goes straight through OkHttp instead of TransactionQManager,
     * resetting listItemList and handing the reply to ReminderFetchCallback.
     */
    public void getReminderDataFromServerAndParse(Context con) {
        // The widget's refresh builds this service with new, so it has no context of its own: it
        // takes the application's, which processResult and its database write read.
        attachBaseContext(con.getApplicationContext());
        // Must follow attachBaseContext, because preference and database reads go through
        // context.get() as a Context.
        context = new WeakReference(this);
        listItemList = new ArrayList<ListItem>();
        try {
            fetchReminders(con);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void gotResponse(MTransaction transaction) {
        int requestCode = transaction.requestType;
        if (requestCode == 409)
            processResult(transaction.mResponse.response);
        else if (requestCode == 416) {
            HashMap map = transaction.mResponse.response;
            String message = Objects.toString(map.get("message"));
            // The stored flag comes from the value that was sent, not from the reply body;
            // Boolean.valueOf yields true only for "true" in any case, so other text stores false.
            String value = transaction.extraInfo.toString();
            SharedPreferences pulse_setting_preference_object = SettingPreferencesUtility.INSTANCE.get(this);
            SharedPreferences.Editor editor;
            editor = pulse_setting_preference_object.edit();
            editor.putBoolean("reminder_notify_on_mobile", Boolean.valueOf(value));
            // commit writes synchronously, so a later processResult error path reads the new
            // value.
            editor.commit();
        }
    }

    /**
     * Builds a GET carrying the session cookie and enqueues it on OkHttp's own threads, returning
     * before any response arrives.
     */
    public final void fetchReminders(Context con) throws IOException {
        OkHttpClient client = new OkHttpClient();
        String url = "https://" + Utility.getDomainUrl(con) + "/api/v2/reminders.json?except=approval,flagged";
        Request request = new Request.Builder()
                .header("Cookie", Utility.getSessionCookie(con))
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new ReminderFetchCallback(3, this, con));
    }

    /**
     * The parameter named short_note fills the source-text extra, remindertext the short-note
     * extra and resmindermode the feed-link extra; processResult passes source text, short note
     * and link in that order, so each lands under its matching key.
     */
    public final void scheduleAlarm(Notification build, Calendar startTimeCalendarObject, int id, String short_note, String remindertext, String resmindermode, String reminder_date, String button_color, String reminder_starttime, String reminder_actual_source, String reminder_source_id, String reminder_source_feed_id) {
        Intent notificationIntent = new Intent(this, NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, id);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_TEXT, short_note);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SHORT_NOTE, remindertext);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_FEED_LINK, resmindermode);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_START_DATE, reminder_date);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_START_TIME, reminder_starttime);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_COLOR, button_color);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, build);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ACTUAL_SOURCE, reminder_actual_source);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_ID, reminder_source_id);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_FEED_ID, reminder_source_feed_id);
        PendingIntent pendingIntent = MAMPendingIntent.getBroadcast(this, id, notificationIntent, KUtility.INSTANCE.getPendingIntentFlagEvent());
        long futureInMillis = startTimeCalendarObject.getTimeInMillis();
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lowers the running flag raised by enqueueWork.
        setRemoteFetchServiceRunning(false);
    }

    @Override
    public void onHandleWork(Intent intent) {
        if (context == null)
            context = new WeakReference(this);
        int times = intent.getIntExtra("times", 1);
        if (intent.hasExtra("SET_REMINDER_NOTIFICATION_FLAG_TRUE")) {
            setReminderNotifyOnMobile("true");
        } else if (intent.hasExtra("SET_REMINDER_NOTIFICATION_FLAG_FALSE")) {
            setReminderNotifyOnMobile("false");

        } else if (intent.hasExtra("appWidgetId") || intent.hasExtra("com.ms.engage.FETCH_CALENDAR_REMINDER_DATA")) {

            int mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);


            // Widget and calendar-fetch requests reset the rows before the login check, so a
            // not-logged-in widget sees an empty list.
            listItemList = new ArrayList<ListItem>();

            // A true or missing "last_logged_in" sends NOT_LOGGEDIN and queues nothing; otherwise
            // a GET typed 409 is queued, whose reply reaches processResult through gotResponse. If
            // PushService cannot be started, no request and no broadcast follow.
            if(PulsePreferencesUtility.INSTANCE.get((Context) this.context.get()).getBoolean("last_logged_in", true)){
                WidgetProvider.sendRefreshBroadcast("com.ms.engage.NOT_LOGGEDIN", getApplicationContext());
            }else {
                boolean isPushServiceRunning;
                if (!PushService.isRunning) {
                    isPushServiceRunning = startService();
                } else
                    isPushServiceRunning = PushService.isRunning;

                if (isPushServiceRunning) {
                    // One-element key array whose only entry is null.
                    String[] keys = new String[1];

                    String url = "https://" + Engage.domain + "." + Engage.url + "/api/v2/reminders.json?except=approval,flagged";

                    Transaction transaction = new Transaction(1, "GET", url, Utility.getCookie(), 409, keys, this, null, 1);
                    TransactionQManager.getInstance().addRoRToQueue(transaction);
                }
            }
        }


    }

    /**
     * Builds the label for a reminder time. Example: selectedHour 0, selectedMinute 5, no flags:
     * HOUR gives 0, shown as 12, minute padded to "05", AM_PM is AM, giving "12:05 AM " plus the
     * zone name. isTomorrowNeeded prefixes the tomorrow string and ". "; needDate replaces any
     * prefix with an English "MMM d. " date parsed from date in the device zone.
     */
    public String onTimeSet(int selectedHour, int selectedMinute, boolean isTomorrowNeeded, boolean needDate, String date, Context context) {
        String timedata = "";
        String min;
        String am;

        Calendar cal = Calendar.getInstance();

        // Only hour and minute feed the label, so today's date in cal does not matter.
        cal.set(Calendar.HOUR_OF_DAY, selectedHour);
        cal.set(Calendar.MINUTE, selectedMinute);


        int h = cal.get(Calendar.HOUR);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int ampm = cal.get(Calendar.AM_PM);
        if (minute < 10)
            min = "0" + minute;
        else
            min = "" + minute;
        if (ampm == Calendar.AM)
            am = "AM";
        else
            am = "PM";
        if (h == 0)
            h = 12;

        if (isTomorrowNeeded)
            timedata += context.getResources().getString(R.string.str_tomorrow) + ". ";

        // If parsing throws, the time is never appended, so the label is empty or just the
        // tomorrow prefix.
        try {
            if (needDate) {
                date = date.trim();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                Date newdate = dateFormat.parse(date);
                DateFormat dateFormat1 = new SimpleDateFormat("MMM d", Locale.ENGLISH);
                timedata = dateFormat1.format(newdate) + ". ";
            }
            timedata += h + ":" + min + " " + am + " " + TimeUtility.getLocalTimeZoneDisplayName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timedata;
    }

    public void populateWidget() {
        // Broadcasts DATA_FETCHED to the widget provider.
        WidgetProvider.sendRefreshBroadcast("com.ms.engage.DATA_FETCHED", getApplicationContext());
    }

    public void populateWidgetAndOpenApplication() {
        // Broadcasts PUSH_SERVICE_ERROR_OPEN_APP to the widget provider.
        WidgetProvider.sendRefreshBroadcast("com.ms.engage.PUSH_SERVICE_ERROR_OPEN_APP", getApplicationContext());
    }

    /**
     * An error reply keeps the cache (loading it from the database only when empty); a good reply
     * replaces it. Both then build rows and alarms from Cache.reminderArrayList. Any exception
     * stops the loop, keeps rows built so far and skips populateWidget.
     */
    public void processResult(HashMap mapResponse) {
        listItemList = new ArrayList<ListItem>();
        try {
            // Error test: with a "CO" key, one of four set values (the last compared as Integer
            // 15); otherwise with "gotResponse", one of two messages; otherwise whether
            // "server_error_msg" is present.
            if (mapResponse.containsKey("CO") ? (mapResponse.get("CO").equals("INVALID_SESSION") || mapResponse.get("CO").equals("exp_io") || mapResponse.get("CO").equals("wrong_url") || mapResponse.get("CO").equals(15)) : mapResponse.containsKey("gotResponse") ? (mapResponse.get("gotResponse").equals("No data network available") || mapResponse.get("gotResponse").equals("exception")) : mapResponse.containsKey("server_error_msg")) {
                // The database is closed in finally even when loading throws.
                if (Cache.reminderArrayList.size() == 0) {
                    SQLiteDatabase database = null;
                    try {
                        database = new DBManager((Context) context.get()).getWritableDatabase();
                        ReminderWidgetTable.loadToCache(database);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (database != null)
                            database.close();
                    }
                }
                notifyOnMobile = SettingPreferencesUtility.INSTANCE.get(this).getBoolean("reminder_notify_on_mobile", true);
            } else {
                HashMap<Object, Object> mapData = (HashMap<Object, Object>) mapResponse.get("data");
                listReminderList = (ArrayList<Reminder>) mapData.get("reminders");
                // A missing flag throws on unboxing before the cache is touched; the outer catch
                // prints it and no refresh is sent.
                notifyOnMobile = (Boolean) mapData.get("is_notification_on_mobile");
                SharedPreferences pulse_setting_preference_object = SettingPreferencesUtility.INSTANCE.get(this);
                SharedPreferences.Editor editor;
                editor = pulse_setting_preference_object.edit();
                editor.putBoolean("reminder_notify_on_mobile", notifyOnMobile);
                editor.commit();
                previousReminders = new ArrayList<Reminder>();
                // Shallow clone before clear, because clear empties this very list object and
                // previousReminders would otherwise lose the old entries.
                previousReminders = (ArrayList<Reminder>) Cache.reminderArrayList.clone();
                Cache.reminderArrayList.clear();
                sortRemindersOnDateAndTime(listReminderList);
                // The cache becomes the sorted server list object itself.
                Cache.reminderArrayList = listReminderList;
                WorkerThread writeToDb = new WorkerThread(this, 0);
                writeToDb.start();
            }


            int size = Cache.reminderArrayList.size();
            Reminder r;

            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    r = Cache.reminderArrayList.get(i);
                    // Striking out every current id leaves only reminders the server no longer
                    // returns.
                    if (previousReminders != null && previousReminders.size() > 0) {
                        removeReminderFromPrevious(r.reminder_id);
                    }
                    ListItem item = new ListItem();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                    // Format-then-parse rounds the current time down to the minute in the device
                    // zone.
                    Date currentDateObj = dateFormat.parse(dateFormat.format(new Date()));
                    dateFormat.setTimeZone(TimeUtility.getTimeZoneObject());
                    // The reminder string is read as wall time in TimeUtility's zone; the later
                    // HH:mm text is in the device zone. Example: TimeUtility zone UTC, device
                    // UTC+2, "T10:00" shows as 12:00.
                    Date remaiderDateObj = dateFormat.parse(r.reminder_date.trim());
                    String formattedDate = dateFormat.format(remaiderDateObj);
                    DateFormat dateFormatterForNotification = new SimpleDateFormat("EEE MMM dd, yyyy hh:mm a", Locale.ENGLISH);
                    dateFormatterForNotification.setTimeZone(TimeZone.getDefault());
                    String dateFullReminder = dateFormatterForNotification.format(remaiderDateObj);
                    remaiderDateObj = dateFormatterForNotification.parse(dateFullReminder);
                    SimpleDateFormat dateFormatterTime = new SimpleDateFormat("HH:mm");
                    dateFormatterForNotification.setTimeZone(TimeZone.getDefault());

                    String reminderTime = dateFormatterTime.format(remaiderDateObj);

                    // 0 (today or earlier) shows time only, 1 shows the tomorrow prefix, 2 or more
                    // shows the date.
                    long dayDiff = daysBetween(currentDateObj, remaiderDateObj); // Find Days Between Events
                    boolean isTomorrow = false;
                    boolean dateNeeded = false;
                    if (dayDiff == 1) {
                        isTomorrow = true;
                    } else if (dayDiff >= 2) {
                        dateNeeded = true;
                    }


                    item.reminder_id = r.reminder_id;
                    item.reminder_short_note = r.short_note;
                    item.reminder_source_text = r.source_text;
                    item.reminder_source = r.reminder_source;
                    item.reminder_actual_source = r.reminder_actual_source;
                    item.reminder_source_id = r.source_id;
                    item.reminder_source_feed_id = r.source_feed_id;

                    // "HH:mm" splits into 24-hour hour and minute, as onTimeSet expects.
                    String[] time = reminderTime.split(":");
                    item.reminder_starttime = onTimeSet(Integer.parseInt(time[0]), Integer.parseInt(time[1]), isTomorrow, dateNeeded, r.reminder_date, this);
                    item.reminder_iconURL = r.reminder_icon;

                    // An empty colour becomes black, written back onto the cached Reminder as
                    // well.
                    if (r.reminder_color.equals(""))
                        r.reminder_color = "#000000";

                    item.reminder_color = r.reminder_color;
                    item.reminder_mlink = r.reminder_link;

                    Calendar startTime = Calendar.getInstance();
                    startTime.setTime(remaiderDateObj);
                    startTime.set(Calendar.SECOND, 0);
                    // Notification text falls back from source text to short note to link.
                    String contentToBeShown = item.reminder_source_text;
                    if (contentToBeShown == null || TextUtils.isEmpty(contentToBeShown))
                        contentToBeShown = item.reminder_short_note;
                    if (contentToBeShown == null || TextUtils.isEmpty(contentToBeShown))
                        contentToBeShown = item.reminder_mlink;

                    // Only future reminders with notifications on get an alarm, keyed by the
                    // numeric reminder id.
                    if (notifyOnMobile && startTime.getTimeInMillis() > System.currentTimeMillis()) {
                        Notification.Builder builder = new Notification.Builder(this);
                        builder.setContentTitle("Scheduled Notification");
                        builder.setContentText(contentToBeShown);
                        builder.setSmallIcon(Utility.getNotificationIcon());

                        int scheduledAlarmId = Integer.valueOf("" + r.reminder_id);
                        scheduleAlarm(builder.build(), startTime, scheduledAlarmId, item.reminder_source_text, item.reminder_short_note, r.reminder_link, r.reminder_date.trim(), r.reminder_color, item.reminder_starttime, item.reminder_actual_source, item.reminder_source_id, item.reminder_source_feed_id);
                    } else {
                        // Runs for each past reminder or when notifications are off, clearing
                        // every notification the app currently shows.
                        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        notificationManager.cancelAll();
                    }
                    listItemList.add(item);
                }
            }
            // Cancellation runs for an empty new list too, so the alarms of every reminder no
            // longer listed are cancelled.
            if (previousReminders != null && previousReminders.size() > 0)
                cancelPreviousAlarms();

            // Reached only when every reminder parsed, so a failure leaves the widget without this
            // refresh.
            populateWidget();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sorts earliest first; an exception is printed and processing continues with the list as it
     * stands.
     */
    public void sortRemindersOnDateAndTime(ArrayList<Reminder> reminderArr) {
        try {
            Collections.sort(reminderArr, new AdvancedDateComparator());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts PushService only below Android O and returns true; from O on it returns false without
     * starting, so callers go ahead only if PushService.isRunning is already true. Anything thrown
     * is printed and yields false.
     */
    public boolean startService() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                startService(new Intent(getApplicationContext(), PushService.class));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses both dates to the minute in the device zone: 0 when equal, 1 when the first is later,
     * -1 otherwise. If either fails to parse, -1 is returned whatever the order.
     */
    public class AdvancedDateComparator implements Comparator<Reminder> {
        @Override
        public int compare(Reminder o1, Reminder o2) {
            int delta = -1;
            try {
                String date1 = o1.reminder_date.trim();
                String date2 = o2.reminder_date.trim();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
                Date parsed1 = dateFormat.parse(date1);
                Date parsed2 = dateFormat.parse(date2);
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(parsed1);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(parsed2);
                if (calendar1.getTimeInMillis() == calendar2.getTimeInMillis()) {
                    delta = 0;
                } else if (calendar1.getTimeInMillis() >= calendar2.getTimeInMillis())
                    delta = 1;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return delta;
        }
    }
}
