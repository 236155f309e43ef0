/*
 * Switches the login screen into another sign-in mode once an animation finishes. It hides the
 * button layout, shows the login form and two of the bottom sign-in buttons, hides the adfs bottom
 * button, retitles the toolbar, sets loginType to 2 and refreshes the hint text.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;

public final class AdfsLoginRevealListener implements Animation.AnimationListener {
    public AdfsLoginRevealListener(GAppsLoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        loginView.findViewById(AppResources.ViewIds.btn_layout).setVisibility(View.GONE);
        loginView.findViewById(AppResources.ViewIds.login_layout).setVisibility(View.VISIBLE);
        loginView.findViewById(AppResources.ViewIds.gapp_login_btn_bottom).setVisibility(View.VISIBLE);
        loginView.findViewById(AppResources.ViewIds.saml_login_btn_bottom).setVisibility(View.VISIBLE);
        loginView.findViewById(AppResources.ViewIds.adfs_login_btn_bottom).setVisibility(View.GONE);
        // The toolbar title is set against the activity held in the static activityRef, cast to
        // AppCompatActivity.
        loginView.toolBar.setActivityName(loginView.getString(R$string.adfc_login), (AppCompatActivity) GAppsLoginView.activityRef.get(), true);
        // loginType is updated before setHintText runs, so that call sees the new mode value.
        loginView.loginType = 2;
        loginView.setHintText();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    public final GAppsLoginView loginView;
}
