// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems.styles;

import android.text.Editable;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.Util;
import com.chinalwb.are.spans.ListBulletSpan;
import com.chinalwb.are.spans.ListNumberSpan;
import com.chinalwb.are.styles.ARE_ABS_FreeStyle;
import com.chinalwb.are.styles.ARE_ListNumber;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_ListNumber;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

/**
 * Bullet lists. A click makes the cursor's line a bullet item or plain again, and turns numbered
 * items in the selection into bullet items; a new line typed after an item starts the next item,
 * and a new line after an empty item ends the list.
 */
public class ARE_Style_ListBullet extends ARE_ABS_FreeStyle {

    public boolean isChecked;

    public final AREditText mEditText;

    private final ImageView imageView;
    private final IARE_ToolItem_Updater updater;

    public ARE_Style_ListBullet(AREditText editText, ImageView imageView, IARE_ToolItem_Updater updater) {
        super(editText.getContext());
        this.mEditText = editText;
        this.imageView = imageView;
        this.updater = updater;
        setListenerForImageView(imageView);
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {
        imageView.setOnClickListener(v -> {
            isChecked = !isChecked;
            updater.onCheckStatusUpdate(isChecked);
            if (isChecked) {
                for (IARE_ToolItem item : mEditText.getmToolbar().getToolItems()) {
                    if (item instanceof ARE_ToolItem_ListNumber) {
                        ((ARE_Style_ListNumber) item.getStyle()).isChecked = false;
                        item.getToolItemUpdater().onCheckStatusUpdate(false);
                    }
                }
            }
            mEditText.setRichTextEnabled(true);
            Editable text = mEditText.getEditableText();
            ListNumberSpan[] numbers = text.getSpans(mEditText.getSelectionStart(), mEditText.getSelectionEnd(), ListNumberSpan.class);
            if (numbers.length > 0) {
                int after = 0;
                for (ListNumberSpan number : numbers) {
                    int start = text.getSpanStart(number);
                    int end = text.getSpanEnd(number);
                    after = Math.max(after, end);
                    text.removeSpan(number);
                    text.setSpan(new ListBulletSpan(), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                ARE_ListNumber.reNumberBehindListItemSpans(after, text, 0);
                return;
            }
            int line = Util.getCurrentCursorLine(mEditText);
            ListBulletSpan[] bullets = text.getSpans(Util.getThisLineStart(mEditText, line),
                    Util.getThisLineEnd(mEditText, line), ListBulletSpan.class);
            if (bullets.length > 0) {
                text.removeSpan(bullets[0]);
            } else {
                b();
            }
        });
    }

    /** Makes the cursor's line a bullet item. */
    public void b() {
        int line = Util.getCurrentCursorLine(mEditText);
        int start = Util.getThisLineStart(mEditText, line);
        Editable text = mEditText.getEditableText();
        if (start == Util.getThisLineEnd(mEditText, line)) {
            text.insert(start, "\u200b");
        }
        text.setSpan(new ListBulletSpan(), start, Util.getThisLineEnd(mEditText, line), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /** A new line typed at the end of a bullet item starts the next item or, after an empty item, ends the list. */
    @Override
    public void applyStyle(Editable editable, int start, int end) {
        if (end != start + 1 || editable.charAt(start) != '\n') {
            return;
        }
        for (ListBulletSpan span : editable.getSpans(start, end, ListBulletSpan.class)) {
            int spanStart = editable.getSpanStart(span);
            editable.removeSpan(span);
            if (editable.subSequence(spanStart, start).toString().replace("\u200b", "").isEmpty()) {
                return;
            }
            editable.setSpan(span, spanStart, start, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            int lineEnd = end;
            while (lineEnd < editable.length() && editable.charAt(lineEnd) != '\n') {
                lineEnd++;
            }
            if (lineEnd == end) {
                editable.insert(end, "\u200b");
                lineEnd++;
            }
            editable.setSpan(new ListBulletSpan(), end, lineEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return;
        }
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public EditText getEditText() {
        return mEditText;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean getIsChecked() {
        return isChecked;
    }
}
