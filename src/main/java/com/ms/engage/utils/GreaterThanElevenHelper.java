package com.ms.engage.utils;

import android.app.Activity;

/**
 * Calls that exist from Android 3.0 (API 11) on.
 */
public final class GreaterThanElevenHelper {

    private GreaterThanElevenHelper() {
    }

    /** The action bar menu is built again (its items changed). */
    public static void invalidateOptionsMenu(Activity activity) {
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
