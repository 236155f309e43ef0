package com.ms.engage.ui;

import android.view.View;
import android.view.animation.Animation;

import com.ms.engage.AppResources;

/** Once the Google Apps sign-in button has faded out, it is hidden and the sign-in form fades in. */
public final class GappButtonFadeOutListener implements Animation.AnimationListener {
    public final GAppsLoginView loginView;

    public GappButtonFadeOutListener(GAppsLoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        loginView.findViewById(AppResources.ViewIds.gapp_login_btn).setVisibility(View.GONE);
        loginView.showGappLoginLayout(false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
