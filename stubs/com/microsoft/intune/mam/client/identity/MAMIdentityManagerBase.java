// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.identity;

/** Keeps the identity the app acts for. */
public class MAMIdentityManagerBase {
    private final String identity;

    public MAMIdentityManagerBase(String identity) {
        this.identity = identity;
    }

    /** The identity the manager acts for, or null. */
    public static Object a(MAMIdentityManagerBase manager) {
        return manager.identity;
    }
}
