/*
 * When the login view's animation ends, swaps the button panel for the login form, shows the ADFS
 * and SAML buttons while hiding the G Apps one, and sets the screen up for login type 1.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;

import com.ms.engage.R;

public final class GAppsLoginAnimationListener implements Animation.AnimationListener {
    public final GAppsLoginView loginView;
    
    public GAppsLoginAnimationListener(GAppsLoginView gAppsLoginView) {
    	this.loginView = gAppsLoginView;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    	loginView.findViewById(R.id.btn_layout).setVisibility(View.GONE);
    	loginView.findViewById(R.id.login_layout).setVisibility(View.VISIBLE);
    	loginView.findViewById(R.id.adfs_login_btn_bottom).setVisibility(View.VISIBLE);
    	loginView.findViewById(R.id.saml_login_btn_bottom).setVisibility(View.VISIBLE);
    	loginView.findViewById(R.id.gapp_login_btn_bottom).setVisibility(View.GONE);
        // The toolbar title comes from the static GAppsLoginView.activityRef, which is cast to
        // AppCompatActivity.
        loginView.toolBar.setActivityName(loginView.getResources().getString(R.string.gapp_login), (AppCompatActivity) GAppsLoginView.activityRef.get(), true);
        // loginType is changed before setHintText runs, so the hint is set after the switch to
        // type 1.
        loginView.loginType = 1;
        loginView.setHintText();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
