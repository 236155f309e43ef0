package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.DocsCache;
import com.ms.engage.R;
import com.ms.engage.utils.RequestUtility;

/**
 * "Yes" of the delete confirmation of a document or folder: closes the dialog and asks the server
 * to delete the one item the action left in DocsCache.tempSelection.
 */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final DocsBaseActivity activity;
    public final boolean isFolder;

    public DeleteConfirmClickListener(DocsBaseActivity activity, boolean isFolder) {
        this.activity = activity;
        this.isFolder = isFolder;
    }

    @Override
    public void onClick(View view) {
        if (activity.deleteDialog != null) {
            activity.deleteDialog.dismiss();
        }
        if (DocsCache.tempSelection.isEmpty()) {
            return;
        }
        String id = DocsCache.tempSelection.keySet().iterator().next();
        ProgressDialogHandler.show(activity, activity.getString(R.string.processing_str), true, false, "1");
        RequestUtility.sendDeleteFolderFileRequest(activity, id, false);
    }
}
