// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app.ui;

import android.content.DialogInterface;

/** Button handling of the SDK's own dialogs: any button closes the dialog. */
public final class OfflineMAMUIHelperBehavior {
    private OfflineMAMUIHelperBehavior() {
    }

    public static void a(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
