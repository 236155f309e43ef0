/*
 * Dialog button handler that calls the activity's handleDialogAction and then dismisses the
 * dialog, whichever variant it was built with.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;

public final class EngageDialogClickListener implements DialogInterface.OnClickListener {
    public final EngageBaseActivity activity;

    public EngageDialogClickListener(EngageBaseActivity activity, final int requestId) {
        variant = requestId;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        switch (variant) {
            case 0: {
                int code = EngageBaseActivity.requestCode;
                // The action runs before dismiss, so the dialog is still open while
                // handleDialogAction executes.
                activity.handleDialogAction();
                dialog.dismiss();
                break;
            }
            default: {
                int code = EngageBaseActivity.requestCode;
                activity.handleDialogAction();
                dialog.dismiss();
                break;
            }
        }

    }

    public final int variant;
}
