package com.ms.engage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that tells its listener when a scroll has come to rest: after each scroll it
 * checks again later whether the position is still the same.
 */
public class MAScrollView extends ScrollView {

    public interface ScrollDirectionListener {
        void onScrollCompleted();
    }

    public ScrollDirectionListener scrollDirectionListener;
    public int lastScrollY;
    public final Runnable scrollCheckRunnable = new ViewUpdateRunnable(this, 1);

    public MAScrollView(Context context) {
        super(context);
    }

    public MAScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        removeCallbacks(scrollCheckRunnable);
        lastScrollY = t;
        postDelayed(scrollCheckRunnable, 100);
    }
}
