package com.ms.engage.ui;

import android.app.Activity;
import android.window.OnBackInvokedCallback;

/**
 * A back gesture (API 33+) for a screen: mode 3 closes the share screen (MAColleagueTeamShare)
 * its own way; other screens are finished.
 */
public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final Object target;
    public final int mode;

    public BackInvokedCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onBackInvoked() {
        if (mode == 3) {
            ((MAColleagueTeamShare) target).closeScreen();
        } else {
            ((Activity) target).finish();
        }
    }
}
