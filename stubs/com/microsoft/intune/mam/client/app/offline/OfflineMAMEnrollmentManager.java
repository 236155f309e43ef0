// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app.offline;

import java.util.HashMap;
import java.util.Map;

/** Enrollment without the management agent: it keeps the accounts registered for management. */
public class OfflineMAMEnrollmentManager {
    private final Map<String, String[]> accounts = new HashMap<>();

    /** Registers an account: its identity, access token and user name. */
    public static void b(OfflineMAMEnrollmentManager manager, String identity, String token, String userName) {
        synchronized (manager.accounts) {
            manager.accounts.put(identity, new String[]{token, userName});
        }
    }
}
