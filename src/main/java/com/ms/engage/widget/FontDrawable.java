/*
 * Draws a single character of a chosen typeface centred in its bounds, scaled to fill them less
 * the padding on each side. The Builder converts size and padding from dp to pixels with the
 * screen density and gives the drawable square bounds of that size. Alpha and colour filter go
 * onto the one Paint used for drawing.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/** One icon-font glyph as a drawable of a given size, padding and colour (made with Builder). */
public class FontDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String glyph;
    private final int sizePx;
    private final int paddingPx;

    private FontDrawable(Builder builder) {
        glyph = String.valueOf(builder.glyph);
        float density = builder.context.getResources().getDisplayMetrics().density;
        // E.g. 24dp at density 2 gives 48px, which is both the intrinsic width and height.
        sizePx = Math.round(builder.sizeDp * density);
        paddingPx = Math.round(builder.paddingDp * density);
        paint.setTypeface(builder.typeface);
        paint.setColor(builder.color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // E.g. 48px bounds with 4dp padding at density 2 (8px) give a text size of 48 - 16 = 32.
        // Bounds too small for the padding draw nothing.
        int inner = Math.min(bounds.width(), bounds.height()) - 2 * paddingPx;
        if (inner <= 0) {
            return;
        }
        paint.setTextSize(inner);
        float x = bounds.exactCenterX();
        // ascent is negative, so subtracting the average of descent and ascent moves the baseline
        // down until the glyph's ascent-to-descent span is centred on the bounds' centre.
        float y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(glyph, x, y, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return sizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return sizePx;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because only the glyph's pixels are painted and the rest of the bounds stays
        // clear.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private final Context context;
        private final char glyph;
        private final Typeface typeface;
        private int color = Color.BLACK;
        private int sizeDp = 24;
        private int paddingDp;

        public Builder(Context context, char glyph, Typeface typeface) {
            this.context = context;
            this.glyph = glyph;
            this.typeface = typeface;
        }

        /** The font by file name: from the assets, else the res/font file of that name. */
        public Builder(Context context, char glyph, String fontFileName) {
            this(context, glyph, loadFont(context, fontFileName));
        }

        private static Typeface loadFont(Context context, String fileName) {
            try {
                // createFromAsset throws when no asset of that name exists, which sends the lookup
                // on to the font resources.
                return Typeface.createFromAsset(context.getAssets(), fileName);
            } catch (RuntimeException notAnAsset) {
                // Turns a file name into a resource name, e.g. "My-Icons.ttf" becomes "my_icons".
                // With no font resource of that name, getIdentifier gives 0 and the default
                // typeface is used.
                String name = fileName.replaceAll("\\.(ttf|otf)$", "").replace('-', '_').toLowerCase();
                int id = context.getResources().getIdentifier(name, "font", context.getPackageName());
                return id != 0 ? ResourcesCompat.getFont(context, id) : Typeface.DEFAULT;
            }
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setSizeDp(int sizeDp) {
            this.sizeDp = sizeDp;
            return this;
        }

        public Builder setPaddingDp(int paddingDp) {
            this.paddingDp = paddingDp;
            return this;
        }

        public FontDrawable build() {
            FontDrawable drawable = new FontDrawable(this);
            // Square bounds of the intrinsic size let the drawable be drawn without the caller
            // setting bounds.
            drawable.setBounds(0, 0, drawable.sizePx, drawable.sizePx);
            return drawable;
        }
    }
}
