// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems.styles;

import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.widget.EditText;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.ARE_ABS_FreeStyle;

/** A click aligns the lines of the selection to the right (the opposite side). */
public class ARE_Style_IndentRight extends ARE_ABS_FreeStyle {

    public final AREditText editText;
    public final ImageView imageView;

    public ARE_Style_IndentRight(AREditText editText, ImageView imageView) {
        super(editText.getContext());
        this.editText = editText;
        this.imageView = imageView;
        setListenerForImageView(imageView);
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {
        imageView.setOnClickListener(v -> {
            Editable text = editText.getText();
            int start = Math.max(0, editText.getSelectionStart());
            int end = Math.max(start, editText.getSelectionEnd());
            while (start > 0 && text.charAt(start - 1) != '\n') {
                start--;
            }
            while (end < text.length() && text.charAt(end) != '\n') {
                end++;
            }
            for (AlignmentSpan.Standard span : text.getSpans(start, end, AlignmentSpan.Standard.class)) {
                int spanStart = text.getSpanStart(span);
                int spanEnd = text.getSpanEnd(span);
                text.removeSpan(span);
                if (spanStart < start) {
                    text.setSpan(new AlignmentSpan.Standard(span.getAlignment()), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (spanEnd > end) {
                    text.setSpan(new AlignmentSpan.Standard(span.getAlignment()), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // This stub gives the lines opposite (right) alignment, unlike AREditor's indent-right
            // style, which indents the cursor's line by raising the level of its leading-margin
            // span and so moves text inward rather than to the far side.
            text.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        });
    }

    @Override
    public void applyStyle(Editable editable, int start, int end) {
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
