/*
 * Handles a logout broadcast. The accepted action depends on whether PortalSelectedAppUtility
 * reports the running app as the engage package. A matching action starts a logout only when the
 * network is available. Any other action, or no network, is ignored.
 */
package com.ms.engage.breceiver

import android.content.Context
import android.content.Intent

import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.PortalSelectedAppUtility
import com.ms.engage.utils.Utility

@Suppress("DEPRECATION")
class AuthCallbackReceiver : MAMBroadcastReceiver() {

    override fun onMAMReceive(context: Context, intent: Intent) {
        intent.action
        // A null action fails both comparisons, so it is never treated as a logout.
        val isExpectedAction = if (PortalSelectedAppUtility.isEngagePackage(context)) {
            intent.action.equals("com.ms.engage.ACTION_LOGOUT", ignoreCase = true)
        } else {
            intent.action.equals("com.ms.portal.ACTION_LOGOUT", ignoreCase = true)
        }
        if (isExpectedAction) {
            if (Utility.isNetworkAvailable(context)) {
                // The logout runs on a new thread, off the thread that delivered the broadcast.
                Thread {
                    Utility.logoutOnDeviceDisabled(context,
                        Cache.responseHandler, "logout")
                }.start()
            }
        }
    }
}
