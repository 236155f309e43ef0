/*
 * Implements ScrollerProxy by forwarding every call to an android.widget.OverScroller created for
 * the given context.
 */
package ui.zoom;

import android.content.Context;
import android.widget.OverScroller;

import com.ms.engage.widget.ImageViewPager.ScrollerProxy;

public final class OverScrollerProxy extends ScrollerProxy {

    public final OverScroller scroller;

    public OverScrollerProxy(Context context) {
        scroller = new OverScroller(context);
    }

    @Override
    public boolean computeScrollOffset() {
        // Updates the current position and returns true while the animation is still running.
        return scroller.computeScrollOffset();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX,
                      int maxX, int minY, int maxY, int overX, int overY) {
        // The arguments are the start position, the velocity, the min and max bounds on each axis,
        // and overX/overY, the distance allowed past those bounds.
        scroller.fling(startX, startY, velocityX, velocityY,
                minX, maxX, minY, maxY, overX, overY);
    }

    @Override
    public void forceFinished(boolean finished) {
        // Passing true stops the scroller at its current position.
        scroller.forceFinished(finished);
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

}
