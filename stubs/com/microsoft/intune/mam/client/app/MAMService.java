// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A Service whose binding and start commands are handed to onMAMBind and onMAMStartCommand. */
public abstract class MAMService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        return onMAMBind(intent);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return onMAMStartCommand(intent, flags, startId);
    }

    public abstract IBinder onMAMBind(Intent intent);

    public int onMAMStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
