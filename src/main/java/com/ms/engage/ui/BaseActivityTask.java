/*
 * A Runnable that does one of two jobs for a BaseActivity, chosen by the mode given at
 * construction. Mode 0 reports a finished background database process to the registered notifier
 * and then unregisters it. Any other mode re-runs the Okta session login with the shared
 * preferences, skipped while the single sign-on web view is the current activity.
 */
package com.ms.engage.ui;

import android.content.SharedPreferences;

import com.ms.engage.callback.IBackgroundDBProcess;
import com.ms.engage.utils.PulsePreferencesUtility;

public final class BaseActivityTask implements Runnable {
    public final int mode;
    public final BaseActivity activity;

    public BaseActivityTask(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Without a registered notifier this mode does nothing, so unregistering happens only
            // after the completion callback has run.
            case 0: {
                IBackgroundDBProcess notifier = activity.backgroundDBProcessNotifier;
                if (notifier != null) {
                    notifier.onBackgroundDBProcessCompleted();
                    activity.unRegisterBackgroundDBProcess();
                }
            }
            break;
            default: {
                // Re-check the Okta session unless the single sign-on screen is in front
                if (BaseActivity.baseIntsance.get() == null || !(BaseActivity.baseIntsance.get() instanceof SingleSignOnWebView)) {
                    final SharedPreferences prefs = PulsePreferencesUtility.INSTANCE.get(BaseActivity.baseIntsance.get());
                    activity.handleOktaSessionLogin(prefs, 0);
                }
            }
        }
    }
}
