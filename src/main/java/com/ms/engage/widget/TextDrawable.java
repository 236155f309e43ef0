package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ms.engage.R;

/**
 * A placeholder picture: a coloured circle (shape 2, the app's circular photo setting) or
 * rounded square with centred text, the initials of a name or an icon-font glyph. An icon is
 * named like a string resource ("far_fa_folder", or a full resource name "pkg:string/far_fa_x");
 * its prefix picks the Font Awesome set.
 */
public class TextDrawable extends Drawable {

    public static final int SHAPE_CIRCLE = 2;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int size;
    /** The text size at the intrinsic size; drawn at other bounds, the text scales with them. */
    private final float textSize;
    private final int shape;
    private final boolean rect;
    private final RectF bounds = new RectF();
    /** Thickness of the ring round a picture made by the builder; 0 draws none. */
    private int borderWidth;

    private TextDrawable(String text, double textSize, int bgColor, int size, int textColor, int shape,
                         boolean rect, Typeface typeface, boolean bold) {
        this.text = text == null ? "" : text;
        this.size = size;
        this.textSize = (float) textSize;
        this.shape = shape;
        this.rect = rect;
        backgroundPaint.setColor(bgColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize((float) textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(bold && typeface == null);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        } else if (bold) {
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    // ------------------------------------------------------------------ factories

    /** Initials in white on the colour resource bgColorRes (as UiUtility.getNextColor gives). */
    public static TextDrawable createDrawable(Context context, String text, double textSize, int bgColorRes, int size) {
        return createDrawable(SHAPE_CIRCLE, context, text, textSize, bgColorRes, size);
    }

    public static TextDrawable createDrawable(int shape, Context context, String text, double textSize, int bgColorRes, int size) {
        return new TextDrawable(text, textSize, ContextCompat.getColor(context, bgColorRes), size,
                ContextCompat.getColor(context, R.color.white), shape, false, null, true);
    }

    /** Text in textColor on bgColor (colour values). */
    public static TextDrawable createDrawable(Context context, String text, double textSize, int textColor, int size, int bgColor) {
        return new TextDrawable(text, textSize, bgColor, size, textColor, SHAPE_CIRCLE, false, null, true);
    }

    /** bgColor and textColor are colour values; isIcon makes text an icon name. */
    public static TextDrawable createDrawable(Context context, String text, double textSize, int bgColor, int size,
                                              int textColor, int shape, boolean isIcon) {
        return create(context, text, textSize, bgColor, size, textColor, shape, false, isIcon, true);
    }

    public static TextDrawable createDrawableWithoutBold(Context context, String text, double textSize, int bgColor,
                                                         int size, int textColor, int shape, boolean isIcon) {
        return create(context, text, textSize, bgColor, size, textColor, shape, false, isIcon, false);
    }

    /** The same with a whole-pixel text size. */
    public static TextDrawable createDrawableWithoutBold(Context context, String text, int textSize, int bgColor,
                                                         int size, int textColor, int shape, boolean isIcon) {
        return createDrawableWithoutBold(context, text, (double) textSize, bgColor, size, textColor, shape, isIcon);
    }

    /** A chat picture: initials in white on the colour resource bgColorRes, always round. */
    public static TextDrawable createDrawableChat(Context context, String text, double textSize, int bgColorRes, int size) {
        return createDrawable(SHAPE_CIRCLE, context, text, textSize, bgColorRes, size);
    }

    /** A square-cornered picture (shape is not used: the corners stay square). */
    public static TextDrawable createRectDrawable(Context context, String text, double textSize, int bgColor, int size,
                                                  int textColor, int shape, boolean bold, boolean isIcon) {
        return create(context, text, textSize, bgColor, size, textColor, shape, true, isIcon, bold);
    }

    private static TextDrawable create(Context context, String text, double textSize, int bgColor, int size,
                                       int textColor, int shape, boolean rect, boolean isIcon, boolean bold) {
        if (isIcon) {
            String glyph = iconGlyph(context, text);
            return new TextDrawable(glyph, textSize, bgColor, size, textColor, shape, rect, getFont(context, text), false);
        }
        return new TextDrawable(text, textSize, bgColor, size, textColor, shape, rect, null, bold);
    }

    private static String resourceName(String iconName) {
        if (iconName == null) {
            return "";
        }
        int slash = iconName.lastIndexOf('/');
        return (slash >= 0 ? iconName.substring(slash + 1) : iconName).trim().replace('-', '_');
    }

    private static String iconGlyph(Context context, String iconName) {
        String name = resourceName(iconName);
        if (name.isEmpty()) {
            return "";
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** The Font Awesome set an icon name's prefix (far_, fal_, fas_, fab_, fat_, fa_) names. */
    public static Typeface getFont(Context context, String iconName) {
        String name = resourceName(iconName);
        int fontRes;
        if (name.startsWith("fab_")) {
            fontRes = R.font.fa_brands_400;
        } else if (name.startsWith("fas_")) {
            fontRes = R.font.fa_solid_900;
        } else if (name.startsWith("fal_")) {
            fontRes = R.font.fa_light_300;
        } else if (name.startsWith("fat_")) {
            fontRes = R.font.fa_thin_100;
        } else if (name.startsWith("far_")) {
            fontRes = R.font.fa_regular_400;
        } else {
            fontRes = R.font.fontawesome_webfont;
        }
        return ResourcesCompat.getFont(context, fontRes);
    }

    /** A builder of a round picture: beginConfig, the sizes, colours and border, endConfig, buildRound. */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int fontSize = -1;
        private int width = -1;
        private int height = -1;
        private int textColor = Color.WHITE;
        private int borderWidth;
        private boolean bold;

        public Builder beginConfig() {
            return this;
        }

        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder bold() {
            bold = true;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        /** A ring of this many pixels in a darker shade of the background; 0 draws none. */
        public Builder withBorder(int thickness) {
            borderWidth = thickness;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /** The text on a circle of the colour; a size not set follows the other, text half of it. */
        public TextDrawable buildRound(String text, int color) {
            int size = Math.max(width, height);
            TextDrawable drawable = new TextDrawable(text, fontSize > 0 ? fontSize : Math.max(size, 0) / 2.0, color,
                    size, textColor, SHAPE_CIRCLE, false, null, bold);
            drawable.borderWidth = borderWidth;
            return drawable;
        }
    }

    // ------------------------------------------------------------------ drawing

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        bounds.set(r);
        if (!rect && shape == SHAPE_CIRCLE) {
            canvas.drawOval(bounds, backgroundPaint);
        } else if (rect) {
            canvas.drawRect(bounds, backgroundPaint);
        } else {
            float radius = Math.min(bounds.width(), bounds.height()) / 8f;
            canvas.drawRoundRect(bounds, radius, radius, backgroundPaint);
        }
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            int c = backgroundPaint.getColor();
            border.setColor(Color.argb(Color.alpha(c), (int) (Color.red(c) * 0.9f), (int) (Color.green(c) * 0.9f), (int) (Color.blue(c) * 0.9f)));
            border.setColorFilter(backgroundPaint.getColorFilter());
            RectF ring = new RectF(bounds);
            ring.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawOval(ring, border);
        }
        textPaint.setTextSize(size > 0 && !bounds.isEmpty() ? textSize * Math.min(bounds.width(), bounds.height()) / size : textSize);
        float x = bounds.centerX();
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
