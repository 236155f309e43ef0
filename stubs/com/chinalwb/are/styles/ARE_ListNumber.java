// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles;

import android.text.Editable;

import com.chinalwb.are.spans.ListNumberSpan;

/** Numbering of the list items of a text. */
public final class ARE_ListNumber {

    private ARE_ListNumber() {
    }

    /**
     * Numbers the numbered items that follow position start line after line, from thisNumber + 1
     * on, until a line that is no numbered item.
     */
    public static void reNumberBehindListItemSpans(int start, Editable editable, int thisNumber) {
        int length = editable.length();
        if (start < 0 || start > length) {
            return;
        }
        int lineStart;
        if (start > 0 && editable.charAt(start - 1) == '\n') {
            lineStart = start;
        } else {
            int newLine = indexOfNewLine(editable, start);
            if (newLine < 0) {
                return;
            }
            lineStart = newLine + 1;
        }
        int number = thisNumber;
        while (lineStart <= length) {
            int lineEnd = indexOfNewLine(editable, lineStart);
            if (lineEnd < 0) {
                lineEnd = length;
            }
            ListNumberSpan item = null;
            for (ListNumberSpan span : editable.getSpans(lineStart, lineEnd, ListNumberSpan.class)) {
                if (editable.getSpanStart(span) == lineStart) {
                    item = span;
                    break;
                }
            }
            if (item == null) {
                return;
            }
            item.setNumber(++number);
            if (lineEnd >= length) {
                return;
            }
            lineStart = lineEnd + 1;
        }
    }

    private static int indexOfNewLine(CharSequence text, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                return i;
            }
        }
        return -1;
    }
}
