// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.view;

import android.view.Window;

/** Hands on to Window. */
public final class MAMWindowManagement {
    private MAMWindowManagement() {
    }

    public static void clearFlags(Window window, int flags) {
        window.clearFlags(flags);
    }
}
