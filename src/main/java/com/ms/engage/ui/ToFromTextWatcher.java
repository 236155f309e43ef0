/*
 * Keeps a dialog's OK button enabled only while both the to and from text views in the given
 * layout hold non-blank text, and checks again after every edit to a watched field.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.AppResources;

public final class ToFromTextWatcher implements TextWatcher {
    public final AlertDialog dialog;
    public final View view;

    public ToFromTextWatcher(AlertDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    public void afterTextChanged(Editable editable) {
       AlertDialog alertDialog = this.dialog;
       View mainView = this.view;

       // getButton returns null until the dialog is shown, so edits that fire this watcher before
       // then would throw.
       Button okButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
       // Text is trimmed, so a field of only spaces counts as empty: to "A" with from "  " leaves
       // OK disabled.
       if(!((TextView) mainView.findViewById(AppResources.ViewIds.to_text_view)).getText().toString().trim().isEmpty() && !((TextView) mainView.findViewById(AppResources.ViewIds.from_text_view)).getText().toString().trim().isEmpty()) {
           okButton.setEnabled(true);
       } else {
           okButton.setEnabled(false);
       }
    }

    /**
     * Only the state after a change matters, so the before and during hooks do nothing.
     */
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
