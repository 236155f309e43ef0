/*
 * On each animation frame, interpolates the controller's working transform with the animator's
 * current float value and then applies that transform to the controller.
 */
package com.ms.engage.widget;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * Handles animation updates during zoom transitions.
 */
public final class ZoomAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedZoomableController controller;

    public ZoomAnimationUpdateListener(@NonNull AnimatedZoomableController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast fails; the value is passed
        // unchanged to calculateInterpolation.
        Float val = (Float) valueAnimator.getAnimatedValue();
        // The working transform is computed first and applied afterwards, so these two calls must
        // keep this order.
        controller.calculateInterpolation(controller.getWorkingTransform(),val);
        AnimatedZoomableController.applyTransform(controller, controller.getWorkingTransform());
    }
}
