/*
 * Layout listener that, whatever mode it was built with, casts target to MaterialShowcaseView and
 * calls setTarget with that view's own target field, so the showcase is placed again after each
 * layout pass.
 */
package app.ui.internal;

import android.view.ViewTreeObserver;


import com.ms.engage.tour.MaterialShowcaseView;


public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int mode;
    public GlobalLayoutHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final void onGlobalLayout() {
        switch (mode){
            default:
                MaterialShowcaseView showcaseView = (MaterialShowcaseView) target;
                showcaseView.setTarget(showcaseView.target);
        }
    }
}
