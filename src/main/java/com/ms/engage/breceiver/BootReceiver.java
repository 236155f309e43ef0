/*
 * Handles the boot-completed broadcast by starting the push service with a "deviceReboot" extra.
 * When the stored "last_logged_in" flag is false, it also schedules follow-up work chosen by the
 * app type. Other actions are ignored, and any Throwable on this path is caught and printed so the
 * receiver does not throw.
 */
package com.ms.engage.breceiver;

import android.content.Context;
import android.content.Intent;

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;
import com.ms.engage.EngageApp;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.TimeUtility;

import java.util.Objects;

public class BootReceiver extends MAMBroadcastReceiver {

	/**
	 * Builds the explicit push service intent that onMAMReceive adds the reboot extra to and
	 * starts.
	 */
	public Intent getServiceIntent (Context context) {
		return new Intent(context, PushService.class);
	}

	@Override
	public void onMAMReceive(Context context, Intent intent) {

		Objects.toString(intent);
		intent.getAction();

		if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			try {

				//create service intent
				Intent newIntent = getServiceIntent(context);

				//add extra
				newIntent.putExtra("deviceReboot", true);

				// The default is true, so a device with no stored flag skips the scheduling
				// branches below.
				boolean lastLoggedIn = PulsePreferencesUtility.INSTANCE.get(context).getBoolean("last_logged_in", true);

				//start service
				context.startService(newIntent);

				if (!lastLoggedIn) {
					// App type 6 goes to setAlarm. Type 7 schedules notification polling from the
					// current time, but only when the push preference is false; that preference
					// defaults to whether the SDK is below API 33.
					if (EngageApp.getAppType() == 6) {
						setAlarm(context);
					} else if (EngageApp.getAppType() == 7 && !SettingPreferencesUtility.INSTANCE.get(context).getBoolean("push_notification_pref", PermissionUtil.isSDKVersionLessThanAPI33())) {
						TimeUtility.setAlarmForNotificationPolling(context, System.currentTimeMillis());
                    }
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	public void setAlarm(Context context) {

	}

}
