// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** A plain ViewGroup. */
public abstract class MAMViewGroup extends ViewGroup {
    public MAMViewGroup(Context context) {
        super(context);
    }

    public MAMViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
