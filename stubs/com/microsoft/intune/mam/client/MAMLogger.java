// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client;

import android.util.Log;

/** Logger handed out by the SDK classes; writes to android.util.Log under the given tag. */
public final class MAMLogger {
    private final String tag;

    public MAMLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message, Object... args) {
        Log.i(tag, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
