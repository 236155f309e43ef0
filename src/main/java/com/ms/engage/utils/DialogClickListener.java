/*
 * Click handler for dialog buttons that ignores which button was pressed; the stored mode only
 * picks a switch branch, and the leading default label sends unknown values into case 0.
 */
package com.ms.engage.utils;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    // every mode just dismisses the dialog
    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            default:
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
        }
    }
}
