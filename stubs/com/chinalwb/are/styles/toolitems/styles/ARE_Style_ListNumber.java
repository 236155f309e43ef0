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
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_ListBullet;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

/**
 * Numbered lists. A click makes the cursor's line the next numbered item or plain again, and turns
 * bullet items in the selection into numbered items; a new line typed after an item starts the
 * next number, and a new line after an empty item ends the list.
 */
public class ARE_Style_ListNumber extends ARE_ABS_FreeStyle {

    public boolean isChecked;

    public final AREditText mEditText;

    private final ImageView imageView;
    private final IARE_ToolItem_Updater updater;

    public ARE_Style_ListNumber(AREditText editText, ImageView imageView, IARE_ToolItem_Updater updater) {
        super(editText.getContext());
        this.mEditText = editText;
        this.imageView = imageView;
        this.updater = updater;
        setListenerForImageView(imageView);
    }

    /** Numbers the numbered items after position start on from thisNumber + 1. */
    public static void reNumberBehindListItemSpans(int start, Editable editable, int thisNumber) {
        ARE_ListNumber.reNumberBehindListItemSpans(start, editable, thisNumber);
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {
        imageView.setOnClickListener(v -> {
            isChecked = !isChecked;
            updater.onCheckStatusUpdate(isChecked);
            if (isChecked) {
                for (IARE_ToolItem item : mEditText.getmToolbar().getToolItems()) {
                    if (item instanceof ARE_ToolItem_ListBullet) {
                        ((ARE_Style_ListBullet) item.getStyle()).isChecked = false;
                        item.getToolItemUpdater().onCheckStatusUpdate(false);
                    }
                }
            }
            mEditText.setRichTextEnabled(true);
            Editable text = mEditText.getEditableText();
            ListBulletSpan[] bullets = text.getSpans(mEditText.getSelectionStart(), mEditText.getSelectionEnd(), ListBulletSpan.class);
            if (bullets.length > 0) {
                changeListBulletSpanToListNumberSpan(text, bullets);
                return;
            }
            int line = Util.getCurrentCursorLine(mEditText);
            int lineStart = Util.getThisLineStart(mEditText, line);
            int lineEnd = Util.getThisLineEnd(mEditText, line);
            ListNumberSpan[] numbers = text.getSpans(lineStart, lineEnd, ListNumberSpan.class);
            if (numbers.length > 0) {
                text.removeSpan(numbers[0]);
                reNumberBehindListItemSpans(lineEnd, text, 0);
                return;
            }
            ListNumberSpan[] previous = lineStart >= 2
                    ? text.getSpans(lineStart - 2, lineStart - 1, ListNumberSpan.class) : new ListNumberSpan[0];
            int number = previous.length > 0 ? previous[previous.length - 1].getNumber() + 1 : 1;
            a(number);
            reNumberBehindListItemSpans(Util.getThisLineEnd(mEditText, line), text, number);
        });
    }

    /** Makes the cursor's line the numbered item number. */
    public void a(int number) {
        int line = Util.getCurrentCursorLine(mEditText);
        int start = Util.getThisLineStart(mEditText, line);
        Editable text = mEditText.getEditableText();
        if (start == Util.getThisLineEnd(mEditText, line)) {
            text.insert(start, "\u200b");
        }
        text.setSpan(new ListNumberSpan(number), start, Util.getThisLineEnd(mEditText, line), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /** Turns the bullet items into numbered items, numbered on from the item before them. */
    public void changeListBulletSpanToListNumberSpan(Editable editable, ListBulletSpan[] bullets) {
        java.util.Arrays.sort(bullets, (x, y) -> editable.getSpanStart(x) - editable.getSpanStart(y));
        int first = editable.getSpanStart(bullets[0]);
        ListNumberSpan[] previous = first >= 2
                ? editable.getSpans(first - 2, first - 1, ListNumberSpan.class) : new ListNumberSpan[0];
        int number = previous.length > 0 ? previous[previous.length - 1].getNumber() : 0;
        int end = first;
        for (ListBulletSpan bullet : bullets) {
            int start = editable.getSpanStart(bullet);
            end = editable.getSpanEnd(bullet);
            editable.removeSpan(bullet);
            editable.setSpan(new ListNumberSpan(++number), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        reNumberBehindListItemSpans(end, editable, number);
    }

    /** A new line typed at the end of a numbered item starts the next number or, after an empty item, ends the list. */
    @Override
    public void applyStyle(Editable editable, int start, int end) {
        if (end != start + 1 || editable.charAt(start) != '\n') {
            return;
        }
        for (ListNumberSpan span : editable.getSpans(start, end, ListNumberSpan.class)) {
            int spanStart = editable.getSpanStart(span);
            editable.removeSpan(span);
            if (editable.subSequence(spanStart, start).toString().replace("\u200b", "").isEmpty()) {
                reNumberBehindListItemSpans(start, editable, 0);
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
            editable.setSpan(new ListNumberSpan(span.getNumber() + 1), end, lineEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            reNumberBehindListItemSpans(lineEnd, editable, span.getNumber() + 1);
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
