/*
 * Counts the finger's vertical travel between touch events and, on each move, offers it to the
 * nested-scrolling parent before the page scrolls, then reports what the page used and what was
 * left. Down starts the nested scroll; up or cancel ends it. The two arrays are reused for the
 * dispatch calls to fill.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A web view inside a scrolling parent: vertical drags are offered to the parent first (nested
 * scrolling), so the page and the screen scroll as one.
 */
public class NestedWebView extends WebView {

    private final int[] consumed = new int[2];
    private final int[] offset = new int[2];
    private float lastY;

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive dy means the finger moved up; e.g. lastY 300 and y 280 give dy 20.
                int dy = Math.round(lastY - event.getY());
                lastY = event.getY();
                if (dispatchNestedPreScroll(0, dy, consumed, offset)) {
                    dy -= consumed[1];
                    // The parent moved this view by offset[1], so the event is shifted back into
                    // the view's frame and lastY re-read, so the next move is not counted twice.
                    event.offsetLocation(0, -offset[1]);
                    lastY = event.getY();
                }
                int before = getScrollY();
                boolean handled = super.onTouchEvent(event);
                int scrolled = getScrollY() - before;
                // The page's own scroll is passed as consumed and the rest of dy as unconsumed;
                // e.g. dy 20 with 5 scrolled leaves 15 for the parent.
                dispatchNestedScroll(0, scrolled, 0, dy - scrolled, offset);
                return handled;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
