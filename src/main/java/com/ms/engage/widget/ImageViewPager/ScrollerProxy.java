/*
 * Abstract scroller API: start a fling, step it to read the current offset, and stop it.
 * getScroller always returns an OverScrollerProxy.
 */
package com.ms.engage.widget.ImageViewPager;

import android.content.Context;

import ui.zoom.OverScrollerProxy;

/** The scroller a fling of a zoomed photo runs on. */
public abstract class ScrollerProxy {

    public static ScrollerProxy getScroller(Context context) {
        return new OverScrollerProxy(context);
    }

    public abstract boolean computeScrollOffset();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                               int minY, int maxY, int overX, int overY);

    public abstract void forceFinished(boolean finished);

    public abstract int getCurrX();

    public abstract int getCurrY();
}
