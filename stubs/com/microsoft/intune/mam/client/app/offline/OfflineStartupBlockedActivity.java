// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app.offline;

import android.app.Activity;

/** Screen shown when the app may not start without the management agent. */
public class OfflineStartupBlockedActivity extends Activity {
}
