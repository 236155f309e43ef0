/*
 * Each confirm dismisses the dialog first, then shows the fragment's parent progress, and only
 * then sends one request through the fragment's base activity, picked by mode. Any mode other than
 * 0 or 1, including a negative one, falls to the default branch, which clears all notifications.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;

import com.ms.engage.utils.RequestUtility;

/**
 * Confirm buttons of the activities screen's dialogs: mode 0 marks every notification read,
 * mode 1 clears the read notifications, mode 2 clears all notifications.
 */
public final class NotificationDialogClickListener implements DialogInterface.OnClickListener {
    public final ActivitiesFragment fragment;
    public final int mode;

    public NotificationDialogClickListener(ActivitiesFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.showParentProgress();
        switch (mode) {
            case 0:
                // An empty id with true is the mark-everything form of the request, the same call
                // NotificationClickListener makes for its mode 1.
                RequestUtility.sendMarkNotificationAsReadRequest(fragment.getBaseActivity(), "", true);
                break;
            case 1:
                // The flag picks the scope of the delete: true clears only the read notifications,
                // false (below) clears all of them.
                RequestUtility.sendDeleteAllNotifications(fragment.getBaseActivity(), true);
                break;
            default:
                RequestUtility.sendDeleteAllNotifications(fragment.getBaseActivity(), false);
                break;
        }
    }
}
