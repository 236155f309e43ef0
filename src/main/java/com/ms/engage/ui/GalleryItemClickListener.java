/*
 * Handles taps in the custom gallery grid. A video over the size limit is refused with a dialog;
 * otherwise the tap toggles the item's selection in the activity's adapter and refreshes the
 * activity's selected count. In multi-select mode the tenth selection completes the pick at once.
 * In single mode a new selection is refused with an alert once the attachment limit would be
 * passed.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.UiUtility;

public final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    public final CustomGalleryActivity activity;

    public GalleryItemClickListener(CustomGalleryActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
      
        CustomGalleryItem item  = activity.galleryAdapter.getItem(position);
        
        try {
            // The extension is taken from the last dot, so a file name without a dot makes
            // substring(-1) throw; the empty catch swallows that, and such a file skips the size
            // check and goes on to selection.
            if(FileUtility.isVideo(item.fileName.substring(item.fileName.lastIndexOf("."))) && FileUtility.checkForFileSize(item.fileSize, activity.fileSizeLimit)) {
                KUtility.INSTANCE.showFileLimitDialog(activity._instance.get(), activity.fileSizeLimit,"", null);
                return;
            }
        } catch (StringIndexOutOfBoundsException e) {}

        if(activity.isMultiSelect) {
            this.activity.galleryAdapter.changeSelection(view, position);
            this.activity.updateSelectedCount(activity.galleryAdapter.getSelected().size());
            if(activity.galleryAdapter.getSelected().size() == 10) {
                this.activity.onSelectionComplete(activity.galleryAdapter.getSelected());
            }
        }
        else {
            if(activity.galleryAdapter.getItem(position).isSeleted) {
                activity.galleryAdapter.changeSelection(view,position);
                activity.updateSelectedCount(activity.galleryAdapter.getSelected().size());
            }else if(Cache.SELECTED_ATTACHMENT_COUNT + this.activity.galleryAdapter.getSelected().size() - this.activity.existingAttachmentCount < 10) {
                activity.galleryAdapter.changeSelection(view,position);
                activity.updateSelectedCount(activity.galleryAdapter.getSelected().size());
            }else{
                AlertDialog.Builder messageAlert = new AlertDialog.Builder(this.activity._instance.get(), R.style.customMaterialDialogNoTiitle);
                messageAlert.setMessage(R.string.str_max_attachment_reached);
                messageAlert.setPositiveButton(this.activity.getString(R.string.ok), new DialogListeners.DismissDialogListener(26));
                UiUtility.showThemeAlertDialog(messageAlert.create(), this.activity._instance.get(), null);
            }
        }
    }
}
