/*
 * Handles the left-indent button. The click listener widens the selection to whole lines and then
 * clears explicit alignment there. If no AlignmentSpan.Standard overlaps those lines, it adds an
 * ALIGN_NORMAL span over them. Otherwise it removes every overlapping non-empty alignment span and
 * keeps only the parts that lie outside the lines. applyStyle and setChecked do nothing, so all
 * the work happens in the listener.
 */
package com.chinalwb.are.styles.toolitems.styles;

import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.ARE_ABS_FreeStyle;

public class ARE_Style_IndentLeft extends ARE_ABS_FreeStyle {

    public final AREditText editText;
    public final ImageView imageView;

    public ARE_Style_IndentLeft(AREditText editText, ImageView imageView) {
        super(editText.getContext());
        this.editText = editText;
        this.imageView = imageView;
        setListenerForImageView(imageView);
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                Editable editableText = editText.getText();
                // The newline scans below run over a plain string copy of the text, while the
                // spans are read from and written to the Editable.
                String text = editableText.toString();
                int lineStart = selectionStart;
                int lineEnd = selectionEnd;

                // lineEnd is moved forward to the next newline, or to the end of the text when no
                // newline follows. For "ab\ncd" with selection 3..5 this gives 5.
                for (int i = selectionEnd; i < text.length(); i++) {
                    if (text.charAt(i) == '\n') {
                        break;
                    }
                    ++lineEnd;
                }

                // lineStart is moved back to just after the preceding newline, reaching 0 when no
                // newline comes before it.
                for (int i = selectionStart - 1; i >= 0; i--) {
                    if (text.charAt(i) == '\n') {
                        break;
                    }
                    --lineStart;
                }

                AlignmentSpan.Standard[] spans = editableText.getSpans(lineStart, lineEnd, AlignmentSpan.Standard.class);

                // When the lines carry no alignment yet, normal alignment is set on exactly
                // lineStart..lineEnd and nothing else is done.
                if (spans == null || spans.length == 0) {
                    AlignmentSpan.Standard paragraphAlignmentSpan = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL);
                    editableText.setSpan(paragraphAlignmentSpan, lineStart, lineEnd, Spanned.SPAN_MARK_MARK);
                    return;
                }

                for (AlignmentSpan.Standard span : spans) {

                    int spanStart = editableText.getSpanStart(span);
                    int spanEnd = editableText.getSpanEnd(span);

                    // Zero-length spans are skipped and stay in the text.
                    if (spanStart < spanEnd) {

                        // The parts of an existing span that fall outside the lines are re-added
                        // with their old alignment, before the original span is removed.
                        if (spanStart < lineStart) {
                            AlignmentSpan.Standard paragraphAlignmentSpan = new AlignmentSpan.Standard(span.getAlignment());
                            // Ending at lineStart - 1 leaves out the newline just before the
                            // lines. For "ab\ncd\nef" with a span over 0..8 and the caret at 4,
                            // lineStart is 3, so the kept head is 0..2.
                            editableText.setSpan(paragraphAlignmentSpan, spanStart, lineStart - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        if (lineEnd < spanEnd) {
                            AlignmentSpan.Standard paragraphAlignmentSpan = new AlignmentSpan.Standard(span.getAlignment());
                            // Starting at lineEnd + 1 skips the newline that ends the lines. In
                            // the same "ab\ncd\nef" example lineEnd is 5, so the kept tail is
                            // 6..8, and "cd" loses its alignment span.
                            editableText.setSpan(paragraphAlignmentSpan, lineEnd + 1, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        editableText.removeSpan(span);
                    }
                }

            }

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

    @Override
    public void setChecked(boolean isChecked) {

    }
}
