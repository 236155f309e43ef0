/*
 * Handles the actions sent from a reminder notification: open the reminder, dismiss it, or snooze
 * it for 15 minutes or a day. onMAMStartCommand dispatches on the intent action. The open path
 * forwards the reminder extras to ReminderRowActivity. Both snooze paths read the extras, call
 * cancelReminder to remove the shown notification and stop the service, build a new notification,
 * and pass it to scheduleNotification, which sets an AlarmManager broadcast to
 * NotificationPublisher. When the "reminder_notify_on_mobile" preference is off, the snooze paths
 * instead clear every notification this app has posted.
 */
package com.ms.engage.reminderwidget;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.microsoft.intune.mam.client.app.MAMPendingIntent;
import com.microsoft.intune.mam.client.app.MAMService;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;

import java.util.Calendar;

public class NotificationService extends MAMService{
	
	   @Override 
	    public void onCreate() {
	        // The service is being created
		   super.onCreate();
	    }
	   
	    @Override 
	    public void onDestroy() {
	        // The service is no longer used and is being destroyed
		   super.onDestroy();
	    }
	    
	    /**
	     * A null intent, a null action or an action matching none of the branches does nothing and
	     * still returns START_STICKY.
	     */
	    @Override
		public int onMAMStartCommand(final Intent intent, final int flags, final int startId) {

		    // If we get killed, after returning from here, restart
		    if(null != intent && null != intent.getAction()){
	
		    	// The "rem_" extras are copied under the "com.ms.engage.REMINDER_" keys that
		    	// ReminderRowActivity reads. This branch reads the link from "rem_mlink", not from
		    	// the "rem_link" key the snooze branches use.
		    	if(intent.getAction().equals(Constants.VIEW_FEED_REMINDER_ACTION)){ //open the reminder link from the notification bar
		    		
		    		String link = intent.getStringExtra("rem_mlink");
		    		String shortnote =intent.getStringExtra("rem_shortnote");
		    		String sourcetxt =intent.getStringExtra("rem_sourcetext");
		    		String sourceid = intent.getStringExtra("rem_sourceid");
		    		String sourceName = intent.getStringExtra("rem_actualsource");
		    		String sourceFeedId =intent.getStringExtra("rem_source_feed_id");
		    		Intent desiredActIntent = new Intent(Intent.ACTION_MAIN);
		    		desiredActIntent.setClass(this, ReminderRowActivity.class);
		    		desiredActIntent.putExtra("com.ms.engage.REMINDER_MLINK", link);
		    		desiredActIntent.putExtra("com.ms.engage.REMINDER_SHORT_NOTE", shortnote);
		    		desiredActIntent.putExtra("com.ms.engage.REMINDER_SOURCE_TEXT", sourcetxt);
		    		desiredActIntent.putExtra("com.ms.engage.REMINDER_SOURCE", sourceName);
		    		desiredActIntent.putExtra("com.ms.engage.REMINDER_SOURCEID", sourceid);
		    		desiredActIntent.putExtra("com.ms.engage.REMINDER_SOURCE_FEED_ID", sourceFeedId);
		    		// An activity started from a Service context needs FLAG_ACTIVITY_NEW_TASK,
		    		// because there is no calling task to join.
		    		desiredActIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    		startActivity(desiredActIntent);
		    		
		    		// For Android version lower than S, we can CLOSE_SYSTEM_DIALOGS from an app, but for Android S this won't work any more
		    		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
		    			// This broadcast collapses the notification shade so the opened activity
		    			// is not left hidden behind it.
		    			sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		    		}
		    	}
		    	else if(intent.getAction().equals(Constants.CANCEL_FEED_REMINDER_ACTION)){ //cancel the reminder
		    		// Dismissing only removes the notification and stops the service; no alarm is
		    		// set.
		    		cancelReminder(intent);
		    	}
		    	else if(intent.getAction().equals(Constants.REMINDER_AFTER_15_MIN_ACTION)){ //get 15 min reminder on the phone
		    		// Defaults to true, so a user who never changed the setting still gets snoozed
		    		// reminders.
		    		if(SettingPreferencesUtility.INSTANCE.get(this).getBoolean("reminder_notify_on_mobile", true)){
		    			final String id = intent.getStringExtra("rem_id");
			    		String startDate =intent.getStringExtra("rem_startdate");
		        		String startTime =intent.getStringExtra("rem_starttime");
		        		String link = intent.getStringExtra("rem_link");
		        		String shortnote =intent.getStringExtra("rem_shortnote");
		        		String sourcetxt =intent.getStringExtra("rem_sourcetext");
		        		String color = intent.getStringExtra("rem_color");
		        		String source = intent.getStringExtra("rem_actualsource");
		        		String senderid = intent.getStringExtra("rem_sourceid");
		        		String sourceFeedId =intent.getStringExtra("rem_source_feed_id");
		        		
		        		// stopSelf inside cancelReminder only asks for the service to stop, so the
		        		// rest of this call still runs and schedules the alarm.
		        		cancelReminder(intent);
		    		
		    			final Calendar calendarNow = Calendar.getInstance();
		    			// Message text falls back from source text to short note to link. For
		    			// example, source text "" and short note "Call back" gives "Call back". If
		    			// all three are empty, the link's value is used as it is.
		    			String msgTextStr = sourcetxt;
		    			if(msgTextStr == null || TextUtils.isEmpty(msgTextStr)){
		    				msgTextStr = shortnote;
		    			}
		    			if(msgTextStr == null || TextUtils.isEmpty(msgTextStr)){
		    				msgTextStr = link;
		    			}
		    			
		    			String headerText="Scheduled Notification";
		    			
		    			final Notification.Builder builder = new Notification.Builder(NotificationService.this);
		    			builder.setContentTitle(headerText);
		    			builder.setContentText(msgTextStr);
		    			builder.setSmallIcon(Utility.getNotificationIcon());
		    			final Notification notification = builder.build();
		    			// Integer.parseInt throws NumberFormatException when "rem_id" is missing
		    			// or not numeric. Passing false selects the 15-minute delay.
		    			scheduleNotification(notification, Integer.parseInt(id), sourcetxt, shortnote, link, startDate, color, startTime, false, source, senderid, sourceFeedId);
		    			
		    		}else{
		    			((NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();//cancel all notifications
		    		}
		    		
		    	}
		    	else if(intent.getAction().equals(Constants.REMINDER_TOMORROW_ACTION)){ //get same day tomorrow
		    		if(SettingPreferencesUtility.INSTANCE.get(this).getBoolean("reminder_notify_on_mobile", true)){
		    			final String id = intent.getStringExtra("rem_id");
			    		String startDate =intent.getStringExtra("rem_startdate");
		        		String startTime =intent.getStringExtra("rem_starttime");
		        		String link = intent.getStringExtra("rem_link");
		        		String shortnote =intent.getStringExtra("rem_shortnote");
		        		String sourcetxt =intent.getStringExtra("rem_sourcetext");
		        		String color = intent.getStringExtra("rem_color");
		        		String source = intent.getStringExtra("rem_actualsource");
		        		String senderid = intent.getStringExtra("rem_sourceid");
		        		String sourceFeedId =intent.getStringExtra("rem_source_feed_id");
		        		
		        		// This runs the same sequence as the 15-minute branch; only the isTomorrow
		        		// argument below differs.
		        		cancelReminder(intent);
		    		
		    			final Calendar calendarNow = Calendar.getInstance();
		    			String msgTextStr = sourcetxt;
		    			if(msgTextStr == null || TextUtils.isEmpty(msgTextStr)){
		    				msgTextStr = shortnote;
		    			}
		    			if(msgTextStr == null || TextUtils.isEmpty(msgTextStr)){
		    				msgTextStr = link;
		    			}
		    			
		    			String headerText="Scheduled Notification";
		    			
		    			final Notification.Builder builder = new Notification.Builder(NotificationService.this);
		    			builder.setContentTitle(headerText);
		    			builder.setContentText(msgTextStr);
		    			builder.setSmallIcon(Utility.getNotificationIcon());
		    			final Notification notification = builder.build();
		    			// Passing true selects the one-day delay.
		    			scheduleNotification(notification, Integer.parseInt(id), sourcetxt, shortnote, link, startDate, color, startTime, true, source, senderid, sourceFeedId);
		    			
		    		}else{
		    			((NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();//cancel all notifications
		    		}
		    		
		    	}
		    }
	
		    // We want this service to continue running until it is explicitly stopped, so return sticky.
		    return START_STICKY;
		}

		@Override
		public IBinder onMAMBind(Intent intent) {
			// We don't provide binding, so return null
			return null;
		}
		
		
		/**
		 * Packs the reminder fields and the prebuilt Notification into a broadcast for
		 * NotificationPublisher, then sets an alarm to deliver it later. The delay counts from the
		 * current time, not from startDate or startTime. The reminder id is the PendingIntent
		 * request code, so different reminders get separate PendingIntents instead of overwriting
		 * one another's extras.
		 */
		public final void scheduleNotification(Notification notification, int id, String sourceText, String shortNote, String sourceLink, String startDate, String color, String startTime, boolean isTomorrow, String source, String senderId, String sourceFeedId) {

		    Intent notificationIntent = new Intent(this, NotificationPublisher.class);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID, id);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_TEXT, sourceText);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SHORT_NOTE, shortNote);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_FEED_LINK, sourceLink);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_START_DATE, startDate);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_START_TIME, startTime);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_COLOR, color);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ACTUAL_SOURCE, source);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_ID, senderId);
		    notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_SOURCE_FEED_ID, sourceFeedId);
		    
		    
		    PendingIntent pendingIntent = MAMPendingIntent.getBroadcast(this, id, notificationIntent, KUtility.INSTANCE.getPendingIntentFlag());
		    long futureInMillis;
		    if(isTomorrow){
		    	// 1000 * 60 * 60 * 24 = 86,400,000 ms. This fits in an int before being added to
		    	// the long timestamp.
		    	futureInMillis = System.currentTimeMillis() + 1000 * 60 * 60 * 24;	//+1 day
		    }else{
		    	// 1000 * 60 * 15 = 900,000 ms.
		    	futureInMillis = System.currentTimeMillis() + 1000 * 60 * 15;	//+15 minute
		    }
		    
		    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		    // RTC_WAKEUP wakes the device at the wall-clock time. set is inexact on newer Android
		    // releases, so delivery may come somewhat later.
		    alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
		}

		/**
		 * The notification id cancelled is the negative of "rem_id": "42" cancels notification
		 * -42. A missing or non-numeric id makes Integer.valueOf throw before anything is
		 * cancelled. The service is then taken out of the foreground, removing its notification,
		 * and asked to stop.
		 */
		public final void cancelReminder(final Intent intent) { //cancel reminder from notification bar
			final String notifId = intent.getStringExtra("rem_id");
			final NotificationManager nmgr = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			nmgr.cancel(-Integer.valueOf(notifId));
			stopForeground(true);
			stopSelf();
		}  
}
