/*
 * Handles the OK button of a CustomErrorDialog. It dismisses the dialog, opens the link if one is
 * given, sets the activity result, marks the activity as having performed its action and finishes
 * it. All of this runs only while the dialog reference is non-null. The reference is cleared at
 * once, so a second tap does nothing.
 */
package com.ms.engage.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ms.engage.ui.trackers.TrackerFormActivity;
import com.ms.engage.ui.uac.UACRepoProvider;

public final class ErrorDialogOkListener implements View.OnClickListener {

    public final CustomErrorDialog errorDialog;
    public final String link;
    public final Activity activity;
    public final boolean setResultOnClick, checkUacDirty;

    public ErrorDialogOkListener(CustomErrorDialog errorDialog, String link, Activity activity, boolean setResultOnClick, boolean checkUacDirty) {
        this.errorDialog = errorDialog;
        this.link = link;
        this.activity = activity;
        this.setResultOnClick = setResultOnClick;
        this.checkUacDirty = checkUacDirty;
    }
    @Override
    public void onClick(View v) {
        if(errorDialog.dialog != null){

            errorDialog.dialog.dismiss();
            errorDialog.dialog = null;
            // An empty link means there is nothing to open; otherwise the link is wrapped in an
            // ACTION_VIEW intent and handed to LinkifyWithMangoApps for handling.
            if(!link.isEmpty()){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(link));
                new LinkifyWithMangoApps(activity, intent).handleLinkifyText();
            }
            // RESULT_OK is set whenever setResultOnClick is true; otherwise it is set only when
            // checkUacDirty is requested and UACRepoProvider reports its action dirty. If neither
            // holds, no result is set.
            if (setResultOnClick){
                activity.setResult(Activity.RESULT_OK);
            }else if(checkUacDirty && UACRepoProvider.INSTANCE.getUacActionIsDirty()){
                activity.setResult(Activity.RESULT_OK);
            }
            ((TrackerFormActivity)activity).isActivityPerformed = true;
            activity.finish();
        }
    }
}
