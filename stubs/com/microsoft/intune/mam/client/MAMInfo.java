// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client;

/** Facts about the management agent (the Company Portal app). */
public final class MAMInfo {
    public static final MAMLogger a = new MAMLogger("MAMInfo");

    /** Package name of the management agent. */
    public static final String d = "com.microsoft.windowsintune.companyportal";

    private MAMInfo() {
    }
}
