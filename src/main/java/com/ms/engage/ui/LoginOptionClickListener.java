/*
 * Handles every tap on the login screen through one listener, with the action number chosen at
 * construction. Some actions open other screens, such as help, a web page or a fresh LoginView
 * started for a result. Others clear one of the three inputs and move focus back to it. The
 * sign-in action branches on how many login providers KUtility reports for the context. Most
 * actions that launch a screen first set LoginView's isActivityPerformed flag, which the login
 * screen holds as shared state.
 */
package com.ms.engage.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.model.LoginProviderModel;
import com.ms.engage.utils.KUtility;

import java.util.ArrayList;

// Shared click handler for the login screen; action selects which button was pressed.
public final class LoginOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 8 have their own cases and any other value falls to
     * default.
     */
    public final int action;
    public final LoginView loginView;

    public LoginOptionClickListener(LoginView loginView, int action) {
        this.action = action;
        this.loginView = loginView;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = 0;
        LoginView loginView2 = this.loginView;
        switch (this.action) {
            case 0:
                int i2 = LoginView.loginMode;
                loginView2.getClass();
                intent = new Intent((Context) loginView2.contextRef.get(), Help.class);
                loginView2.isActivityPerformed = true;
                loginView2.startActivity(intent);
                return;
            case 1:
                int i3 = LoginView.loginMode;
                loginView2.getClass();
                // Provider count decides the flow: 0 uses the standard sign-in, 1 opens that
                // provider directly, and 2 or more shows a picker.
                ArrayList loginProvider = KUtility.INSTANCE.getLoginProvider((Context) loginView2.contextRef.get());
                int size = loginProvider.size();
                if (size == 0) {
                    // Without providers, sign-in starts with an empty first argument.
                    loginView2.startSignIn("", true);
                    return;
                }
                if (size != 1) {
                    // Several providers: let the user pick one.
                    CharSequence[] charSequenceArr = new String[size];
                    // Copies each provider's app name in list order, so dialog index i matches
                    // loginProvider.get(i).
                    while (i < size) {
                        charSequenceArr[i] = ((LoginProviderModel) loginProvider.get(i)).getAppName();
                        i++;
                    }
                    // The list starts with no item checked (-1) and no item listener, so the
                    // choice is only acted on through the positive button's DialogClickListener3,
                    // which receives the same provider list.
                    new AlertDialog.Builder(loginView2, AppResources.style.AppCompatAlertDialogStyle).setTitle(loginView2.getString(R$string.sign_in_app)).setSingleChoiceItems(charSequenceArr, -1, null).setNegativeButton(17039360, new DialogDismissClickListener2(6)).setPositiveButton(17039370, new DialogClickListener3(7, loginView2, loginProvider)).show();
                    return;
                }
                // A single provider skips the dialog, and its domain and cookies go straight to
                // openProviderLogin.
                loginView2.openProviderLogin(((LoginProviderModel) loginProvider.get(0)).getDomain(), ((LoginProviderModel) loginProvider.get(0)).getCookies(), false);
                return;
            case 2:
                int i4 = LoginView.loginMode;
                loginView2.getClass();
                intent = new Intent((Context) loginView2.contextRef.get(), LoginView.class);
                loginView2.isActivityPerformed = true;
                intent.putExtra("showback", true);
                intent.putExtra("showPreloginView", false);
                // Request code 1 ties the nested LoginView's result back to this screen; showback
                // and showPreloginView set how that instance looks.
                loginView2.startActivityForResult(intent, 1);
                return;
            case 3:
                int i5 = LoginView.loginMode;
                loginView2.getClass();
                intent = new Intent((Context) loginView2.contextRef.get(), LoginView.class);
                loginView2.isActivityPerformed = true;
                intent.putExtra("showback", true);
                intent.putExtra("showPreloginView", false);
                loginView2.startActivityForResult(intent, 1);
                return;
            case 4:
                int i6 = LoginView.loginMode;
                loginView2.getClass();
                // Opens the in-app web view with a fixed link, an empty title and the header bar
                // shown.
                intent = new Intent((Context) loginView2.contextRef.get(), MAWebView.class);
                intent.putExtra("url", "https://portal.example/mobile/v2/trackers/share/Mzk6OjE5NDI6OjE3Nzg?embed_from_post=false");
                intent.putExtra("title", "");
                intent.putExtra("showHeaderBar", true);
                intent.putExtra("forceOpen", true);
                loginView2.isActivityPerformed = true;
                loginView2.startActivity(intent);
                loginView2.isActivityPerformed = true;
                return;
            case 5:
                // The first input is cleared and then reported through didClearText.
                loginView2.firstInput.setText("");
                loginView2.didClearText(loginView2.firstInput);
                loginView2.firstInput.requestFocus();
                return;
            case 6:
                int i7 = LoginView.loginMode;
                loginView2.getClass();
                intent = new Intent((Context) loginView2.contextRef.get(), LoginView.class);
                loginView2.isActivityPerformed = true;
                intent.putExtra("showback", true);
                intent.putExtra("showPreloginView", false);
                loginView2.startActivityForResult(intent, 1);
                return;
            case 7:
                // Same clear, notify and refocus steps as action 5, applied to the second input.
                loginView2.secondInput.setText("");
                loginView2.didClearText(loginView2.secondInput);
                loginView2.secondInput.requestFocus();
                return;
            case 8:
                // Unlike the first and second inputs, clearing the third does not call
                // didClearText.
                loginView2.thirdInput.setText("");
                loginView2.thirdInput.requestFocus();
                return;
            default:
                int i8 = LoginView.loginMode;
                loginView2.getClass();
                intent = new Intent((Context) loginView2.contextRef.get(), MAWebView.class);
                intent.putExtra("url", "https://forms.office.com/e/KajwRuzDFu?origin=lprLink");
                intent.putExtra("title", "");
                intent.putExtra("showHeaderBar", true);
                intent.putExtra("forceOpen", true);
                // Only this branch also sets openCustomTab.
                intent.putExtra("openCustomTab", true);
                loginView2.isActivityPerformed = true;
                loginView2.startActivity(intent);
                return;
        }
    }
}
