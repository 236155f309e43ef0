/*
 * Reacts to a BaseActivity dialog closing by clearing that dialog's showing flag and choosing what
 * to show next. Type 0 clears the primary flag and shows the cached alert post if one is pending,
 * else the RR and mood feedback dialog. Any other type clears the secondary flag and goes straight
 * to the feedback dialog.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;

import com.ms.engage.Cache.Cache;

import java.util.HashMap;

public final class BaseActivityDismissListener implements DialogInterface.OnDismissListener {

    public final int actionType;
    public final BaseActivity activity;

    public BaseActivityDismissListener(BaseActivity activity, int actionType){
        this.actionType = actionType;
        this.activity   = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (actionType){
            case 0:
                activity.isPrimaryDialogShowing = false;
                HashMap<String, String> currentAlertPostDetails = Cache.currentAlertPostDetails;
                // A null map and an empty map both count as no pending alert post. The post id
                // comes from Cache.alertPostID.
                if (currentAlertPostDetails != null && !currentAlertPostDetails.isEmpty()) {
                    activity.showAlertPostDialog(Cache.alertPostID, true);
                } else {
                    activity.showRRAndMoodFeedBackDialog();
                }
                break;
            default:
                activity.isSecondaryDialogShowing = false;
                activity.showRRAndMoodFeedBackDialog();
                break;
        }
    }
}
