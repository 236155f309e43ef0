/*
 * Forwards connectivity broadcasts to the running push service, passing along the network info
 * carried in the intent.
 */
package com.ms.engage.breceiver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.Utility;

import java.util.Objects;

public class NetworkStateReceiver extends MAMBroadcastReceiver {
	@Override
	public void onMAMReceive(Context context, Intent intent) {

		Objects.toString(intent);

		// This is null when the broadcast carries no such extra, and it is forwarded as it is.
		NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

		boolean isAirplaneModeON = Utility.isAirplaneMode(context);

		// Changes are dropped unless the running flag is set, an instance exists and airplane mode
		// is off.
		if (PushService.isRunning && PushService.getPushService() != null && !isAirplaneModeON) {
			PushService.getPushService().onNetworkStateChanged(info);
		}
	}
}
