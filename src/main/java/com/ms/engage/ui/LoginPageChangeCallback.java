/*
 * Keeps the login pager's indicator, current page and auto-advance timer in step with scrolling.
 */
package com.ms.engage.ui;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Timer;

import com.ms.engage.handler.DispatchTimerTask;

public final class LoginPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final LoginView loginView;

    public LoginPageChangeCallback(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
        loginView.currentPage = i;
        loginView.pageIndicator.selectPosition(i);
        // The previous timer is cancelled before a new one is made, so only one runs at a time.
        // The task first fires 2000 ms after the latest scroll callback, then every 500 ms.
        Timer timer = loginView.pageTimer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = new Timer();
        loginView.pageTimer = timer2;
        timer2.schedule(new DispatchTimerTask(loginView, 2),
                2000L,
                500L);
    }
}
