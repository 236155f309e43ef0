/*
 * Draws a line in three parts: a filled segment up to the progress point, the percentage label
 * right after it, and a grey rest to the right edge. setProgress clamps and invalidates; onDraw
 * recomputes every position from the current width and label size.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ms.engage.R;

/** A progress bar with its percentage written at the head of the bar (progress 0..100). */
public class NumberProgressBar extends View {

    private int progress;
    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barHeight;
    private final float gap;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are 2dp bar, 4dp gap and 12sp text; scaledDensity makes the label follow the
        // user's font scale.
        float density = context.getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(context, R.color.theme_color);
        reached.setColor(color);
        unreached.setColor(Color.LTGRAY);
        text.setColor(color);
        text.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        barHeight = 2 * density;
        gap = 4 * density;
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped, e.g. 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the taller of bar and text line plus padding; resolveSize lets an exact or
        // smaller parent size win.
        int wanted = (int) Math.ceil(Math.max(barHeight, text.descent() - text.ascent())) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String label = progress + "%";
        float labelWidth = text.measureText(label);
        float left = getPaddingLeft();
        // Room for the label and a gap on each side is kept so it fits at 100%; e.g. width 300, no
        // padding, label 30, gap 8 gives 254, so 50% puts head at 127.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - labelWidth - 2 * gap;
        float middle = getHeight() / 2f;
        float head = left + width * progress / 100f;
        if (progress > 0) {
            canvas.drawRect(left, middle - barHeight / 2, head, middle + barHeight / 2, reached);
        }
        float textX = head + gap;
        // Subtracting half of descent plus ascent centres the text on the middle line.
        canvas.drawText(label, textX, middle - (text.descent() + text.ascent()) / 2f, text);
        float restStart = textX + labelWidth + gap;
        float end = getWidth() - getPaddingRight();
        // Near 100% the label can reach the edge, leaving no room for the grey part.
        if (restStart < end) {
            canvas.drawRect(restStart, middle - barHeight / 2, end, middle + barHeight / 2, unreached);
        }
    }
}
