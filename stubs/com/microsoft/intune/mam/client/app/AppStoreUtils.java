// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** Opens an app's store page. */
public final class AppStoreUtils {
    private AppStoreUtils() {
    }

    /** Closes the dialog and opens the store page of the given package, in the store app or else the browser. */
    public static void onClickInstallPortal(String packageName, DialogInterface dialog, Context context) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
