/*
 * Timer task that, on each run, reads the push service's preferences and takes one of two paths.
 * If no push service instance exists, the run does nothing. Otherwise it either stops notification
 * listening and flags a background job as triggered, or it stops the background job and cancels
 * itself.
 */
package com.ms.engage.tasks;

import android.content.SharedPreferences;

import com.ms.engage.Cache.Cache;
import com.ms.engage.communication.PushService;
import com.ms.engage.utils.PulsePreferencesUtility;

import java.util.TimerTask;

public class RefreshInboxTask extends TimerTask {

    @Override
    public void run() {
        if(PushService.getPushService()!=null) {
            SharedPreferences preferences= PulsePreferencesUtility.INSTANCE.get(PushService.getPushService()) ;
            // A missing last_logged_in key defaults to true, so the else branch runs unless the
            // flag was stored as false.
            if(!preferences.getBoolean("last_logged_in",true)){
                preferences.getBoolean("isMinimized", false);
                preferences.edit().putBoolean("isBGJobTriggered", true).commit();
                PushService.getPushService().stopNotificationListener();
                Cache.isHTTPFallback = false;
                Cache.isPushSubscribedSuccessfully = false;
                PushService.getPushService().stopUnreadConvPollStatusChecking();
            }
            else{
                PushService.getPushService().stopBackgroundJob();
                // cancel stops every later run of this task on its Timer. The flag is then
                // committed as false, so isBGJobTriggered no longer reads true after the job ends.
                cancel();
                preferences.edit().putBoolean("isBGJobTriggered", false).commit();
            }
        }
    }
}
