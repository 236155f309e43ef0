package com.ms.engage.ui;

import android.content.DialogInterface;

/** Dialog button listeners shared by screens of this package. */
public final class DialogListeners {

    private DialogListeners() {
    }

    /** Closes the dialog whose button was pressed; kind names the call site. */
    public static final class DismissDialogListener implements DialogInterface.OnClickListener {
        public final int kind;

        public DismissDialogListener(int kind) {
            this.kind = kind;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
