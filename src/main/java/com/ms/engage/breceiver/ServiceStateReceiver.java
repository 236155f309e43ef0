/*
 * Calls Utility.refresh only when the boolean "state" extra is true; a null intent or missing
 * extras do nothing.
 */
package com.ms.engage.breceiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;
import com.ms.engage.utils.Utility;

import java.util.Objects;

public class ServiceStateReceiver extends MAMBroadcastReceiver {
	@Override
	public void onMAMReceive(Context context, Intent intent) {

		Objects.toString(intent);

		if (intent != null) {
			Bundle extras = intent.getExtras();
			Objects.toString(extras);
			if (extras != null) {
				Objects.toString(extras.keySet());
				// getBoolean returns false for an absent key, so a missing "state" extra never
				// triggers a refresh.
				boolean state = extras.getBoolean("state");
				if (state)
					Utility.refresh(context,null,null,null);
			}
		}
	}
}
