/*
 * Draws dotCount evenly spaced dots across the view, with the one at activeDotIndex in the theme
 * colour and the rest in light grey. A main-thread handler posts animationRunnable 300ms after the
 * view is attached or startProgress is called, and the post is removed on detach.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ms.engage.R;

/** A row of dots with one lit dot moving along while the view is shown (a "working" sign). */
public class DottedProgressBar extends View {

    public int dotCount = 3;
    public int activeDotIndex;
    public final long animationDelay = 300;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable animationRunnable = new ViewUpdateRunnable(this, 0);

    private final Paint inactive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint active = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DottedProgressBar(Context context) {
        this(context, null);
    }

    public DottedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        active.setColor(ContextCompat.getColor(context, R.color.theme_color));
        inactive.setColor(Color.LTGRAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting leaves at most one pending post when the view is attached again.
        handler.removeCallbacks(animationRunnable);
        handler.postDelayed(animationRunnable, animationDelay);
    }

    /** Starts the lit dot over from the first dot and keeps it moving. */
    public void startProgress() {
        activeDotIndex = 0;
        invalidate();
        handler.removeCallbacks(animationRunnable);
        handler.postDelayed(animationRunnable, animationDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending post so nothing runs for a view no longer in a window.
        handler.removeCallbacks(animationRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no dots there is nothing to draw, and the step below would divide by a zero count.
        if (dotCount == 0) {
            return;
        }
        // E.g. width 300, height 40 and 3 dots: step is 100, radius is min(100, 40)/4 = 10, and
        // the centres are at x 50, 150 and 250.
        float step = getWidth() / (float) dotCount;
        float radius = Math.min(step, getHeight()) / 4f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < dotCount; i++) {
            // An activeDotIndex outside 0..dotCount-1 lights no dot.
            canvas.drawCircle(step * i + step / 2f, cy, radius, i == activeDotIndex ? active : inactive);
        }
    }
}
