/*
 * Scrolls MAComposeScreen's linearLayoutManager to a given position when run. Mode 0 puts the item
 * at the top with zero offset; any other mode uses scrollToPosition, which scrolls only as far as
 * needed to bring the item into view.
 */
package com.ms.engage.ui;

public final class ScrollToPositionRunnable implements Runnable {
    public final int mode;
    public final MAComposeScreen screen;
    public final int position;

    public ScrollToPositionRunnable(MAComposeScreen screen, int position, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.position = position;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.screen.linearLayoutManager.scrollToPositionWithOffset(this.position, 0);
                break;
            default:
                this.screen.linearLayoutManager.scrollToPosition(this.position);
        }
    }
}
