/*
 * Timer task that, on each tick with network available and a push service present, renews the push
 * subscription and then may refresh colleague presence. A failed subscription is reported to the
 * activity through onLiveSessionExpiry. Presence is requested only when the activity's isReconnect
 * preference is true. Without network, nothing is sent.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.os.Handler;

import com.ms.engage.Cache.Cache;
import com.ms.engage.EngageApp;
import com.ms.engage.callback.IRefreshListener;
import com.ms.engage.communication.PushService;
import com.ms.engage.ui.BaseActivity;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final Context context;
    public final IRefreshListener listener;
    public final BaseActivity activity;

    public RefreshTimerTask(Context context, BaseActivity activity, Handler handler, IRefreshListener listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (Utility.isNetworkAvailable(context)) {
            // A null push service skips the whole refresh, including the presence request.
            if (PushService.getPushService() != null) {
                boolean b = true;
                // App type 6 resubscribes over HTTP only when not yet subscribed and counts either
                // case as success, so a failed session is reported only for other types.
                if (EngageApp.getAppType() == 6) {
                    if (!Cache.isPushSubscribedSuccessfully) {
                        Utility.handleSuscribeOverHTTP();
                        b = true;
                    }
                } else {
                    b = PushService.getPushService().subPush(listener);
                }
                if (!b && activity != null) {
                    activity.onLiveSessionExpiry();
                }
                // A non-null activity is needed both to read the preference and as the request's
                // context; isReconnect counts as false when unset.
                if (null != activity && PulsePreferencesUtility.INSTANCE.get(activity).getBoolean("isReconnect", false)) {
                    RequestUtility.sendColleaguesPresenceRequest(activity,
                            PushService.getPushService().getIHttpTransactionListener());
                }
            }
        } else {
            if (null != activity) {
                UiUtility.isActivityAlive(activity);
            }
        }
    }
}
