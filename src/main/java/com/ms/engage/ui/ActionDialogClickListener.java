package com.ms.engage.ui;

import android.content.DialogInterface;

/**
 * The quiz screen's dialog buttons: mode 0 sends the empty submission the user confirmed, mode 1
 * leaves the quiz after the quit question, mode 2 acknowledges the error dialog.
 */
public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    public final QuizActivity activity;
    public final int mode;

    public ActionDialogClickListener(QuizActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (mode == 0) {
            activity.submitAnswer("", true);
        } else if (mode == 1) {
            activity.handleBackKey();
        }
    }
}
