package com.ms.engage.widget.menudrawer;

import com.ms.engage.handler.DispatchTimerTask;
import com.ms.engage.widget.carouselview.CarouselView;

/**
 * A scroll step run on a view's handler. Mode 5: the carousel of a slide timer (DispatchTimerTask)
 * moves to its next page.
 */
public final class ScrollRunnable implements Runnable {

    public static final int CAROUSEL_NEXT_PAGE = 5;

    public final Object target;
    public final int mode;

    public ScrollRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == CAROUSEL_NEXT_PAGE) {
            CarouselView carousel = (CarouselView) ((DispatchTimerTask) target).target;
            carousel.showNextPage();
        }
    }
}
