/*
 * A posted task that runs one of three TrackerDetailsWebView swipe-refresh helpers on the UI
 * thread, chosen by the action code fixed at construction.
 */
package com.ms.engage.ui.trackers;

public final class ScrollRefreshRunnable implements Runnable {
    // 0: disable swipe when at top, 1: disable swipe (delayed), other: disable swipe now
    public final int action;
    public final TrackerDetailsWebView screen;

    public ScrollRefreshRunnable(TrackerDetailsWebView trackerDetailsWebView, int action) {
        this.action = action;
        this.screen = trackerDetailsWebView;
    }

    @Override
    public final void run() {
        // Any value other than 0 or 1 takes the default branch; scheduleSwipeDisable passes 2 for
        // that case.
        switch (this.action) {
            case 0:
                TrackerDetailsWebView.disableSwipeIfAtTop(this.screen);
                break;
            case 1:
                TrackerDetailsWebView.disableSwipeRefresh(this.screen);
                break;
            default:
                TrackerDetailsWebView.disableSwipeRefreshNow(this.screen);
                break;
        }
    }
}
