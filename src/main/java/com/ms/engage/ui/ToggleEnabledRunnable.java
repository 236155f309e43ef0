/*
 * Runs on demand to turn the media gallery fragment's pull-to-refresh on for mode 0 and off for
 * any other mode.
 */
package com.ms.engage.ui;

public final class ToggleEnabledRunnable implements Runnable{
    public final int mode;
    public final MediaGalleryScrollListener host;

    public ToggleEnabledRunnable(MediaGalleryScrollListener host, int mode) {
        this.mode = mode;
        this.host = host;
    }
    @Override
    public void run() {
        switch (mode) {
            case 0: host.fragment.swipeRefresh.setEnabled(true); break;
            default: host.fragment.swipeRefresh.setEnabled(false); break;
        }
    }
}
