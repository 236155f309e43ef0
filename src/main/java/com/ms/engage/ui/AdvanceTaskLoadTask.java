package com.ms.engage.ui;

import android.os.AsyncTask;

import com.ms.engage.utils.Utility;

/**
 * A list load started from a scroll or pull gesture. Mode 3: the task list's pull-to-refresh
 * (the request URLs are set up off the main thread, then page 1 of the current bucket is asked
 * for). Mode 4: the conversation's next page of messages when its list reaches the top.
 */
public final class AdvanceTaskLoadTask extends AsyncTask<Object, Void, Boolean> {

    public final Object target;
    public final int mode;

    public AdvanceTaskLoadTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        if (mode == 3) {
            Utility.setURLs();
        }
        return !isCancelled();
    }

    @Override
    protected void onPostExecute(Boolean proceed) {
        if (proceed == null || !proceed || isCancelled()) {
            return;
        }
        if (mode == 3) {
            AdvanceTaskView taskView = (AdvanceTaskView) target;
            if (taskView.isFinishing()) {
                return;
            }
            taskView.sendRefreshRequest(false);
        } else {
            MAComposeScreen screen = (MAComposeScreen) target;
            if (screen.isFinishing()) {
                return;
            }
            screen.loadMoreChats();
        }
    }
}
