/*
 * Draws a mention as a rounded, coloured box behind its text, using one colour pair for the user
 * that matches Engage's static id and another for everyone else. getSize reserves the text width
 * plus padding on both sides, and draw fills exactly that width.
 */
package com.ms.engage.mentions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.ms.engage.Engage;
import com.ms.engage.AppResources;

public class MentionReplacementSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int textColor;
    /**
     * The gap, in pixels, left on each side of the text.
     */
    public final int padding = 10;

    public MentionReplacementSpan(Context ctx, String userId) {
        Resources resources = ctx.getResources();
        // A null userId falls through to the colours used for other users.
        if (userId != null && userId.equals(Engage.felixId)) {
            this.textColor = Color.WHITE;
            this.backgroundColor = resources.getColor(AppResources.color.mention_self);
            return;
        }
        this.textColor = resources.getColor(AppResources.color.mention_unselected);
        this.backgroundColor = resources.getColor(AppResources.color.mention_other);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float width = paint.measureText(text.subSequence(start, end).toString());
        // The box spans the text width plus the padding twice. For example, text 50 pixels wide
        // starting at x=100 gives a box from 100 to 170, with the text drawn from 110.
        RectF rect = new RectF(x, (float) top, x + width + ((float) (this.padding * 2)), (float) bottom);
        paint.setColor(this.backgroundColor);
        canvas.drawRoundRect(rect, 8.0f, 8.0f, paint);
        paint.setColor(this.textColor);
        canvas.drawText(text, start, end, ((float) this.padding) + x, (float) y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // This must match the box width in draw. For 50 pixels of text it returns 10+50+10=70.
        return (int) ((((float) this.padding) + paint.measureText(text.subSequence(start, end).toString())) + ((float) this.padding));
    }
}
