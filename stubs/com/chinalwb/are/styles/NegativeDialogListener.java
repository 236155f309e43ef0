// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles;

import android.content.DialogInterface;

/** A dialog's negative button: it closes the dialog. The kind tells the callers' dialogs apart. */
public class NegativeDialogListener implements DialogInterface.OnClickListener {

    public final int kind;

    public NegativeDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
