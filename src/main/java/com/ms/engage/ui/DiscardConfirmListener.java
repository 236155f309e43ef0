package com.ms.engage.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** "Yes" of the discard-changes dialog of a to-do: closes the dialog and leaves without saving. */
public final class DiscardConfirmListener implements View.OnClickListener {
    public final ToDoDetailsActivity activity;
    public final Dialog dialog;

    public DiscardConfirmListener(ToDoDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.isActivityPerformed = true;
        activity.finish();
    }
}
