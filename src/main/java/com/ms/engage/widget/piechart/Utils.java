package com.ms.engage.widget.piechart;

import android.content.res.Resources;

/** Unit helpers of the charts. */
public final class Utils {

    private Utils() {
    }

    /** dp to pixels on this screen. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
