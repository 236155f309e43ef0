// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.ARE_ABS_FreeStyle;
import com.chinalwb.are.styles.IARE_Style;

/**
 * The alignment button: it offers left, centre and right, aligns the lines of the selection so and
 * shows the chosen alignment's icon.
 */
public class ARE_ToolItem_AlignmentLeft extends ARE_ToolItem_Abstract {

    private final Drawable[] icons;
    private final String[] labels;
    private final Activity activity;

    public ARE_ToolItem_AlignmentLeft(Drawable leftIcon, Drawable centerIcon, Drawable rightIcon, Activity activity,
                                      String leftText, String centerText, String rightText, int checkedColor) {
        super(leftIcon, checkedColor);
        this.icons = new Drawable[]{leftIcon, centerIcon, rightIcon};
        this.labels = new String[]{leftText, centerText, rightText};
        this.activity = activity;
    }

    @Override
    protected IARE_Style newStyle(AREditText editText, ImageView imageView) {
        return new AlignmentStyle(editText, imageView);
    }

    /** The icon shows the alignment of the cursor's line. */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        AREditText editText = getEditText();
        if (editText == null || !(mToolItemView instanceof ImageView)) {
            return;
        }
        AlignmentSpan.Standard[] spans = editText.getEditableText().getSpans(selStart, selEnd, AlignmentSpan.Standard.class);
        Layout.Alignment alignment = spans.length > 0 ? spans[spans.length - 1].getAlignment() : Layout.Alignment.ALIGN_NORMAL;
        ((ImageView) mToolItemView).setImageDrawable(icons[alignment.ordinal()]);
        mUpdater.onCheckStatusUpdate(alignment != Layout.Alignment.ALIGN_NORMAL);
    }

    private final class AlignmentStyle extends ARE_ABS_FreeStyle {

        private final AREditText editText;
        private final ImageView imageView;

        AlignmentStyle(AREditText editText, ImageView imageView) {
            super(editText.getContext());
            this.editText = editText;
            this.imageView = imageView;
            setListenerForImageView(imageView);
        }

        @Override
        public void setListenerForImageView(ImageView imageView) {
            imageView.setOnClickListener(v -> new AlertDialog.Builder(activity)
                    .setItems(labels, (dialog, which) -> align(Layout.Alignment.values()[which]))
                    .show());
        }

        private void align(Layout.Alignment alignment) {
            editText.setRichTextEnabled(true);
            Editable text = editText.getEditableText();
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
                    text.setSpan(new AlignmentSpan.Standard(span.getAlignment()), spanStart, start, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                if (spanEnd > end) {
                    text.setSpan(new AlignmentSpan.Standard(span.getAlignment()), end, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            if (alignment != Layout.Alignment.ALIGN_NORMAL) {
                text.setSpan(new AlignmentSpan.Standard(alignment), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            onSelectionChanged(editText.getSelectionStart(), editText.getSelectionEnd());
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
}
