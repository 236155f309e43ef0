// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.app.offline;

import android.app.Activity;
import android.os.Bundle;

import com.microsoft.intune.mam.client.MAMInfo;
import com.microsoft.intune.mam.client.MAMLogger;

/** Screen that asks the user to install the management agent. */
public class OfflineInstallCompanyPortalDialogActivity extends Activity {
    public static final MAMLogger f = new MAMLogger("OfflineInstallCompanyPortalDialogActivity");

    /** Package to install: the intent's "packageName" extra, else the management agent. */
    public String d = MAMInfo.d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String requested = getIntent() != null ? getIntent().getStringExtra("packageName") : null;
        if (requested != null) {
            d = requested;
        }
    }
}
