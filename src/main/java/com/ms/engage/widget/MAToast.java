package com.ms.engage.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows a toast at once (callers never call show()): on the main thread whichever thread asks,
 * and nothing when the screen is already gone or the text is empty.
 */
public final class MAToast {

    private MAToast() {
    }

    public static void makeText(Context context, CharSequence text, int duration) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> Toast.makeText(appContext, text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void makeText(Context context, int textRes, int duration) {
        if (context == null) {
            return;
        }
        makeText(context, context.getString(textRes), duration);
    }
}
