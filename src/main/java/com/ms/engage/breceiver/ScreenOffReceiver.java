/*
 * On each broadcast, checks network availability, ignoring the result, then calls Utility.refresh
 * with null arguments.
 */
package com.ms.engage.breceiver;

import android.content.Context;
import android.content.Intent;

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;
import com.ms.engage.utils.Utility;

public class ScreenOffReceiver extends MAMBroadcastReceiver {

	@Override
	public void onMAMReceive (Context context, Intent intent) {

		Utility.isNetworkAvailable (context);
		Utility.refresh (context,null,null,null);
	}
}
