/*
 * On each alarm broadcast, asks the push service to request notifications unless the push
 * preference is set.
 */
package com.ms.engage.breceiver;

import android.content.Context;
import android.content.Intent;

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.PermissionUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.SettingPreferencesUtility;

public class MangoAlarmReceiver extends MAMBroadcastReceiver {

	@Override
	public void onMAMReceive(Context context, Intent intent) {

		// The default follows isSDKVersionLessThanAPI33, so with nothing stored the request is
		// sent only on API 33 and above.
		if (!SettingPreferencesUtility.INSTANCE.get(context).getBoolean("push_notification_pref", PermissionUtil.isSDKVersionLessThanAPI33()))
			RequestUtility.sendNotificationsRequest(PushService.getPushService(), 0, context);

	}
}
