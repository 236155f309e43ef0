// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** One round colour swatch; a checked swatch has a ring. */
public class ColorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private boolean checked;

    public ColorView(Context context, int color) {
        super(context);
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, checked ? radius * 0.7f : radius, paint);
        if (checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius * 0.15f);
            paint.setColor(color == Color.WHITE ? Color.DKGRAY : color);
            canvas.drawCircle(cx, cy, radius * 0.9f, paint);
        }
    }
}
