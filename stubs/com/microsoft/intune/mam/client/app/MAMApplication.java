// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app;

import android.app.Application;

/** An Application whose creation is handed to {@link #onMAMCreate}, as Android's onCreate. */
public abstract class MAMApplication extends Application {
    @Override
    public final void onCreate() {
        onMAMCreate();
    }

    /** Called where Android calls onCreate; subclasses call super first, as with onCreate. */
    public void onMAMCreate() {
        super.onCreate();
    }
}
