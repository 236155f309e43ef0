/*
 * Removes a bottom bar view once its exit animation ends. The listener keeps the activity, the
 * parent RelativeLayout and the animated view. onAnimationEnd removes the view and, on certain
 * parent screens, resets the compose button margin. It then posts SendMessageRunnable with code 3
 * to llParent when both llParent and bottomNav exist, and asks the activity to refresh and re-lay
 * out its bottom bar. The start and repeat callbacks do nothing.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ms.engage.R;
import com.ms.engage.ui.vault.VaultActivity;
import com.ms.engage.utils.UiUtility;

public final class BottomBarAnimationListener implements Animation.AnimationListener
 {
    public final View view;
    public final RelativeLayout layout;
 public final BaseActivity activity;
    public BottomBarAnimationListener(BaseActivity activity ,RelativeLayout layout, View viewGroup)
    {
        this.activity = activity;
        this.layout = layout;
        this.view = viewGroup;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        layout.removeView(view);
        // The compose button margin is reset to 10dp only when the current base instance's parent
        // is a ProjectDetailsView or VaultActivity. The button is looked up in that parent, not in
        // this listener's activity.
        if(BaseActivity.baseIntsance.get().getParent()!=null && (BaseActivity.baseIntsance.get().getParent() instanceof ProjectDetailsView || BaseActivity.baseIntsance.get().getParent() instanceof VaultActivity)){
        	RelativeLayout.LayoutParams relativeParams = (android.widget.RelativeLayout.LayoutParams) BaseActivity.baseIntsance.get().getParent().findViewById(R.id.compose_btn).getLayoutParams();
			relativeParams.bottomMargin =  UiUtility.dpToPx(BaseActivity.baseIntsance.get(), 10.0F);
        }
        LinearLayout llParent = activity.findViewById(R.id.llParent);
        BottomNavigationView navBar = activity.findViewById(R.id.bottomNav);
        if (llParent != null && navBar != null) {
            // post queues the runnable on the view's message queue, so it runs after this callback
            // returns and after the view has been removed.
            llParent.post(new SendMessageRunnable(3, llParent, navBar));
        }
        activity.refreshBottomBarUi();
        activity.updateBottomBarLayout();

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
