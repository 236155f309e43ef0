/*
 * Does the same rename as the dialog's confirm button, but starts it from the keyboard's Done
 * action in the name field. It trims the name and rejects an empty or invalid one. A same-name
 * entry, ignoring case, just closes the dialog. Otherwise it sends a folder rename with the bare
 * name or a file rename with the original extension. It returns true only when a request was sent.
 */
package com.ms.engage.utils;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.R;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.ui.ProgressDialogHandler;
import com.ms.engage.widget.MAToast;

import ms.imfusion.comm.ICacheModifiedListener;

public final class RenameFileEditorActionListener implements TextView.OnEditorActionListener {
    public final TextInputEditText editText;

    public final AdvancedDocument doc;

    public final Context context;

    public final AppCompatDialog dialog;

    public final String progressTag;

    public final ICacheModifiedListener iCacheListener;

    public RenameFileEditorActionListener(TextInputEditText editText, AdvancedDocument doc, Context context, AppCompatDialog dialog, String progressTag, ICacheModifiedListener iCacheListener) {
        this.editText = editText;
        this.doc = doc;
        this.context = context;
        this.dialog = dialog;
        this.progressTag = progressTag;
        this.iCacheListener = iCacheListener;
    }

    @Override
    public final boolean onEditorAction(TextView it, int actionId, KeyEvent event) {
        // Other editor actions, such as Next or Go, are ignored and fall through to return false.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            AppCompatEditText editText = this.editText;
            String newName = editText.getText().toString().trim();
            // The extension is appended unchanged to the typed name, both to detect an unchanged
            // name and to form the new file name.
            String extension = FileUtility.getExtentionOfFile(this.doc.name);
            int i = newName.length();
            Context context = this.context;
            if (i == 0) {
                // Folders also get the file-name prompt here, because this listener uses no
                // folder-specific messages.
                MAToast.makeText(context, context.getString(R.string.str_enter_fileName), Toast.LENGTH_SHORT);
            } else if (!this.doc.name.equalsIgnoreCase(newName + extension)) {
                if (FileUtility.isFilenameValid(newName)) {
                    // Both casts need the context to be a BaseActivity; any other context throws
                    // ClassCastException.
                    Utility.hideKeyboard((Activity) context);
                    if (this.dialog != null) {
                        this.dialog.dismiss();
                    }
                    // The progress dialog is shown under progressTag before the request, so the
                    // listener receiving the result can dismiss it by that tag.
                    ProgressDialogHandler.show((BaseActivity) this.context, this.context.getString(R.string.processing_str), true, false, progressTag);
                    if (this.doc.isFolder) {
                        RequestUtility.sendRenameFolderRequest(this.iCacheListener, this.doc.id, newName);
                    } else {
                        RequestUtility.sendRenameFileRequest(this.iCacheListener, this.doc.id, newName + extension);
                    }
                    // Returning true consumes the Done action only when a request has actually
                    // been sent.
                    return true;
                }
                // An invalid name shows the file-name error even for folders, and the dialog stays
                // open.
                MAToast.makeText(context, context.getString(R.string.str_invalid_fileName), Toast.LENGTH_SHORT);
            } else {
                this.dialog.dismiss();
            }
        }
        // Returning false after a toast, a same-name dismiss or another action leaves the event to
        // the default editor handling.
        return false;
    }
}
