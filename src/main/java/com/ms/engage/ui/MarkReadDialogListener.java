package com.ms.engage.ui;

import android.content.DialogInterface;

import com.ms.engage.utils.RequestUtility;

/**
 * Confirm button of the team activities "mark everything as read" dialog (mode 1): shows the
 * header progress and asks the server to mark every notification read.
 */
public final class MarkReadDialogListener implements DialogInterface.OnClickListener {
    public final TeamActivitiesFragment fragment;
    public final int mode;

    public MarkReadDialogListener(TeamActivitiesFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (mode == 1) {
            fragment.showHeaderProgress();
            RequestUtility.sendMarkNotificationAsReadRequest((BaseActivity) fragment.getActivity(), "", true);
        }
    }
}
