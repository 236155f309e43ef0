/*
 * Turns a reminder broadcast into a custom status-bar notification, but only when the
 * reminder_notify_on_mobile setting is on (unset counts as on) and the reminder widget is active.
 * showReminderNotification reads the reminder's fields from the intent extras and selects a
 * notification channel based on the server version. It then builds two RemoteViews from the same
 * layout: a collapsed one and an expanded one, and only the expanded one gets dismiss,
 * snooze-15-minutes and remind-tomorrow buttons. The content tap and every button start
 * NotificationService with reminder data under "rem_" keys. After posting, a static timestamp
 * shared by all calls limits widget refresh broadcasts to about one per minute.
 */
package com.ms.engage.reminderwidget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.microsoft.intune.mam.client.app.MAMNotificationManagement;
import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PortalSelectedAppUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;

public class NotificationPublisher
        extends MAMBroadcastReceiver
{
    public static String NOTIFICATION = "notification";
    /**
     * Extra keys read by showReminderNotification; whoever sends the broadcast must store the
     * reminder's fields under exactly these names.
     */
    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION_SOURCE_TEXT = "notification-source-text";
    public static String NOTIFICATION_SHORT_NOTE = "notification-short-note";
    public static String NOTIFICATION_FEED_LINK = "notification-feed-link";
    public static String NOTIFICATION_START_DATE = "notification-start-date";
    public static String NOTIFICATION_COLOR = "notification-color";
    public static String NOTIFICATION_START_TIME = "notification_starttime";
    public static String NOTIFICATION_ACTUAL_SOURCE = "notification_actual_source";
    public static String NOTIFICATION_SOURCE_ID = "notification_source_id";
    public static String NOTIFICATION_SOURCE_FEED_ID = "notification_source_feed_id";

    /**
     * Static, so it survives across receiver instances within one process; zero means no refresh
     * request has been made since the process started.
     */
    public static long reminderRequestLastFetchTime;

    @Override
    public void onMAMReceive(final Context context, final Intent intent) {
        try {
            KUtility.INSTANCE.updateCrashlyticsInfo(context);
            if (intent != null && SettingPreferencesUtility.INSTANCE.get(context).getBoolean("reminder_notify_on_mobile", true)) {
                if (WidgetProvider.isWidgetActive(context))
                {
                    showReminderNotification(context, intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showReminderNotification(final Context context, final Intent intent) {
        try {
            final NotificationManager notificationManager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
            // Defaults to 0 when absent. The id appears as a string in every "rem_id" extra and,
            // negated, as the notification id.
            final int id = intent.getIntExtra(NOTIFICATION_ID, 0);
            String source_text = intent.getStringExtra(NOTIFICATION_SOURCE_TEXT);
            // fromHtml receives the extra as is; a missing short note becomes empty text.
            String short_note = KUtility.INSTANCE.fromHtml(intent.getStringExtra(NOTIFICATION_SHORT_NOTE)).toString();

            // Every extra except the short note may be null here; nulls are passed on unchanged
            // into the outgoing intents.
            final String feed_link = intent.getStringExtra(NOTIFICATION_FEED_LINK);
            final String start_dt = intent.getStringExtra(NOTIFICATION_START_DATE);
            final String color = intent.getStringExtra(NOTIFICATION_COLOR);
            final String start_time = intent.getStringExtra(NOTIFICATION_START_TIME);
            final String act_source = intent.getStringExtra(NOTIFICATION_ACTUAL_SOURCE);
            final String source_id = intent.getStringExtra(NOTIFICATION_SOURCE_ID);
         	final String sourcefeedid = intent.getStringExtra(NOTIFICATION_SOURCE_FEED_ID);

            // Channels are created only on Android O and above, but a channel id is still set on
            // the builder below for every version; NotificationCompat ignores it on older systems.
            if (Utility.isAndroidO(context)) {
                if(Utility.isServerVersion16_1(context)) {
                    Utility.buildNotificationChannels16_1(context, notificationManager, null, 2);
                }else {
                    Utility.buildNotificationChannels(context, notificationManager);
                }
            }

            NotificationCompat.Builder notificationBuilder;
            if(Utility.isServerVersion16_1(context)) {
                final String channelId = Utility.getNotificationChannel16_1(context, null, 2);
                notificationBuilder = new NotificationCompat.Builder(context, channelId);
                notificationBuilder.setChannelId(channelId);
            }else {
                final String channelId = Utility.getNotificationChannel(0);
                notificationBuilder = new NotificationCompat.Builder(context, channelId);
                notificationBuilder.setChannelId(channelId);
            }

            // Tapping the notification body sends the VIEW action with the reminder's fields; the
            // link travels under "rem_mlink" here.
            Intent myIntent = new Intent(context, NotificationService.class);
            myIntent.setAction(Constants.VIEW_FEED_REMINDER_ACTION);
            myIntent.putExtra("rem_id", Integer.toString(id));
			myIntent.putExtra("rem_mlink", feed_link);
            myIntent.putExtra("rem_actualsource", act_source);
            myIntent.putExtra("rem_sourcetext", source_text);
            myIntent.putExtra("rem_shortnote", short_note);
            myIntent.putExtra("rem_sourceid", source_id);
			myIntent.putExtra("rem_source_feed_id", sourcefeedid);
            // The request code comes from the clock because PendingIntents are matched by
            // component and action, not by extras. A fresh code keeps this reminder's extras from
            // colliding with an earlier notification's, whatever flags getPendingIntentFlag
            // returns.
            PendingIntent pendingIntent1 = MAMPendingIntent.getService(context, -(int) System.currentTimeMillis(), myIntent, KUtility.INSTANCE.getPendingIntentFlag());
            notificationBuilder.setContentIntent(pendingIntent1);

            notificationBuilder.setTicker(context.getResources().getString(R.string.app_name));
            notificationBuilder.setSmallIcon(Utility.getNotificationIcon(context));
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

            // The Notification is built first, and its contentView and bigContentView fields are
            // then assigned directly, replacing the builder's standard layout.
            Notification notification = notificationBuilder.build();

            final RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.reminder_notification_layout);

            // From Android S on, text colours are forced to white in dark mode and black
            // otherwise, and backgrounds are made transparent. The same block is repeated for
            // bigRemoteView below, so any change must be made in both places.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (KUtility.INSTANCE.isDarkModeOn(context)) {
                    remoteView.setTextColor(R.id.txtview1, ContextCompat.getColor(context, R.color.white));
                    remoteView.setTextColor(R.id.title_view, ContextCompat.getColor(context, R.color.white));
                    remoteView.setTextColor(R.id.summary_view, ContextCompat.getColor(context, R.color.white));
                    remoteView.setTextColor(R.id.btnremindafter15min, ContextCompat.getColor(context, R.color.white));
                    remoteView.setTextColor(R.id.btnremindtomorrow, ContextCompat.getColor(context, R.color.white));
                    remoteView.setTextColor(R.id.divider1, ContextCompat.getColor(context, R.color.white));
                    remoteView.setTextColor(R.id.divider2, ContextCompat.getColor(context, R.color.white));
                } else {
                    remoteView.setTextColor(R.id.txtview1, ContextCompat.getColor(context, R.color.black));
                    remoteView.setTextColor(R.id.title_view, ContextCompat.getColor(context, R.color.black));
                    remoteView.setTextColor(R.id.summary_view, ContextCompat.getColor(context, R.color.black));
                    remoteView.setTextColor(R.id.btnremindafter15min, ContextCompat.getColor(context, R.color.black));
                    remoteView.setTextColor(R.id.btnremindtomorrow, ContextCompat.getColor(context, R.color.black));
                    remoteView.setTextColor(R.id.divider1, ContextCompat.getColor(context, R.color.black));
                    remoteView.setTextColor(R.id.divider2, ContextCompat.getColor(context, R.color.black));
                }
                remoteView.setInt(R.id.contentLinearLayout, "setBackgroundResource", R.color.transparentColor);
                remoteView.setInt(R.id.buttonLinearLayout, "setBackgroundResource", R.color.transparentColor);
                remoteView.setInt(R.id.btnremindafter15min, "setBackgroundResource", R.color.transparentColor);
                remoteView.setInt(R.id.btnremindtomorrow, "setBackgroundResource", R.color.transparentColor);
            }

            // For the portal build or the engage package, the icon is loaded through getResources
            // and passed as a bitmap. If that fails, it falls back to the packaged resource id,
            // the same one used for the other apps.
            if (context.getResources().getBoolean(R.bool.isPortalApp) || PortalSelectedAppUtility.INSTANCE.isEngagePackage(context)) {
                try {
                    Drawable drawable = getResources(context).getDrawable(R.drawable.app_icon);
                    Bitmap b = KUtility.INSTANCE.getBitmapFromDrawable(drawable);
                    remoteView.setImageViewBitmap(R.id.imageView, b);
                } catch (Exception e) {
                    remoteView.setImageViewResource(R.id.imageView, R.drawable.app_icon);
                    e.printStackTrace();
                }
            } else {
                remoteView.setImageViewResource(R.id.imageView, R.drawable.app_icon);
            }

            // The header line is the str_reminder_notif_title format string filled with the app
            // name.
            remoteView.setTextViewText(R.id.txtview1, String.format(context.getString(R.string.str_reminder_notif_title), KUtility.INSTANCE.getAppName(context)));
            // Text placement has three cases. With source text, it becomes the title and the short
            // note goes in the summary, which is hidden if the note is empty. With only a short
            // note, the note becomes the title and the summary is hidden. With neither, the
            // layout's default title stays and the summary stays visible.
            if(source_text != null && !TextUtils.isEmpty(source_text)) {
                // setCharSequence with "setText" has the same effect as the setTextViewText calls
                // used for the expanded view.
                remoteView.setCharSequence(R.id.title_view, "setText", source_text);

                if(short_note != null && !TextUtils.isEmpty(short_note)) {
                    remoteView.setCharSequence(R.id.summary_view, "setText", short_note);
                } else {
                    remoteView.setViewVisibility(R.id.summary_view, View.GONE);
                }

            } else {
                if(short_note != null && !TextUtils.isEmpty(short_note)) {
                    remoteView.setCharSequence(R.id.title_view, "setText", short_note);
                    remoteView.setViewVisibility(R.id.summary_view, View.GONE);
                }

            }

            // The collapsed view has no button handlers; only a tap on the whole notification
            // reaches the content intent.
            notification.contentView = remoteView;

            // The expanded view is inflated from the same layout and gets the same styling, icon
            // and text rules, plus the button handlers below.
            final RemoteViews bigRemoteView = new RemoteViews(context.getPackageName(), R.layout.reminder_notification_layout);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (KUtility.INSTANCE.isDarkModeOn(context)) {
                    bigRemoteView.setTextColor(R.id.txtview1, ContextCompat.getColor(context, R.color.white));
                    bigRemoteView.setTextColor(R.id.title_view, ContextCompat.getColor(context, R.color.white));
                    bigRemoteView.setTextColor(R.id.summary_view, ContextCompat.getColor(context, R.color.white));
                    bigRemoteView.setTextColor(R.id.btnremindafter15min, ContextCompat.getColor(context, R.color.white));
                    bigRemoteView.setTextColor(R.id.btnremindtomorrow, ContextCompat.getColor(context, R.color.white));
                    bigRemoteView.setTextColor(R.id.divider1, ContextCompat.getColor(context, R.color.white));
                    bigRemoteView.setTextColor(R.id.divider2, ContextCompat.getColor(context, R.color.white));
                } else {
                    bigRemoteView.setTextColor(R.id.txtview1, ContextCompat.getColor(context, R.color.black));
                    bigRemoteView.setTextColor(R.id.title_view, ContextCompat.getColor(context, R.color.black));
                    bigRemoteView.setTextColor(R.id.summary_view, ContextCompat.getColor(context, R.color.black));
                    bigRemoteView.setTextColor(R.id.btnremindafter15min, ContextCompat.getColor(context, R.color.black));
                    bigRemoteView.setTextColor(R.id.btnremindtomorrow, ContextCompat.getColor(context, R.color.black));
                    bigRemoteView.setTextColor(R.id.divider1, ContextCompat.getColor(context, R.color.black));
                    bigRemoteView.setTextColor(R.id.divider2, ContextCompat.getColor(context, R.color.black));
                }
                bigRemoteView.setInt(R.id.contentLinearLayout, "setBackgroundResource", R.color.transparentColor);
                bigRemoteView.setInt(R.id.buttonLinearLayout, "setBackgroundResource", R.color.transparentColor);
                bigRemoteView.setInt(R.id.btnremindafter15min, "setBackgroundResource", R.color.transparentColor);
                bigRemoteView.setInt(R.id.btnremindtomorrow, "setBackgroundResource", R.color.transparentColor);
            }

            if (context.getResources().getBoolean(R.bool.isPortalApp) || PortalSelectedAppUtility.INSTANCE.isEngagePackage(context)) {
                try {
                    Drawable drawable = getResources(context).getDrawable(R.drawable.app_icon);
                    Bitmap b = KUtility.INSTANCE.getBitmapFromDrawable(drawable);
                    bigRemoteView.setImageViewBitmap(R.id.imageView, b);
                } catch (Exception e) {
                    bigRemoteView.setImageViewResource(R.id.imageView, R.drawable.app_icon);
                    e.printStackTrace();
                }
            } else {
                bigRemoteView.setImageViewResource(R.id.imageView, R.drawable.app_icon);
            }

            bigRemoteView.setTextViewText(R.id.txtview1, String.format(context.getString(R.string.str_reminder_notif_title), KUtility.INSTANCE.getAppName(context)));
            if(source_text != null && !TextUtils.isEmpty(source_text)) {
                bigRemoteView.setTextViewText(R.id.title_view, source_text);

                if(short_note != null && !TextUtils.isEmpty(short_note)) {
                    bigRemoteView.setTextViewText(R.id.summary_view, short_note);
                } else {
                    bigRemoteView.setViewVisibility(R.id.summary_view, View.GONE);
                }

            } else {
                if(short_note != null && !TextUtils.isEmpty(short_note)) {
                    bigRemoteView.setTextViewText(R.id.title_view, short_note);
                    bigRemoteView.setViewVisibility(R.id.summary_view, View.GONE);
                }

            }

            // Dismiss Action.
            final Intent dismissIntent = new Intent(context, NotificationService.class);
            // Dismiss carries only "rem_id", so NotificationService must identify the reminder
            // from the id alone.
            dismissIntent.setAction(Constants.CANCEL_FEED_REMINDER_ACTION);
            dismissIntent.putExtra("rem_id", Integer.toString(id));
            // The three button intents may share a request code when built within the same
            // millisecond, but their actions differ, so each remains a separate PendingIntent.
            final PendingIntent dismissPendingIntent = MAMPendingIntent.getService(context, (int) System.currentTimeMillis(), dismissIntent, KUtility.INSTANCE.getPendingIntentFlag());
            bigRemoteView.setOnClickPendingIntent(R.id.status_bar_collapse, dismissPendingIntent);

            // Snooze Action.
            final Intent snoozeIntent = new Intent(context, NotificationService.class);
            // Snooze carries every reminder field read above. The link goes under "rem_link" here,
            // whereas the content intent uses "rem_mlink".
            snoozeIntent.setAction(Constants.REMINDER_AFTER_15_MIN_ACTION);
            snoozeIntent.putExtra("rem_id", Integer.toString(id));
            snoozeIntent.putExtra("rem_startdate", start_dt);
            snoozeIntent.putExtra("rem_link", feed_link);
            snoozeIntent.putExtra("rem_sourcetext", source_text);
            snoozeIntent.putExtra("rem_shortnote", short_note);
            snoozeIntent.putExtra("rem_color", color);
            snoozeIntent.putExtra("rem_starttime", start_time);
            snoozeIntent.putExtra("rem_actualsource", act_source);
            snoozeIntent.putExtra("rem_sourceid", source_id);
			snoozeIntent.putExtra("rem_source_feed_id", sourcefeedid);
			
            final PendingIntent snoozePendingIntent = MAMPendingIntent.getService(context, (int) System.currentTimeMillis(), snoozeIntent, KUtility.INSTANCE.getPendingIntentFlag());
            bigRemoteView.setOnClickPendingIntent(R.id.btnremindafter15min, snoozePendingIntent);

            // Snooze for 1 day Action.
            final Intent snoozeTomorrowIntent = new Intent(context, NotificationService.class);
            // Carries the same extras as the 15-minute snooze, differing only in action and
            // request code.
            snoozeTomorrowIntent.setAction(Constants.REMINDER_TOMORROW_ACTION);
            snoozeTomorrowIntent.putExtra("rem_id", Integer.toString(id));
            snoozeTomorrowIntent.putExtra("rem_startdate", start_dt);
            snoozeTomorrowIntent.putExtra("rem_starttime", start_time);
            snoozeTomorrowIntent.putExtra("rem_link", feed_link);
            snoozeTomorrowIntent.putExtra("rem_sourcetext", source_text);
            snoozeTomorrowIntent.putExtra("rem_shortnote", short_note);
            snoozeTomorrowIntent.putExtra("rem_color", color);
            snoozeTomorrowIntent.putExtra("rem_actualsource", act_source);
            snoozeTomorrowIntent.putExtra("rem_sourceid", source_id);
			snoozeTomorrowIntent.putExtra("rem_source_feed_id", sourcefeedid);
			
            final PendingIntent snoozeTomoPendingIntent = MAMPendingIntent.getService(context, (int) System.currentTimeMillis(), snoozeTomorrowIntent, KUtility.INSTANCE.getPendingIntentFlag());
            bigRemoteView.setOnClickPendingIntent(R.id.btnremindtomorrow, snoozeTomoPendingIntent);

            notification.bigContentView = bigRemoteView;

            try {
                // Before Android O, sound, vibration and lights are set on each notification,
                // because there are no channels to carry them. The lights are set on the built
                // notification itself.
                if (!Utility.isAndroidO(context)) {
                    notification = Utility.vibrateOrPlaySound(context, notification);
                    notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                    // The ARGB value 0xff00ff00 is opaque green (alpha ff, red 00, green ff, blue
                    // 00), blinking 300 ms on and 1000 ms off.
                    notification.ledARGB = 0xff00ff00;
                    notification.ledOnMS = 300;
                    notification.ledOffMS = 1000;
                }
            }catch (Exception e){e.printStackTrace();}

            // Posted under the negated id; for example, reminder 42 becomes notification -42, so
            // anything that cancels it must negate the id the same way.
            MAMNotificationManagement.notify(notificationManager, -id, notification);

            // Ask the widget to refresh at most once per minute
            if(reminderRequestLastFetchTime == 0)
            {
                reminderRequestLastFetchTime = System.currentTimeMillis();
                if(PushService.isRunning)
                {
                    WidgetProvider.sendRefreshBroadcast("com.ms.engage.REMINDER_REFRESH", context);
                }
            }
            else if( (System.currentTimeMillis() - reminderRequestLastFetchTime)/(1000*60) >= 1)
            {
                if(PushService.isRunning)
                {
                    WidgetProvider.sendRefreshBroadcast("com.ms.engage.REMINDER_REFRESH", context);
                }
                reminderRequestLastFetchTime = System.currentTimeMillis();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers the local resource object of the EngageApp held by the soft reference. If the
     * reference is null or has been cleared, it falls back to the context's own resources.
     */
    public Resources getResources(final Context context) {
        SoftReference<EngageApp> baseApp = EngageApp.baseAppIntsance;
        return (baseApp != null && baseApp.get() != null) ? baseApp.get().getLocalResObject() : context.getResources();
    }

}
