package com.ms.engage.widget.ImageViewPager;

import android.view.View;

/** Runs a step of a zoom or fling animation on the view's next animation frame. */
public final class Compat {

    private Compat() {
    }

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
