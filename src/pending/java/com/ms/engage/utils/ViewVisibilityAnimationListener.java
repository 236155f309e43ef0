package com.ms.engage.utils;

import android.view.View;
import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.CircleImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Mode 0 hides the view at start and shows it at the end; modes 1 and 2 do the opposite. Any other
 * mode treats the target as a SwipeRefreshLayout.
 */
public final class ViewVisibilityAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final View target;

    public ViewVisibilityAnimationListener(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                // 8 is View.GONE and 0 is View.VISIBLE.
                this.target.setVisibility(8);
                return;
            case 1:
                this.target.setVisibility(0);
                return;
            case 2:
                this.target.setVisibility(0);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                this.target.setVisibility(0);
                return;
            case 1:
                this.target.setVisibility(8);
                return;
            case 2:
                this.target.setVisibility(8);
                return;
            default: {
                // Scale the refresh spinner down once it is done
                SwipeRefreshLayout layout = (SwipeRefreshLayout) this.target;
                if (!layout.mScale) {
                    (layout.mScaleDownAnimation = new androidx.swiperefreshlayout.widget.g_2(layout, 2)).setDuration(150L);
                    CircleImageView circleView = layout.mCircleView;
                    // Clears the spinner's listener and running animation before the scale-down
                    // starts.
                    circleView.mListener = null;
                    circleView.clearAnimation();
                    layout.mCircleView.startAnimation(layout.mScaleDownAnimation);
                }
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
