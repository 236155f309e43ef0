// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client;

/** Kind of management agent build. */
public enum AgentType {
    PRODUCTION,
    TEST
}
