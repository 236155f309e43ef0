package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The photo viewer's pager: a zoomed photo's multi-touch can make ViewPager see a pointer it
 * lost ("pointerIndex out of range"); such a touch is dropped instead of crashing.
 */
public class MAViewPager extends ViewPager {

    public MAViewPager(Context context) {
        super(context);
    }

    public MAViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException lostPointer) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException lostPointer) {
            return false;
        }
    }
}
