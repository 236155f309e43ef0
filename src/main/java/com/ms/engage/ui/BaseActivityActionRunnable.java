package com.ms.engage.ui;

/**
 * Work a screen does once one of its dialogs has closed. Action 2: the dialogs that wait for the
 * user come next (the pending alert post, else the stories and mood feedback); any other action
 * redraws the screen.
 */
public final class BaseActivityActionRunnable implements Runnable {

    public final BaseActivity activity;
    public final int action;

    public BaseActivityActionRunnable(BaseActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (action == 2) {
            activity.checkAlertPostTrackerFlow();
        } else {
            activity.refreshView();
        }
    }
}
