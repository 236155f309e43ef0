/*
 * Draws twelve dots on a circle each frame, choosing the brightest from the time since start(),
 * and while running asks for the next frame from draw itself. stop() leaves a still picture at
 * phase zero, and setAlpha scales every dot's alpha.
 */
package com.ms.engage.widget.loader;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A loading sign: twelve dots on a circle whose brightness runs round it, one turn every 1.2 s,
 * while started.
 */
public class FadingCircle extends Drawable implements Animatable {

    private static final int DOTS = 12;
    private static final long PERIOD_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private long startTime;
    private int alpha = 255;

    public FadingCircle() {
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Dot centres sit at radius minus dot, so whole dots stay inside the bounds.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float dot = radius / 7f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        // Fraction of the current turn: 300 ms after start gives 0.25, so head is dot 3.
        float phase = running ? ((SystemClock.uptimeMillis() - startTime) % PERIOD_MS) / (float) PERIOD_MS : 0f;
        int head = (int) (phase * DOTS);
        for (int i = 0; i < DOTS; i++) {
            // Steps that dot i trails the head, wrapping round: head 3, i 5 gives 10, so alpha is
            // 255 * 2 / 12 = 42; the head itself gets full alpha.
            int behind = (head - i + DOTS) % DOTS;
            paint.setAlpha(alpha * (DOTS - behind) / DOTS);
            // Starting at minus pi/2 puts dot 0 at the top; with y growing downward, higher i runs
            // clockwise.
            double angle = 2 * Math.PI * i / DOTS - Math.PI / 2;
            canvas.drawCircle(cx + (float) Math.cos(angle) * (radius - dot), cy + (float) Math.sin(angle) * (radius - dot), dot, paint);
        }
        if (running) {
            // Asking for a redraw on every frame is what keeps the animation going until stop().
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        // A second start() keeps the original start time.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        // The redraw after stopping shows dot 0 brightest.
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
