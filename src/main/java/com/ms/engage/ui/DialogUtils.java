package com.ms.engage.ui;

import android.content.DialogInterface;

/** Dialog helpers shared by the screens of this package. */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Dismiss listener shared by the pickers and confirmations; kind names the call site.
     * Dismissing a dialog that is already going away is a no-op, so every kind simply
     * makes sure the dialog is dismissed.
     */
    public static final class DismissListener implements DialogInterface.OnDismissListener {
        public final int kind;

        public DismissListener(int kind) {
            this.kind = kind;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            dialog.dismiss();
        }
    }
}
