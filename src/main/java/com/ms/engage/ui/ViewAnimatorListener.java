/*
 * Adjusts a view's horizontal translation when an animation ends. The start, repeat and cancel
 * callbacks do nothing. Action 0 sets translationX to its current value. Any other action sets it
 * to the view's left edge, so a view laid out at left 120 ends with translationX 120.
 */
package com.ms.engage.ui;

import android.animation.Animator;
import android.view.View;

public final class ViewAnimatorListener implements Animator.AnimatorListener {
    public final int action;
    public final View view;

    public ViewAnimatorListener(View view, int action) {
        this.action = action;
        this.view = view;
    }

    public final void onAnimationCancel(Animator animation) {
        switch (this.action) {
        }
    }

    public final void onAnimationEnd(Animator animation) {
        switch (this.action) {
            case 0:
                this.view.setTranslationX(this.view.getTranslationX());
                return;
            default:
                this.view.setTranslationX((float) this.view.getLeft());
                return;
        }
    }

    public final void onAnimationRepeat(Animator animation) {
        switch (this.action) {
        }
    }

    public final void onAnimationStart(Animator animation) {
        switch (this.action) {
        }
    }
}
