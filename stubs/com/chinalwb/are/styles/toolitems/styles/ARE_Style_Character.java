// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems.styles;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.ARE_ABS_FreeStyle;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

/**
 * Bold, italic or underline. A click turns the style on or off and, over a selection, sets or
 * clears it there; while on, typed text gets it.
 */
public class ARE_Style_Character extends ARE_ABS_FreeStyle {

    public static final int BOLD = Typeface.BOLD;
    public static final int ITALIC = Typeface.ITALIC;
    public static final int UNDERLINE = -1;

    private final AREditText editText;
    private final ImageView imageView;
    private final IARE_ToolItem_Updater updater;
    private final int kind;

    public ARE_Style_Character(AREditText editText, ImageView imageView, IARE_ToolItem_Updater updater, int kind) {
        super(editText.getContext());
        this.editText = editText;
        this.imageView = imageView;
        this.updater = updater;
        this.kind = kind;
        setListenerForImageView(imageView);
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {
        imageView.setOnClickListener(v -> {
            setChecked(!getIsChecked());
            editText.setRichTextEnabled(true);
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            if (end > start) {
                Editable text = editText.getEditableText();
                if (getIsChecked()) {
                    applyStyle(text, start, end);
                } else {
                    clear(text, start, end);
                }
            }
        });
    }

    @Override
    public void setChecked(boolean isChecked) {
        super.setChecked(isChecked);
        updater.onCheckStatusUpdate(isChecked);
    }

    @Override
    public void applyStyle(Editable editable, int start, int end) {
        if (getIsChecked() && end > start && !covered(editable, start, end)) {
            editable.setSpan(newSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /** Whether all the text between start and end has this style. */
    public boolean isStyled(Editable editable, int start, int end) {
        return covered(editable, start, end);
    }

    private Object newSpan() {
        return kind == UNDERLINE ? new UnderlineSpan() : new StyleSpan(kind);
    }

    private boolean matches(Object span) {
        return kind == UNDERLINE ? span instanceof UnderlineSpan
                : span instanceof StyleSpan && ((StyleSpan) span).getStyle() == kind;
    }

    private boolean covered(Editable editable, int start, int end) {
        for (Object span : editable.getSpans(start, end, Object.class)) {
            if (matches(span) && editable.getSpanStart(span) <= start && editable.getSpanEnd(span) >= end) {
                return true;
            }
        }
        return false;
    }

    private void clear(Editable editable, int start, int end) {
        for (Object span : editable.getSpans(start, end, Object.class)) {
            if (!matches(span)) {
                continue;
            }
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            editable.removeSpan(span);
            if (spanStart < start) {
                editable.setSpan(newSpan(), spanStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (spanEnd > end) {
                editable.setSpan(newSpan(), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public EditText getEditText() {
        return editText;
    }
}
