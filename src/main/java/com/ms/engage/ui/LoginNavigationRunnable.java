package com.ms.engage.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.ms.engage.AppResources;

/**
 * Runnables posted by {@link LoginView}: mode 0 dismisses the logging
 * progress dialog and finishes the view; any other mode advances the
 * onboarding pager, wrapping back to the first page after the sixth.
 */
public final class LoginNavigationRunnable implements Runnable {
	public final LoginView loginView;
	public final int mode;

	public LoginNavigationRunnable(LoginView loginView, int mode) {
		this.loginView = loginView;
		this.mode = mode;
	}

	@Override
	public final void run() {
		LoginView lv = loginView;
		switch (mode) {
			case 0:
				ProgressDialogHandler.dismiss((FragmentActivity) lv.activityRef.get(), "LOGGING");
				lv.finish();
				break;
			default:
				ViewPager2 viewPager = lv.findViewById(AppResources.ViewIds.viewPager);
				int currentItem = lv.pageIndex;
				// Page 5 is the last; it jumps to 0 without animation, while forward moves
				// animate.
				if (currentItem == 5) {
					lv.pageIndex = 0;
					viewPager.setCurrentItem(lv.pageIndex, false);
				} else {
					lv.pageIndex++;
					viewPager.setCurrentItem(lv.pageIndex, true);
				}
				break;
		}
	}
}
