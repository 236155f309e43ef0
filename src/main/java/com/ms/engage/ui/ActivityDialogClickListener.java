/*
 * Handles a dialog button press for a BaseActivity, choosing behaviour by the action type fixed at
 * construction. Type 0 opens the mfa_configration_link string in a VIEW intent. Any other type
 * clears the secondary-dialog flag, dismisses the dialog and then schedules a
 * BaseActivityActionRunnable with type 2.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.ms.engage.R$string;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener{

    public final int actionType;
    public final BaseActivity activity;

    public ActivityDialogClickListener(BaseActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity   = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (actionType){
            case 0:
                dialogInterface.dismiss();
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(activity.getString(R$string.mfa_configration_link)));
                // The flag is set on the instance held by BaseActivity.baseIntsance before the
                // launch, not on the activity field.
                BaseActivity.baseIntsance.get().isActivityPerformed = true;
                activity.startActivity(intent);
                break;
            default:
                activity.isSecondaryDialogShowing = false;
                dialogInterface.dismiss();
                // The Handler is built without a Looper argument, so it binds to the calling
                // thread's looper. The follow-up action runs 200 ms after the dialog is dismissed.
                new Handler().postDelayed(new BaseActivityActionRunnable(activity, 2), 200L);
        }
    }
}
