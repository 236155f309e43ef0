// Stand-in for Microsoft Intune App SDK (com.microsoft.intune.mam), which no reachable registry serves.
package com.microsoft.intune.mam.client.content.pm;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** getPackageInfo with long flags on every API level. */
public final class PackageManagerCompat {
    private PackageManagerCompat() {
    }

    public static PackageInfo getPackageInfo(PackageManager pm, String packageName, long flags)
            throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
        }
        return pm.getPackageInfo(packageName, (int) flags);
    }
}
