// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app;

import android.app.Activity;
import android.os.Bundle;

/** An Activity whose creation is handed to {@link #onMAMCreate}. */
public abstract class MAMActivity extends Activity {
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        onMAMCreate(savedInstanceState);
    }

    /** Called where Android calls onCreate; subclasses call super first, as with onCreate. */
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
