package com.ms.engage.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ms.engage.AppResources;

/**
 * Shows the clear icon on the username field while it has focus and contains text.
 */
public final class LoginTextWatcher implements TextWatcher {
    public final LoginView loginView;

    public LoginTextWatcher(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
// Do Nothing Here
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        LoginView loginView = this.loginView;
        // Text made only of whitespace does not show the clear icon. The icon is removed
        // once the field is emptied.
        if (loginView.usernameField.isFocused() && !loginView.usernameField.getText().toString().trim().isEmpty()) {
            loginView.usernameField.setCompoundDrawablesWithIntrinsicBounds(AppResources.drawable.domain_icon_bg, 0, AppResources.drawable.cross_clear, 0);
        } else {
            loginView.usernameField.setCompoundDrawablesWithIntrinsicBounds(AppResources.drawable.domain_icon_bg, 0, 0, 0);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
// Do Nothing Here
    }
}
