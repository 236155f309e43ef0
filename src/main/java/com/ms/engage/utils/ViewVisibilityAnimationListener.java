/*
 * Animation listener that sets a view's visibility when an animation starts and again when it
 * ends, choosing by the mode given at construction; repeats change nothing.
 */
package com.ms.engage.utils;

import android.view.View;
import android.view.animation.Animation;


/**
 * Mode 0 hides the view at start and shows it at the end; modes 1 and 2 do the opposite.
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
        // Any mode other than 0, 1 or 2 leaves the view untouched at both start and end.
        switch (mode) {
            case 0:
                // GONE rather than INVISIBLE, so the view gives up its layout space while hidden.
                this.target.setVisibility(View.GONE);
                return;
            case 1:
                this.target.setVisibility(View.VISIBLE);
                return;
            case 2:
                this.target.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                // For example, mode 0 runs GONE at start, then VISIBLE here.
                this.target.setVisibility(View.VISIBLE);
                return;
            case 1:
                this.target.setVisibility(View.GONE);
                return;
            case 2:
                this.target.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
