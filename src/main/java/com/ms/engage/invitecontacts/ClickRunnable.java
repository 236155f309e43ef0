package com.ms.engage.invitecontacts;

import androidx.fragment.app.FragmentActivity;

import com.ms.engage.ui.ProgressDialogHandler;

/**
 * A step of the Google contacts screen run on its main thread. Mode 1: the fetch is over, so its
 * progress dialog (instance "10") closes and the screen ends with the result already set.
 */
public final class ClickRunnable implements Runnable {
    public final AccountMangerForGoogle activity;
    public final int mode;

    public ClickRunnable(AccountMangerForGoogle activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            ProgressDialogHandler.dismiss((FragmentActivity) activity, "10");
            activity.isActivityPerformed = true;
            activity.finish();
        }
    }
}
