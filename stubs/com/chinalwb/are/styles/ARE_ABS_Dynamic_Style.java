// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;

/**
 * A style whose span carries a value (a colour): typed text gets the current value while the style
 * is on, and a run of another value is re-styled through changeSpanInsideStyle.
 */
public abstract class ARE_ABS_Dynamic_Style<E> implements IARE_Style {

    protected final Context mContext;

    public ARE_ABS_Dynamic_Style(Context context) {
        this.mContext = context;
    }

    /** Called when the style's value changes to the given one. */
    public abstract void featureChangedHook(int feature);

    public abstract E newSpan();

    public abstract E newSpan(int feature);

    /** The text between spanStart and spanEnd lies in existingSpan and was typed with this style on. */
    public abstract void changeSpanInsideStyle(Editable editable, int spanStart, int spanEnd, E existingSpan);

    @Override
    public void applyStyle(Editable editable, int start, int end) {
        if (!getIsChecked() || end <= start) {
            return;
        }
        E probe = newSpan();
        @SuppressWarnings("unchecked")
        E[] spans = (E[]) editable.getSpans(start, end, probe.getClass());
        for (E span : spans) {
            if (editable.getSpanStart(span) <= start && editable.getSpanEnd(span) >= end) {
                changeSpanInsideStyle(editable, start, end, span);
                return;
            }
        }
        editable.setSpan(probe, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /**
     * Gives the text between start and end a new span of the feature; the parts of old spans of the
     * same kind outside that range keep their old span.
     */
    public void applyNewStyle(Editable editable, int start, int end, int feature) {
        Class<?> kind = newSpan().getClass();
        for (Object span : editable.getSpans(start, end, kind)) {
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            editable.removeSpan(span);
            if (spanStart < start) {
                editable.setSpan(span, spanStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (spanEnd > end) {
                editable.setSpan(newSpanLike(span), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        editable.setSpan(newSpan(feature), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private Object newSpanLike(Object span) {
        if (span instanceof android.text.style.BackgroundColorSpan) {
            return newSpan(((android.text.style.BackgroundColorSpan) span).getBackgroundColor());
        }
        if (span instanceof android.text.style.ForegroundColorSpan) {
            return newSpan(((android.text.style.ForegroundColorSpan) span).getForegroundColor());
        }
        return newSpan();
    }
}
