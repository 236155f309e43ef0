/*
 * Runnable that, when run, shows a please-wait progress dialog tagged IMPLICIT_LOGGING on the held
 * activity.
 */
package com.ms.engage.utils;

import androidx.fragment.app.FragmentActivity;

import com.ms.engage.Cache.Cache;
import com.ms.engage.R$string;
import com.ms.engage.ui.ProgressDialogHandler;

import java.util.Objects;

public final class ProgressDialogRunnable implements Runnable {

    public final FragmentActivity activity;

    public ProgressDialogRunnable(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog appears only if the activity is non-null and still alive and
        // Cache.loginRequestSend equals -1; otherwise run does nothing.
        if (null != activity && UiUtility.isActivityAlive(activity) && -1 == Cache.loginRequestSend) {
            Objects.toString(activity);
            ProgressDialogHandler.show(activity, activity.getString(R$string.please_wait_txt), false, false, "IMPLICIT_LOGGING");
        }
    }
}
