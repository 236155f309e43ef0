// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app;

import android.app.DownloadManager;

/** Hands on to DownloadManager. */
public final class MAMDownloadManagement {
    private MAMDownloadManagement() {
    }

    public static long enqueue(DownloadManager manager, DownloadManager.Request request) {
        return manager.enqueue(request);
    }
}
