package com.ms.engage.ui;

import android.app.Activity;
import android.window.OnBackInvokedCallback;

/**
 * A back gesture (API 33+) for a web screen: mode 2 is DashboardWebView, which closes the screen
 * (marked as its own navigation so it is not taken for minimized); other screens are finished.
 */
public final class BackCallback implements OnBackInvokedCallback {
    public final Object target;
    public final int mode;

    public BackCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onBackInvoked() {
        if (mode == 2) {
            DashboardWebView screen = (DashboardWebView) target;
            screen.isActivityPerformed = true;
            screen.finish();
        } else {
            ((Activity) target).finish();
        }
    }
}
