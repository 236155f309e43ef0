/*
 * Keeps the last BAR_COUNT amplitudes in a ring buffer and draws them as vertical bars centred on
 * the middle line, oldest on the left.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ms.engage.R;

/**
 * The recording level meter: vertical bars of the latest amplitudes (0..1), newest on the right.
 */
public class WaveFormView extends View {

    private static final int BAR_COUNT = 40;

    private final float[] amplitudes = new float[BAR_COUNT];
    /**
     * Slot the next amplitude goes into, which is also the oldest one kept.
     */
    private int next;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveFormView(Context context) {
        this(context, null);
    }

    public WaveFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.theme_color));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds one amplitude (clamped to 0..1); redraws at once when asked. */
    public void updateAmplitude(float amplitude, boolean redraw) {
        amplitudes[next] = Math.max(0f, Math.min(1f, amplitude));
        next = (next + 1) % BAR_COUNT;
        if (redraw) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) BAR_COUNT;
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(Math.max(1f, step * 0.6f));
        for (int i = 0; i < BAR_COUNT; i++) {
            // Starting at next walks the ring oldest first; after 41 updates next is 1, so bar 0
            // shows slot 1 and the rightmost bar shows slot 0, the newest.
            float amplitude = amplitudes[(next + i) % BAR_COUNT];
            // At least 1 px each side of the middle, so silence still shows a short mark.
            float half = Math.max(1f, amplitude * middle);
            // Bars sit at cell centres: a 400 px wide view gives step 10 and x = 5, 15, ... 395.
            float x = step * i + step / 2f;
            canvas.drawLine(x, middle - half, x, middle + half, paint);
        }
    }
}
