package com.ms.engage.ui;

import android.view.animation.Animation;

/** Once the ADFS sign-in form has faded in, its domain field takes the focus. */
public final class AdfsLoginFadeInListener implements Animation.AnimationListener {
    public final GAppsLoginView loginView;

    public AdfsLoginFadeInListener(GAppsLoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (loginView.domainEdit != null) {
            loginView.domainEdit.requestFocus();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
