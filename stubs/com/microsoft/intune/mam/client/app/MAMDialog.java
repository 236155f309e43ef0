// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app;

import android.app.Dialog;
import android.content.Context;

/** A plain Dialog. */
public class MAMDialog extends Dialog {
    public MAMDialog(Context context) {
        super(context);
    }

    public MAMDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
