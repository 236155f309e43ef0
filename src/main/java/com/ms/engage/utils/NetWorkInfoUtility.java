/*
 * Checks whether the device has a connected Wi-Fi or mobile network and keeps each answer in a
 * static flag that other code can read later. Each call to isNetWorkAvailableNow refreshes both
 * flags and returns true when either one is connected.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkInfoUtility
{
	public static boolean wifiEnabled;
	public static boolean mobileEnabled;
	
	public static boolean isNetWorkAvailableNow(Context context)
	{
		if(context == null)
			return false;

		ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Without the connectivity service, both flags keep their last values, so the result
		// repeats the previous check.
		if (connManager != null)
		{
			NetworkInfo wifiInfo   = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			setIsWifiEnable(wifiInfo != null && wifiInfo.isConnected()); 
			
			NetworkInfo mobileInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			mobileEnabled = mobileInfo != null && mobileInfo.isConnected();
		}

		return isWifiEnable() || mobileEnabled;
	}

	public static boolean isWifiEnable() {
		return wifiEnabled;
	}

	public static void setIsWifiEnable(boolean wifiEnabled) {
		NetWorkInfoUtility.wifiEnabled = wifiEnabled;
	}
}
