// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.os;

import android.os.Binder;

/** A plain Binder. */
public class MAMBinder extends Binder {
    public MAMBinder() {
        super();
    }
}
