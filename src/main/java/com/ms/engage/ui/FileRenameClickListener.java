/*
 * Handles the confirm button of a rename dialog shown by AdvancedTaskDetails. It reads the typed
 * name, re-attaches the extension of the current file name and, if FileUtility accepts the result,
 * stores it on the gallery item, hides the keyboard and closes the dialog. Empty input and
 * rejected names each show a short toast and leave the dialog open.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

public final class FileRenameClickListener implements View.OnClickListener {
    public final AdvancedTaskDetails task;
    public final CustomGalleryItem item;

    public FileRenameClickListener(AdvancedTaskDetails task, CustomGalleryItem item) {
        this.task = task;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        AdvancedTaskDetails taskDetails = this.task;
        EditText edit = taskDetails.dialog.findViewById(AppResources.ViewIds.msg_txt);
        // The emoji filter is attached to the field at click time, before its text is read.
        Utility.setEmojiFilter(edit);
        // Leading and trailing whitespace is trimmed, so input made only of spaces counts as
        // empty.
        String value = edit.getText().toString().trim();

        if (value.length() == 0) {
            MAToast.makeText((Context) taskDetails.activityRef.get(), taskDetails.getString(R$string.str_enter_fileName), Toast.LENGTH_SHORT);
        } else {
            CustomGalleryItem record = this.item;
            String reNamedFileName = value;
            String extension = FileUtility.getExtentionOfFile(record.fileName);
            // The user types only the base name. For input "notes", the stored name is "notes"
            // followed by whatever getExtentionOfFile returns for the old name. When that result
            // is empty, the input is used unchanged.
            if (extension.length() != 0) {
                reNamedFileName = value + extension;
            }
            // The name is validated before it is assigned, so an invalid name never reaches the record.
            if (FileUtility.isFilenameValid(reNamedFileName)) {
                // A name that matches the current one ignoring case is not assigned, so the stored
                // casing is kept, but the dialog still closes.
                if (!record.fileName.equalsIgnoreCase(reNamedFileName)) {
                    record.fileName = reNamedFileName;
                }
                Utility.hideKeyboard((Activity) taskDetails.activityRef.get());
                taskDetails.dialog.dismiss();
            } else {
                MAToast.makeText((Context) taskDetails.activityRef.get(), taskDetails.getString(R$string.str_invalid_fileName), Toast.LENGTH_SHORT);
            }
        }
    }
}
