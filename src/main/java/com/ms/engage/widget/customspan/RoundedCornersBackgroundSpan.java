/*
 * Each text part added through Builder is covered by one of these spans, which draws the part's
 * text over a rounded rectangle padded on both sides. Between parts the builder puts a single
 * space covered by a Spacing span of fixed width that draws nothing. getSize and draw both measure
 * with a copy of the paint carrying the part's foreground colour and bold style, so the reserved
 * width matches what is drawn. build copies the text and adds an alignment span over all of it.
 */
package com.ms.engage.widget.customspan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

/**
 * Text parts drawn as chips: each part on its own rounded background, with padding around the
 * text and spacing between parts. The part keeps its own spans (a click span still works; its
 * foreground colour and bold style are drawn). Made with Builder.
 */
public class RoundedCornersBackgroundSpan extends ReplacementSpan {

    /**
     * A fully transparent colour means no background is drawn, only the padded text.
     */
    private final int backgroundColor;
    private final float padding;
    private final float radius;

    private RoundedCornersBackgroundSpan(int backgroundColor, float padding, float radius) {
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Measuring with the part's paint means bold text reserves its wider width.
        Paint p = partPaint(paint, text, start, end);
        if (fm != null) {
            // The metrics come from the line's own paint, so a chip does not change the line
            // height.
            paint.getFontMetricsInt(fm);
        }
        // The width is the text width plus padding on each side: 40 pixels of text with 8 pixels
        // of padding reserve 56.
        return Math.round(p.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = partPaint(paint, text, start, end);
        // The same width as in getSize, left unrounded so the background fits the text exactly.
        float width = p.measureText(text, start, end) + 2 * padding;
        if (Color.alpha(backgroundColor) != 0) {
            // The passed paint is also used to draw the rest of the text, so its colour and style
            // are restored after the fill.
            int oldColor = paint.getColor();
            Paint.Style oldStyle = paint.getStyle();
            paint.setColor(backgroundColor);
            paint.setStyle(Paint.Style.FILL);
            // The background covers the full line height from top to bottom, not only the glyphs.
            canvas.drawRoundRect(new RectF(x, top, x + width, bottom), radius, radius, paint);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
        }
        // The text starts one padding in from the left edge, on the line's baseline.
        canvas.drawText(text, start, end, x + padding, y, p);
    }

    /** The paint with the part's own colour and bold style. */
    private static Paint partPaint(Paint paint, CharSequence text, int start, int end) {
        // A copy is changed so the caller's paint keeps its own colour and style.
        Paint p = new Paint(paint);
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            ForegroundColorSpan[] colors = spanned.getSpans(start, end, ForegroundColorSpan.class);
            if (colors.length > 0) {
                // When several foreground colours cover the part, the last one returned by
                // getSpans is used.
                p.setColor(colors[colors.length - 1].getForegroundColor());
            }
            for (StyleSpan style : spanned.getSpans(start, end, StyleSpan.class)) {
                // Bold and bold-italic both set the BOLD bit, so either turns on fake bold; italic
                // alone is not drawn.
                if ((style.getStyle() & Typeface.BOLD) != 0) {
                    p.setFakeBoldText(true);
                }
            }
        }
        return p;
    }

    /** Empty room of a fixed width between parts. */
    private static final class Spacing extends ReplacementSpan {
        private final float width;

        Spacing(float width) {
            this.width = width;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Only the width is reported; font metrics are left as they are, so the spacing never
            // changes the line height.
            return Math.round(width);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        }
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private float textPadding;
        private float cornersRadius;
        private float partsSpacing;
        private int textAlignment;

        /** The context is not needed to build the parts; it is taken for the callers' form. */
        public Builder(Context context) {
        }

        public Builder setTextPadding(float padding) {
            textPadding = padding;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        /** 0 start, 1 centre, 2 end. */
        public Builder setTextAlignment(int alignment) {
            textAlignment = alignment;
            return this;
        }

        public Builder setPartsSpacing(float spacing) {
            partsSpacing = spacing;
            return this;
        }

        /** A part without background. */
        public Builder addTextPart(CharSequence part) {
            return addTextPart(part, Color.TRANSPARENT);
        }

        public Builder addTextPart(CharSequence part, int backgroundColor) {
            // A null or empty part is skipped entirely, with no spacing added before it.
            if (part == null || part.length() == 0) {
                return this;
            }
            // Spacing goes only between parts, never before the first; with parts "A" and "B" and
            // spacing 10 the text is "A B" and the space at index 1 is drawn as 10 pixels of empty
            // room.
            if (text.length() > 0 && partsSpacing > 0) {
                int at = text.length();
                text.append(' ');
                text.setSpan(new Spacing(partsSpacing), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int start = text.length();
            // Appending a Spanned part copies its spans, which is how click and colour spans on
            // the part keep working.
            text.append(part);
            // Exclusive bounds keep this span from growing over text appended later.
            text.setSpan(new RoundedCornersBackgroundSpan(backgroundColor, textPadding, cornersRadius),
                    start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableString build() {
            // The result is a copy, so the builder can go on adding parts without changing strings
            // already built.
            SpannableString result = new SpannableString(text);
            Layout.Alignment alignment = textAlignment == 1 ? Layout.Alignment.ALIGN_CENTER
                    : textAlignment == 2 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            // The alignment span covers the whole text, so every paragraph in it takes the same
            // alignment.
            result.setSpan(new AlignmentSpan.Standard(alignment), 0, result.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return result;
        }
    }
}
