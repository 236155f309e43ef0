/*
 * Animates a progress bar between two values: each frame the framework calls applyTransformation
 * with the interpolated time, a value is derived from the start, the target and that time, and the
 * bar is set to it.
 */
package com.ms.engage.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

import com.ms.engage.ui.oktaAuth.BorderModifiers;

public class ProgressBarAnimation extends Animation {
    public final ProgressBar progressBar;
    public final float startProgress;
    public final float targetProgress;

    public ProgressBarAnimation(ProgressBar progressBar, float startProgress, float targetProgress) {
        this.progressBar = progressBar;
        this.targetProgress = targetProgress;
        this.startProgress = startProgress;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        float progress = BorderModifiers.interpolate(targetProgress, startProgress, interpolatedTime, startProgress);
        // The cast drops any fraction, so 42.7 is shown as 42.
        progressBar.setProgress((int) progress);
    }
}
