/*
 * Keeps a copy of one tagged descendant drawn at the top edge while the content scrolls. Each
 * layout rebuilds the list of views tagged STICKY_TAG under the content child, and each layout or
 * scroll picks again which one sticks and how far the next one pushes it up. dispatchDraw then
 * paints that view a second time over the normal content. currentlyStickingView and
 * stickyViewOffset carry the result from the update to the draw.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * A scroll view whose descendants tagged "sticky" stay pinned at the top once scrolled past,
 * until the next sticky view pushes them away.
 */
public class StickyScrollView extends ScrollView {

    public static final String STICKY_TAG = "sticky";

    public View currentlyStickingView;
    /**
     * Zero or negative: how far the sticking view is shifted up by the next sticky view below it.
     */
    public float stickyViewOffset;

    private final ArrayList<View> stickyViews = new ArrayList<>();
    /**
     * Posted each time a different view starts sticking; removed when the sticking view changes
     * and when the view detaches.
     */
    private final Runnable invalidateRunnable = new ViewUpdateRunnable(this, 2);

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Left of view relative to the scroll view's content. */
    public int getRelativeLeft(View view) {
        int left = view.getLeft();
        View parent = (View) view.getParent();
        // Sums offsets up to, but not including, the content child, so the result is in the
        // content's coordinates.
        while (parent != getChildAt(0) && parent != null) {
            left += parent.getLeft();
            parent = (View) parent.getParent();
        }
        return left;
    }

    private int getRelativeTop(View view) {
        int top = view.getTop();
        View parent = (View) view.getParent();
        while (parent != getChildAt(0) && parent != null) {
            top += parent.getTop();
            parent = (View) parent.getParent();
        }
        return top;
    }

    private void findStickyViews(View view) {
        // A tagged view is taken as a whole; sticky views nested inside it are not searched.
        if (STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Cleared first so repeated layouts don't add the same views again.
        stickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        updateStickyView();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyView();
    }

    private void updateStickyView() {
        View sticking = null;
        View next = null;
        int scrollY = getScrollY();
        for (View view : stickyViews) {
            int top = getRelativeTop(view) - scrollY;
            if (top <= 0) {
                // Among views at or above the top edge, keeps the lowest one, whose top is closest
                // to zero.
                if (sticking == null || top > getRelativeTop(sticking) - scrollY) {
                    sticking = view;
                }
            } else if (next == null || top < getRelativeTop(next) - scrollY) {
                next = view;
            }
        }
        stickyViewOffset = 0;
        if (sticking != null && next != null) {
            // Example: the next view's top is 30 px below the edge and the sticking view is 50 px
            // tall, so the offset is min(0, 30 - 50) = -20 and the pinned copy slides up 20 px;
            // once the next view is 50 px or more below the edge the offset is 0.
            stickyViewOffset = Math.min(0, getRelativeTop(next) - scrollY - sticking.getHeight());
        }
        if (sticking != currentlyStickingView) {
            currentlyStickingView = sticking;
            removeCallbacks(invalidateRunnable);
            if (sticking != null) {
                post(invalidateRunnable);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentlyStickingView != null) {
            int save = canvas.save();
            // Adding getScrollY places the copy at the visible top of the scrolled canvas.
            canvas.translate(getPaddingLeft() + getRelativeLeft(currentlyStickingView), getScrollY() + stickyViewOffset);
            currentlyStickingView.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(invalidateRunnable);
        super.onDetachedFromWindow();
    }
}
