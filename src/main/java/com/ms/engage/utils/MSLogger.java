package com.ms.engage.utils;

import android.util.Log;

/**
 * Log lines of the app's screens, written to the device log under the caller's tag.
 */
public final class MSLogger {

    private MSLogger() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message == null ? "null" : message);
    }

    public static void v(String tag, String message) {
        Log.v(tag, message == null ? "null" : message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message == null ? "null" : message);
    }
}
