/*
 * Handles the confirm click of a rename dialog for a document or folder. It trims the typed name
 * and rejects an empty or invalid one with a toast while leaving the dialog open. Otherwise it
 * closes the dialog, shows a tagged progress dialog and sends a rename request. A file keeps its
 * original extension, while a folder is renamed to the bare name.
 */
package com.ms.engage.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.R;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.ProgressDialogHandler;
import com.ms.engage.widget.MAToast;

import ms.imfusion.comm.ICacheModifiedListener;

public final class RenameFileClickListener implements View.OnClickListener {
   public final TextInputEditText editText;

   public final AdvancedDocument doc;

   public final Context context;

   public final AppCompatDialog dialog;

   public final String progressTag;

   public final ICacheModifiedListener iCacheListener;

   public RenameFileClickListener(TextInputEditText editText, AdvancedDocument doc, Context context, AppCompatDialog dialog, String progressTag, ICacheModifiedListener iCacheListener) {
      this.editText = editText;
      this.doc = doc;
      this.context = context;
      this.dialog = dialog;
      this.progressTag = progressTag;
      this.iCacheListener = iCacheListener;
   }

   @Override
   public final void onClick(View it) {
      String newName = this.editText.getText().toString().trim();
      // The extension from getExtentionOfFile is appended unchanged to the typed name, both for
      // the same-name check and for the file rename request.
      String extension = FileUtility.getExtentionOfFile(this.doc.name);
      int i = newName.length();
      Context context = this.context;
      if (i == 0) {
         MAToast.makeText(context, context.getString(this.doc.isFolder ? R.string.str_enter_folder_name : R.string.str_enter_fileName), Toast.LENGTH_SHORT);
      } else if (!this.doc.name.equalsIgnoreCase(newName + extension)) {
         if (FileUtility.isFilenameValid(newName)) {
            // The context must be an Activity for hiding the keyboard and a BaseActivity for the
            // progress dialog, or these casts throw ClassCastException.
            Utility.hideKeyboard((Activity) context);
            if (this.dialog != null) {
               this.dialog.dismiss();
            }
            // The progress dialog is shown under progressTag before the request is sent, so the
            // listener receiving the rename result can find and close it by that tag.
            ProgressDialogHandler.show((BaseActivity) this.context, this.context.getString(R.string.processing_str), true, false, this.progressTag);
            if (this.doc.isFolder) {
               RequestUtility.sendRenameFolderRequest(this.iCacheListener, this.doc.id, newName);
            } else {
               RequestUtility.sendRenameFileRequest(this.iCacheListener, this.doc.id, newName + extension);
            }
         } else {
            // The folder and file messages differ only in wording; in both cases the dialog stays
            // open so the user can correct the name.
            MAToast.makeText(context, context.getString(this.doc.isFolder ? R.string.str_valid_folder_name : R.string.str_invalid_fileName), Toast.LENGTH_SHORT);
         }
      } else {
         this.dialog.dismiss();
      }
   }
}
