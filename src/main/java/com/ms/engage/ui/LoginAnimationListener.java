/*
 * When its animation ends, switches the login view to login type 3. The main button row is hidden,
 * the ADFS and GApps bottom buttons are shown, and the SAML one is hidden. The toolbar title is
 * set from the saml_login string, and the hint text is refreshed after loginType changes.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;

public final class LoginAnimationListener implements Animation.AnimationListener {

    public final GAppsLoginView loginView;

    public LoginAnimationListener(GAppsLoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        GAppsLoginView loginView = this.loginView;
        loginView.findViewById(AppResources.ViewIds.btn_layout).setVisibility(View.GONE);
        loginView.findViewById(AppResources.ViewIds.adfs_login_btn_bottom).setVisibility(View.VISIBLE);
        loginView.findViewById(AppResources.ViewIds.gapp_login_btn_bottom).setVisibility(View.VISIBLE);
        loginView.findViewById(AppResources.ViewIds.saml_login_btn_bottom).setVisibility(View.GONE);
        // The toolbar needs an activity, which is taken from GAppsLoginView's shared activityRef
        // and cast to AppCompatActivity.
        loginView.toolBar.setActivityName(loginView.getResources().getString(R$string.saml_login), (AppCompatActivity) GAppsLoginView.activityRef.get(), true);
        loginView.loginType = 3;
        loginView.setHintText();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
