/*
 * Enables or disables the forgot-password submit button as the login id field changes. Which
 * fields must be filled depends on a boolean app resource and on whether the confirm-password
 * layout is shown. When the button turns on, the screen's editor action listener is attached to
 * the required fields.
 */
package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.AppResources;

public final class CredentialsTextWatcher implements TextWatcher {
    public final ForgotPasswordScreen screen;

    public CredentialsTextWatcher(ForgotPasswordScreen forgotPasswordScreen) {
        this.screen = forgotPasswordScreen;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ForgotPasswordScreen forgotPasswordScreen = this.screen;
        String trim = forgotPasswordScreen.loginIdEdit.getText().toString().trim();
        boolean z = forgotPasswordScreen.getResources().getBoolean(AppResources.bool.isSuperDrugApp);
        EditorActionListener editorActionListener = forgotPasswordScreen.editorActionListener;
        // 8 is View.GONE, so this branch runs unless the resource flag is true and the
        // confirm-password layout is hidden, and here both the trimmed login id and the domain URL
        // must be non-empty.
        if (!z || forgotPasswordScreen.findViewById(AppResources.ViewIds.confirm_pwd_edit_child_layout).getVisibility() != 8) {
            String domainUrl = ComposeModifierHelpers.textOf(forgotPasswordScreen.domainUrlEdit);
            if (trim.length() == 0 || domainUrl.length() == 0) {
                forgotPasswordScreen.submitButton.setEnabled(false);
                return;
            }
            forgotPasswordScreen.submitButton.setEnabled(true);
            forgotPasswordScreen.loginIdEdit.setOnEditorActionListener(editorActionListener);
            forgotPasswordScreen.domainUrlEdit.setOnEditorActionListener(editorActionListener);
            return;
        }
        // Only the trimmed login id counts in this case, so an entry of just spaces keeps the
        // button off.
        if (trim.length() != 0) {
            forgotPasswordScreen.submitButton.setEnabled(true);
            forgotPasswordScreen.loginIdEdit.setOnEditorActionListener(editorActionListener);
            return;
        }
        forgotPasswordScreen.submitButton.setEnabled(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
