package com.ms.engage.tour;

import android.content.Context;

/** Settings shared by the showcases of a sequence: the delay before each one appears (ms). */
public class ShowcaseConfig {

    private long delay;

    public ShowcaseConfig(Context context) {
        delay = 0;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
