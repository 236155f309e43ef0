/*
 * A RecyclerView that, while it holds more than one child, decides on each touch event whether its
 * parent may intercept, based on horizontal finger movement since the previous event; its own
 * interception result is always left to RecyclerView.
 */
package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewTouchEventBlocker extends RecyclerView {
    /**
     * X of the previous intercepted event, updated only while there is more than one child.
     */
    public int lastTouchX = 0;

    public RecyclerViewTouchEventBlocker(Context context) {
        super(context);
    }

    public RecyclerViewTouchEventBlocker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewTouchEventBlocker(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (getChildCount() > 1) {
            int touchX = (int) e.getX();
            e.getY();

            // For example, a previous x of 100 and a current x of 80 give -20, so the parent is
            // blocked from intercepting.
            int deltaX = touchX - lastTouchX;
            lastTouchX = touchX;
            if (deltaX <= 0) {
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getAction() != MotionEvent.ACTION_DOWN){
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
