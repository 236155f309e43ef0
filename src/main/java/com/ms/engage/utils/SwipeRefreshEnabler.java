/*
 * A Runnable that turns a SwipeRefreshLayout's pull-to-refresh on when built with 0 and off for
 * any other value, so the change can be posted to run later.
 */
package com.ms.engage.utils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshEnabler implements Runnable {
    public final int enableValue;
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshEnabler(SwipeRefreshLayout refreshLayout, int enableValue) {
        this.enableValue = enableValue;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void run() {
        int enableValue = this.enableValue;
        SwipeRefreshLayout refreshLayout = this.refreshLayout;

        // Only 0 enables refresh; 1, negative numbers or any other value disable it.
        switch (enableValue) {
            case 0:
                refreshLayout.setEnabled(true);
                break;
            default:
                refreshLayout.setEnabled(false);
                break;
        }
    }
}
