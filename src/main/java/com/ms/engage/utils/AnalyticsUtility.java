package com.ms.engage.utils;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Usage events of the screens: each is written to the device log under "Analytics", and failures
 * worth a report are added to the crash reports' log.
 */
public final class AnalyticsUtility {

    private static final String TAG = "Analytics";

    private AnalyticsUtility() {
    }

    /** An action on a screen: category, action and label of the event. */
    public static void sendEventOnScreen(String screen, String category, String action, String label) {
        Log.i(TAG, "event screen=" + screen + " category=" + category + " action=" + action + " label=" + label);
    }

    /** A screen was shown. */
    public static void sendScreenName(String screenName) {
        Log.i(TAG, "screen " + screenName);
    }

    /** An app event of the given name. */
    public static void sendFBEvent(String eventName, Context context) {
        Log.i(TAG, "app event " + eventName);
    }

    /** A failure worth a report (uploads ...): logged and kept in the crash reports' log. */
    public static void logFireBaseEvent(String event, String source, String detail, Context context) {
        String line = event + source + " " + detail;
        Log.w(TAG, line);
        try {
            FirebaseCrashlytics.getInstance().log(line);
        } catch (Exception e) {
            // Firebase not started in this process: the device log keeps the line.
        }
    }
}
