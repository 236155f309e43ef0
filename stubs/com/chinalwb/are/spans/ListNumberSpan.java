// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/** A numbered list item: "n." drawn in the margin before the item's first line. */
public class ListNumberSpan implements LeadingMarginSpan {

    private static final int MARGIN = 60;

    private int number;

    public ListNumberSpan(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return MARGIN;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout) {
        if (!(text instanceof Spanned) || ((Spanned) text).getSpanStart(this) != start) {
            return;
        }
        String label = number + ".";
        float width = p.measureText(label);
        float left = dir > 0 ? x + MARGIN - width - 10 : x - MARGIN + 10;
        c.drawText(label, left, baseline, p);
    }
}
