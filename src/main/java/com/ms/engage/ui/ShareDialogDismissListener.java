package com.ms.engage.ui;

import android.content.DialogInterface;

/**
 * Dismiss listener of the share screen's app chooser sheet. Mode 0 forgets the sheet so a later share
 * opens a new one.
 */
public final class ShareDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ShareScreen screen;
    public final int mode;

    public ShareDialogDismissListener(ShareScreen screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mode == 0) {
            screen.regularShareDialog = null;
            screen.isActivityPerformed = false;
        }
    }
}
