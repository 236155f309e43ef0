// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.widget;

import android.content.Context;
import android.widget.TextView;

/** A plain TextView. */
public class MAMTextView extends TextView {
    public MAMTextView(Context context) {
        super(context);
    }
}
