package com.ms.engage.ui;

import android.view.View;
import android.view.animation.Animation;

import com.ms.engage.AppResources;

/** Once the SAML sign-in button has faded out, it is hidden and the sign-in form fades in. */
public final class SamlButtonFadeOutListener implements Animation.AnimationListener {
    public final GAppsLoginView loginView;

    public SamlButtonFadeOutListener(GAppsLoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        loginView.findViewById(AppResources.ViewIds.saml_login_btn).setVisibility(View.GONE);
        loginView.showSamlLoginLayout(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
