/*
 * Attaches a gallery item to the task only when external storage reports MEDIA_MOUNTED, dismissing
 * the task's dialog first and then calling attachFile. In any other storage state, a long toast
 * reports that storage is not mounted, and the dialog stays open.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R$string;
import com.ms.engage.widget.MAToast;

public final class SdcardCheckClickListener implements View.OnClickListener {
    public final AdvancedTaskDetails task;
    public final CustomGalleryItem item;

    public SdcardCheckClickListener(AdvancedTaskDetails task, CustomGalleryItem item) {
        this.task = task;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (Environment.getExternalStorageState().equalsIgnoreCase(
                Environment.MEDIA_MOUNTED)) {

            AdvancedTaskDetails activity = this.task;
            activity.dialog.dismiss();
            activity.attachFile(item);

        } else {
            MAToast.makeText((Context) task.activityRef.get(), task.getString(R$string.sdcard_not_mounted_str),
                    Toast.LENGTH_LONG);
        }
    }
}
