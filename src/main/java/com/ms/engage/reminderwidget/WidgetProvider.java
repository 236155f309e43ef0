/*
 * Drives a home-screen reminder list widget: it builds the widget's RemoteViews, binds the list to
 * WidgetService, and switches the header, refresh button, spinner, empty view and last-synced
 * label according to the broadcast it receives. onUpdate enqueues a fetch in
 * ReminderWidgetFetchJobIntentService and schedules an hourly repeating fetch alarm. onReceive
 * handles the custom actions, and several actions re-broadcast others through
 * sendRefreshBroadcast, such as update leading to NOT_LOGGEDIN or REMINDER_REFRESH. State is
 * shared with the fetch service through its static listItemList and isRemoteFetchServiceRunning
 * fields, and with the app through the "last_logged_in" and "theme_color" preferences.
 */
package com.ms.engage.reminderwidget;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement;
import com.ms.engage.Cache.AppManager;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PortalSelectedAppUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;

public class WidgetProvider extends AppWidgetProvider {

    /**
     * Custom broadcast actions that onReceive branches on; sendRefreshBroadcast sends them
     * straight to this provider.
     */
    public static final String REMINDER_REFRESH = "com.ms.engage.REMINDER_REFRESH";
    public static final String REMINDER_LOGOUT = "com.ms.engage.REMINDER_LOGOUT";
    public static final String PUSH_SERVICE_ERROR_OPEN_APP = "com.ms.engage.PUSH_SERVICE_ERROR_OPEN_APP";
    public static final String NOT_LOGGEDIN = "com.ms.engage.NOT_LOGGEDIN";
    public static final String INVALID_SESSION = "com.ms.engage.INVALID_SESSION";
    public static final String DATA_FETCHED = "com.ms.engage.DATA_FETCHED";

    /**
     * Set only in onUpdate from the context it receives; nothing else in this class reads it.
     */
    public Context mContext = null;
    /**
     * Cached launcher PendingIntent, filled lazily by getLaunchPendingIntent and reused by the
     * empty-view and title click handlers.
     */
    public PendingIntent launchPendingIntent = null;

    public static final String REMINDER_SOURCE_FEED_ID = "com.ms.engage.REMINDER_SOURCE_FEED_ID";
    public static final String REMINDER_SOURCE_ID = "com.ms.engage.REMINDER_SOURCEID";
    public static final String REMINDER_SOURCE_TEXT = "com.ms.engage.REMINDER_SOURCE_TEXT";
    public static final String REMINDER_SOURCE = "com.ms.engage.REMINDER_SOURCE";
    public static final String REMINDER_MLINK = "com.ms.engage.REMINDER_MLINK";
    public static final String REMINDER_SHORT_NOTE = "com.ms.engage.REMINDER_SHORT_NOTE";

    /**
     * Returns true when at least one instance of this widget is placed on a home screen; an empty
     * id array gives false.
     */
    public static boolean isWidgetActive(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        int appWidgetIds[] = appWidgetManager.getAppWidgetIds(new ComponentName(context,
                WidgetProvider.class));

        return appWidgetIds.length > 0;
    }

    /**
     * The explicit ComponentName makes the broadcast reach only this provider, so the custom
     * action string needs no manifest-wide receiver.
     */
    public static void sendRefreshBroadcast(String reminderAction, Context context) {
        Intent intent = new Intent(reminderAction);
        intent.setComponent(new ComponentName(context, WidgetProvider.class));
        context.sendBroadcast(intent);
    }

    @SuppressWarnings("deprecation")
    public final PendingIntent getLaunchPendingIntent(Context context) {
        // The launch intent is built only on the first call; later calls on the same instance
        // return the same PendingIntent even if the context differs.
        if (launchPendingIntent == null)
            launchPendingIntent = MAMPendingIntent.getActivity(context, 0,
                    MAMPackageManagement.getLaunchIntentForPackage(context.getPackageManager(),
                            context.getPackageName()),
                    KUtility.INSTANCE.getChatMessagePendingIntentFlag());

        return launchPendingIntent;
    }

    /**
     * Cancels the alarm of every reminder held in the fetch service's shared list and then empties
     * that list; a null list does nothing.
     */
    public void cancelAllReminders(Context context) {
        if (ReminderWidgetFetchJobIntentService.listItemList != null) {
            int SIZE = ReminderWidgetFetchJobIntentService.listItemList.size();
            for (int i = 0; i < SIZE; i++) {

                // reminder_id is parsed as an int and used as the request code; a non-numeric id
                // throws NumberFormatException and stops the loop before the list is cleared.
                int reminder_id = Integer.valueOf(ReminderWidgetFetchJobIntentService.listItemList.get(i).reminder_id);
                if (context != null) {

                    Intent my_intent = new Intent(context, NotificationPublisher.class);

                    // AlarmManager.cancel matches alarms by intent target and request code, so the
                    // PendingIntent is rebuilt with NotificationPublisher and the reminder id to
                    // match an alarm set that way.
                    PendingIntent pending_intent = MAMPendingIntent.getBroadcast(context, reminder_id, my_intent,
                            KUtility.INSTANCE.getChatMessagePendingIntentFlag());

                    AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

                    alarm.cancel(pending_intent);
                }
            }

            // Emptying the shared list makes the next DATA_FETCHED or update pass see size 0 and
            // show the empty view.
            ReminderWidgetFetchJobIntentService.listItemList.clear();
        }
    }

    /**
     * The intent carries only the action, not appWidgetId, and uses request code 0, so every
     * widget's refresh button shares one PendingIntent and the REMINDER_REFRESH branch reads
     * widget id 0.
     */
    public PendingIntent getPendingSelfIntent(Context context, String action, int appWidgetId) {
        Intent intent = new Intent(context, WidgetProvider.class);
        intent.setAction(action);
        return MAMPendingIntent.getBroadcast(context, 0, intent, KUtility.INSTANCE.getChatMessagePendingIntentFlag());
    }

    /**
     * Process-wide handle to the hourly fetch alarm; it is created in onUpdate and cancelled in
     * onDisabled, and stays null if onUpdate has not run in this process.
     */
    public static PendingIntent service = null;

    @Override
    public void onDisabled(Context context) {
        // The teardown below runs only when AppManager.isMangoCalendar is false.
        if(!AppManager.isMangoCalendar) {
            AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The null check covers a process where onUpdate never created the alarm intent.
            if (alarm != null && service != null)
                alarm.cancel(service);


            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // cancelAll removes every notification this app has posted, not only reminder
            // notifications.
            notificationManager.cancelAll();

            Intent service1 = new Intent(context, ReminderWidgetFetchJobIntentService.class);
            service1.putExtra("SET_REMINDER_NOTIFICATION_FLAG_FALSE", "FALSE");
            ReminderWidgetFetchJobIntentService.enqueueWork(context, service1);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Runs when the first instance of the widget is placed; the extra tells the fetch service
        // about the change.
        Intent service1 = new Intent(context, ReminderWidgetFetchJobIntentService.class);
        service1.putExtra("SET_REMINDER_NOTIFICATION_FLAG_TRUE", "TRUE");
        ReminderWidgetFetchJobIntentService.enqueueWork(context, service1);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {

        final String action = intent.getAction();

        // These three actions share one redraw: refresh button back, spinner hidden, header
        // restyled, list or empty view chosen from the shared list.
        if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                || action.equals(DATA_FETCHED)
                || action.equals(PUSH_SERVICE_ERROR_OPEN_APP)) {
            final AppWidgetManager mgr = AppWidgetManager.getInstance(context);

            final RemoteViews view = new RemoteViews(context.getPackageName(), AppResources.layout.widget_layout);

            view.setViewVisibility(AppResources.ViewIds.btn_refresh_reminder, View.VISIBLE);
            view.setViewVisibility(AppResources.ViewIds.progress_large, View.GONE);
            // updateWidgetUI can throw, for example when the stored theme colour cannot be parsed;
            // the catch skips the last-synced label but lets the list redraw continue.
            try {
                updateWidgetUI(context, view);
                view.setViewVisibility(AppResources.ViewIds.last_synced_at, View.VISIBLE);
                view.setTextViewText(AppResources.ViewIds.last_synced_at, String.format(context.getString(R.string.reminder_last_synced),
                        TimeUtility.formatTimeOfReminderToString(System.currentTimeMillis())));
            } catch (Exception e) {

                e.printStackTrace();
            }
            // Only a non-null, empty list shows the empty view; a null list falls to the else
            // branch and the list view stays visible.
            if (ReminderWidgetFetchJobIntentService.listItemList != null && ReminderWidgetFetchJobIntentService.listItemList.size() == 0) {

                view.setTextViewText(AppResources.ViewIds.reminder_empty_view, context.getString(R.string.empty_string));
                view.setEmptyView(AppResources.ViewIds.listViewWidget, AppResources.ViewIds.reminder_empty_view);
                view.setViewVisibility(AppResources.ViewIds.reminder_empty_view, View.VISIBLE);
                view.setViewVisibility(AppResources.ViewIds.listViewWidget, View.GONE);
                launchPendingIntent = getLaunchPendingIntent(context);
                view.setOnClickPendingIntent(AppResources.ViewIds.reminder_empty_view, launchPendingIntent);
                // The widget id comes from the intent extra, 0 if absent; the update of all ids
                // below redraws every instance anyway.
                mgr.updateAppWidget(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0), view);
            } else {
                view.setViewVisibility(AppResources.ViewIds.reminder_empty_view, View.GONE);
                view.setViewVisibility(AppResources.ViewIds.listViewWidget, View.VISIBLE);
            }


            final ComponentName watchWidget =
                    new ComponentName(context, WidgetProvider.class);

            // Notifying the collection makes the WidgetService factory reload its rows before the
            // new views are pushed.
            mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(watchWidget),
                    AppResources.ViewIds.listViewWidget);
            mgr.updateAppWidget(mgr.getAppWidgetIds(watchWidget), view);
            if (action.equals(PUSH_SERVICE_ERROR_OPEN_APP)) {
                // The launcher intent is started from the receiver context right after the widget
                // shows the refresh button again.
                context.startActivity(MAMPackageManagement.getLaunchIntentForPackage(context.getPackageManager(),
                        context.getPackageName()));
            } else if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
                // With "last_logged_in" true, or missing and so defaulting to true, the widget
                // switches to the not-logged-in state; otherwise a refresh is requested only while
                // PushService.isRunning is true.
                if (PulsePreferencesUtility.INSTANCE.get(context).getBoolean("last_logged_in", true)) {

                    sendRefreshBroadcast(NOT_LOGGEDIN, context);
                } else if (PushService.isRunning && PushService.isRunning) {
                    sendRefreshBroadcast(REMINDER_REFRESH, context);
                }
            }


        } else if (action.equals(REMINDER_REFRESH)) {
            // REMINDER_REFRESH has three outcomes: the not-logged-in view when "last_logged_in" is
            // true, a fetch when the network is up, or the idle refresh button when offline.
            SharedPreferences sp = PulsePreferencesUtility.INSTANCE.get(context);
            final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            final RemoteViews view = new RemoteViews(context.getPackageName(), AppResources.layout.widget_layout);
            final ComponentName watchWidget =
                    new ComponentName(context, WidgetProvider.class);
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            updateWidgetUI(context, view);

            if (sp.getBoolean("last_logged_in", true)) {
                mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(watchWidget),
                        AppResources.ViewIds.listViewWidget);
                // The not-logged-in text is formatted with the app name, and tapping it opens the
                // launcher activity.
                view.setTextViewText(AppResources.ViewIds.reminder_empty_view,
                        String.format(context.getString(R.string.reminder_str_not_logged_in), KUtility.INSTANCE.getAppName(context)));
                launchPendingIntent = getLaunchPendingIntent(context);
                view.setOnClickPendingIntent(AppResources.ViewIds.reminder_empty_view, launchPendingIntent);
                view.setEmptyView(AppResources.ViewIds.listViewWidget, AppResources.ViewIds.reminder_empty_view);
                view.setViewVisibility(AppResources.ViewIds.reminder_empty_view, View.VISIBLE);
                view.setViewVisibility(AppResources.ViewIds.listViewWidget, View.GONE);
                view.setTextViewText(AppResources.ViewIds.last_synced_at, "");
                view.setViewVisibility(AppResources.ViewIds.last_synced_at, View.GONE);

                mgr.updateAppWidget(appWidgetId, view);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Notifications are cleared here as in onDisabled, so reminders are not shown
                // while the widget reports no login.
                notificationManager.cancelAll();
            } else if (Utility.isNetworkAvailable(context)) {
                // Without a running PushService the fetch runs inside this onReceive call on a new
                // service object; with it, the work is enqueued to the job service with the widget
                // id.
                if (!PushService.isRunning) {
                    // The spinner replaces the refresh button until a DATA_FETCHED or update
                    // broadcast runs the first branch, which restores them.
                    view.setViewVisibility(AppResources.ViewIds.btn_refresh_reminder, View.GONE);
                    view.setViewVisibility(AppResources.ViewIds.progress_large, View.VISIBLE);
                    mgr.updateAppWidget(appWidgetId, view);
                    mgr.updateAppWidget(mgr.getAppWidgetIds(watchWidget), view);
                    ReminderWidgetFetchJobIntentService service = new ReminderWidgetFetchJobIntentService();
                    service.getReminderDataFromServerAndParse(context);

                } else {
                    view.setViewVisibility(AppResources.ViewIds.btn_refresh_reminder, View.GONE);
                    view.setViewVisibility(AppResources.ViewIds.progress_large, View.VISIBLE);
                    Intent service = new Intent(context, ReminderWidgetFetchJobIntentService.class);
                    service.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                    ReminderWidgetFetchJobIntentService.enqueueWork(context, service);
                    mgr.updateAppWidget(appWidgetId, view);
                    mgr.updateAppWidget(mgr.getAppWidgetIds(watchWidget), view);
                }
            } else {
                // Offline: no fetch starts and the refresh button stays available so the user can
                // retry later.
                view.setViewVisibility(AppResources.ViewIds.btn_refresh_reminder, View.VISIBLE);
                view.setViewVisibility(AppResources.ViewIds.progress_large, View.GONE);
                mgr.updateAppWidget(appWidgetId, view);
                mgr.updateAppWidget(mgr.getAppWidgetIds(watchWidget), view);
            }
        } else if (action.equals(REMINDER_LOGOUT)) {
            // Logout only cancels the scheduled reminder alarms and empties the list; the view is
            // not redrawn here.
            cancelAllReminders(context);
        } else if (action.equals(NOT_LOGGEDIN)) {
            final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            final RemoteViews view = new RemoteViews(context.getPackageName(), AppResources.layout.widget_layout);
            final ComponentName watchWidget =
                    new ComponentName(context, WidgetProvider.class);

            // In the not-logged-in view the refresh button, spinner and sync label are hidden, and
            // both the title and the message open the app.
            view.setViewVisibility(AppResources.ViewIds.btn_refresh_reminder, View.GONE);
            view.setViewVisibility(AppResources.ViewIds.progress_large, View.GONE);
            view.setViewVisibility(AppResources.ViewIds.last_synced_at, View.GONE);
            launchPendingIntent = getLaunchPendingIntent(context);
            view.setOnClickPendingIntent(AppResources.ViewIds.title, launchPendingIntent);
            view.setOnClickPendingIntent(AppResources.ViewIds.reminder_empty_view, launchPendingIntent);
            view.setTextViewText(AppResources.ViewIds.reminder_empty_view,
                    String.format(context.getString(R.string.reminder_str_not_logged_in), KUtility.INSTANCE.getAppName(context)));

            view.setViewVisibility(AppResources.ViewIds.reminder_empty_view, View.VISIBLE);
            view.setViewVisibility(AppResources.ViewIds.listViewWidget, View.GONE);
            view.setTextViewText(AppResources.ViewIds.last_synced_at, "");
            view.setViewVisibility(AppResources.ViewIds.last_synced_at, View.GONE);
            // updateWidgetUI runs after the message is set; it changes the title, colours and icon
            // but leaves the empty-view text alone.
            updateWidgetUI(context, view);
            mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(watchWidget),
                    AppResources.ViewIds.listViewWidget);
            // sendRefreshBroadcast carries no widget id, so every placed widget is updated.
            mgr.updateAppWidget(mgr.getAppWidgetIds(watchWidget), view);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } else if (action.equals(INVALID_SESSION)) {
            final AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            final RemoteViews view = new RemoteViews(context.getPackageName(), AppResources.layout.widget_layout);


            // Unlike NOT_LOGGEDIN, the refresh button stays visible here so a new fetch can be
            // tried from the error view.
            view.setViewVisibility(AppResources.ViewIds.btn_refresh_reminder, View.VISIBLE);
            view.setViewVisibility(AppResources.ViewIds.last_synced_at, View.GONE);
            view.setViewVisibility(AppResources.ViewIds.progress_large, View.GONE);
            launchPendingIntent = getLaunchPendingIntent(context);
            view.setOnClickPendingIntent(AppResources.ViewIds.title, launchPendingIntent);
            view.setOnClickPendingIntent(AppResources.ViewIds.reminder_empty_view, launchPendingIntent);
            updateWidgetUI(context, view);

            final ComponentName watchWidget =
                    new ComponentName(context, WidgetProvider.class);
            mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(watchWidget),
                    AppResources.ViewIds.listViewWidget);
            // The error text replaces the list, and the empty view is registered so it shows in
            // place of the collection.
            view.setTextViewText(AppResources.ViewIds.reminder_empty_view,
                    context.getString(R.string.reminder_str_error));
            view.setEmptyView(AppResources.ViewIds.listViewWidget, AppResources.ViewIds.reminder_empty_view);
            view.setViewVisibility(AppResources.ViewIds.reminder_empty_view, View.VISIBLE);
            view.setViewVisibility(AppResources.ViewIds.listViewWidget, View.GONE);
            view.setViewVisibility(AppResources.ViewIds.last_synced_at, View.GONE);
            mgr.updateAppWidget(appWidgetId, view);
            mgr.updateAppWidget(mgr.getAppWidgetIds(watchWidget), view);
        }
        // The base class turns the standard widget actions into onUpdate, onEnabled and onDisabled
        // calls, so for ACTION_APPWIDGET_UPDATE the redraw above happens before onUpdate.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        this.mContext = context;

        // Each widget id gets its own views; the fetch and alarm setup inside are skipped while
        // the fetch service reports that it is running.
        for (int widgetId : appWidgetIds) {
            if (!ReminderWidgetFetchJobIntentService.isRemoteFetchServiceRunning) {
                Intent service = new Intent(context,
                        ReminderWidgetFetchJobIntentService.class);

                service.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                ReminderWidgetFetchJobIntentService.enqueueWork(context, service);
                AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);


                Calendar cur_cal = Calendar.getInstance();

                // align to the start of the current hour
                cur_cal.set(Calendar.MINUTE, 0);
                cur_cal.set(Calendar.SECOND, 0);
                cur_cal.set(Calendar.MILLISECOND, 0);

                Intent intent = new Intent(context, ReminderWidgetFetchJobIntentService.class);
                intent.putExtra("com.ms.engage.FETCH_CALENDAR_REMINDER_DATA", "1");

                // The alarm PendingIntent is built once per process and reused, so setRepeating
                // replaces the same alarm instead of adding one per widget.
                if (WidgetProvider.service == null)
                    WidgetProvider.service = MAMPendingIntent.getService(context,
                            0, intent, KUtility.INSTANCE.getPendingIntentFlagCancel());
                // The first trigger is the start of the current hour, already past, so the alarm
                // fires at once and then every 3,600,000 ms; at 14:37, for example, it fires now,
                // then about 15:37. RTC does not wake a sleeping device.
                alarm.setRepeating(AlarmManager.RTC, cur_cal.getTime()
                        .getTime(), 60 * 60 * 1000, WidgetProvider.service);
            }


            RemoteViews views = new RemoteViews(context.getPackageName(), AppResources.layout.widget_layout);

            views.setTextViewText(AppResources.ViewIds.title,
                    String.format(context.getString(R.string.reminder_list_title), KUtility.INSTANCE.getAppName(context)));
            // Tapping the title opens the app's launcher activity; this PendingIntent is built
            // fresh and not taken from the launchPendingIntent cache.
            PendingIntent pendingIntent = MAMPendingIntent.getActivity(context, 0, MAMPackageManagement.getLaunchIntentForPackage(context.getPackageManager(),
                    context.getPackageName()), KUtility.INSTANCE.getChatMessagePendingIntentFlag());
            views.setOnClickPendingIntent(AppResources.ViewIds.title, pendingIntent);

            // The refresh button sends REMINDER_REFRESH back to this provider.
            views.setOnClickPendingIntent(AppResources.ViewIds.btn_refresh_reminder, getPendingSelfIntent(context, REMINDER_REFRESH, widgetId));

            // Injecting our RemoteViewsService intent to our RemoteViews
            Intent intent = new Intent(context, WidgetService.class);
            // WidgetService supplies the list rows; without the remote adapter the list view would
            // stay empty.
            views.setRemoteAdapter(AppResources.ViewIds.listViewWidget, intent);

            //Inject on-click intent for list rows
            Intent onClickIntent = new Intent(context, ReminderRowActivity.class);


            // Rows share this template; each row's fill-in intent is merged into it, and the
            // parent stack puts ReminderRowActivity's declared parent under it when opened.
            PendingIntent pendingClickIntent = TaskStackBuilder.create(context)
                    // add intents along the back stack
                    .addNextIntentWithParentStack(onClickIntent)
                    // get the PendingIntent containing the entire back stack
                    .getPendingIntent(0, KUtility.INSTANCE.getChatMessagePendingIntentFlag());
            views.setPendingIntentTemplate(AppResources.ViewIds.listViewWidget, pendingClickIntent);

            // When the adapter reports no rows, the empty view is shown in place of the list.
            views.setEmptyView(AppResources.ViewIds.listViewWidget, AppResources.ViewIds.reminder_empty_view);
            updateWidgetUI(context, views);

            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }

    /**
     * Applies the title, theme colour and, for portal or Engage builds, the selected app icon to
     * the given views; every branch of onReceive and onUpdate calls it.
     */
    public void updateWidgetUI(Context context, RemoteViews view) {
        view.setTextViewText(AppResources.ViewIds.title,
                String.format(context.getString(R.string.reminder_list_title), KUtility.INSTANCE.getAppName(context)));

        int theme_color = ContextCompat.getColor(context, AppResources.color.theme_color);

        // The stored colour overrides the resource colour only when non-empty; Color.parseColor
        // takes forms such as "#1E88E5" and throws IllegalArgumentException on a malformed value,
        // which reaches the caller.
        String theme_color_1 = PulsePreferencesUtility.INSTANCE.get(context).getString("theme_color", "");

        if (!theme_color_1.isEmpty())
            theme_color = Color.parseColor(theme_color_1);

        view.setTextColor(AppResources.ViewIds.reminder_empty_view, theme_color);
        // The app icon is replaced only when the isPortalApp resource is true or the package is
        // the Engage one; otherwise the layout's own icon stays.
        if (context.getResources().getBoolean(AppResources.bool.isPortalApp) || PortalSelectedAppUtility.INSTANCE.isEngagePackage(context)) {
            try {
                Drawable icon = KUtility.INSTANCE.getSelectedAppIcon(context);
                Bitmap icon_bitmap = KUtility.INSTANCE.getBitmapFromDrawable(icon);

                view.setImageViewBitmap(AppResources.ViewIds.app_icon, icon_bitmap);

            } catch (Exception e) {
                // If loading or converting the selected icon fails, the notification icon resource
                // is used instead.
                view.setImageViewResource(AppResources.ViewIds.app_icon, com.ms.engage.utils.Utility.getNotificationIcon(context));
                e.printStackTrace();
            }
        }
        // The header background is set by method name through RemoteViews, using the same colour
        // as the empty-view text.
        view.setInt(AppResources.ViewIds.widget_header_layout, "setBackgroundColor", theme_color);

    }


}
