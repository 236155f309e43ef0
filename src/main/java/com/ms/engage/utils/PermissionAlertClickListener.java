/*
 * Handles clicks on a permission alert button: it always dismisses the dialog and, when
 * finishOnDismiss is set, also finishes the hosting activity.
 */
package com.ms.engage.utils;

import android.view.View;

import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.PermissionAlertDialog;

public final class PermissionAlertClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final PermissionAlertDialog dialog;
    public final boolean finishOnDismiss;

    public PermissionAlertClickListener(PermissionAlertDialog permissionAlertDialog, boolean finishOnDismiss, BaseActivity baseActivity) {
        this.dialog = permissionAlertDialog;
        this.finishOnDismiss = finishOnDismiss;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PermissionAlertDialog permissionAlertDialog = this.dialog;
        permissionAlertDialog.dismiss();
        if (this.finishOnDismiss) {
            BaseActivity baseActivity = this.activity;
            // The flag is set before finish() is called, so it is already true while the activity
            // is finishing.
            baseActivity.isActivityPerformed = true;
            baseActivity.finish();
        }
    }
}
