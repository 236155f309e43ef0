/*
 * Draws a tab-strip decoration behind the children of this LinearLayout: a full-width bottom
 * border, a colored indicator under the current child, and short vertical dividers between
 * children. Colors come from the StripColors built in the constructor, mostly derived from the
 * theme's foreground color with low alpha. Callers set currentPosition and positionOffset, and
 * each onDraw reads both, so the indicator slides and blends toward the next child as the offset
 * grows from 0 to 1.
 */
package com.ms.engage.datetimepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public final class IndicatorStripView extends LinearLayout {
    public final StripColors colorizer;
    public final int bottomBorderThickness;
    public final Paint bottomBorderPaint;
    public final int indicatorThickness;
    public final Paint indicatorPaint;
    public final float dividerHeightRatio;
    public int currentPosition;
    public float positionOffset;
    public final Paint dividerPaint;

    public IndicatorStripView(Context context) {
        super(context, null);
        // A LinearLayout skips onDraw unless this flag is cleared, so without it nothing below
        // would be painted.
        setWillNotDraw(false);
        final float density = getResources().getDisplayMetrics().density;
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        int color = outValue.data;
        // Keeps the theme color's RGB with alpha 38 of 255, roughly 15% opacity; the dividers
        // below use alpha 32.
        int bottomBorderColor = Color.argb(38, Color.red(color), Color.green(color), Color.blue(color));
        colorizer = new StripColors();
        colorizer.indicatorColors = new int[]{0xFF33B5E5};
        colorizer.dividerColors = new int[]{
                Color.argb(32, Color.red(color), Color.green(color), Color.blue(color))
        };
        // Thickness is in pixels: at density 2.0 this gives 4 px.
        bottomBorderThickness = (int) (2 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(bottomBorderColor);
        indicatorThickness = (int) (2 * density);
        indicatorPaint = new Paint();
        dividerHeightRatio = 0.5F;
        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth((int) (1 * density));
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        // The ratio is clamped to 0..1 and then scaled, so with 0.5 and a 48 px height the divider
        // is 24 px tall and starts at 12 px.
        final int dividerHeightPx = (int) (Math.min(Math.max(0F, dividerHeightRatio), 1F) * height);
        final StripColors colors = colorizer;
        // draw indicator line
        if (childCount > 0) {
            // currentPosition must be a valid child index, since getChildAt gives null outside
            // 0..childCount-1.
            View selectedTitle = getChildAt(currentPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = colors.getIndicatorColor(currentPosition);
            // Interpolation happens only mid-scroll toward an existing next child. Example: offset
            // 0.25, current child 0..100, next child 100..200 gives left 25 and right 125.
            if (positionOffset > 0F && currentPosition < getChildCount() - 1) {
                int nextColor = colors.getIndicatorColor(currentPosition + 1);
                if (color != nextColor) {
                    // The next color is weighted by the offset, so the blend reaches the next
                    // child's color as the offset approaches 1.
                    color = blendColors(nextColor, color, positionOffset);
                }
                View nextTitle = getChildAt(currentPosition + 1);
                left = (int) (positionOffset * nextTitle.getLeft() + (1.0F - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() + (1.0F - positionOffset) * right);
            }
            indicatorPaint.setColor(color);
            canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
        }
        // draw underline
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
        // draw divider
        int dividerTop = (height - dividerHeightPx) / 2;
        // Draws childCount-1 dividers at the right edge of every child but the last, so there are
        // none for zero or one child.
        for (int index = 0; index < childCount - 1; index++) {
            View child = getChildAt(index);
            dividerPaint.setColor(colors.getDividerColor(index));
            canvas.drawLine(child.getRight(), dividerTop, child.getRight(), dividerTop + dividerHeightPx, dividerPaint);
        }
    }

    /**
     * Mixes each channel linearly and truncates the result. Example: red 255 and 0 at ratio 0.25
     * gives 63. Alpha is not blended, because Color.rgb returns an opaque color.
     */
    private int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1F - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

}
