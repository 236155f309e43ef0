/*
 * Dialog click listener that dismisses the AlertDialog given at construction, not the
 * DialogInterface passed to onClick. Both mode branches run the same dismiss, so mode does not
 * change behaviour.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final  int mode;
    public final AlertDialog dialog;

    public DismissDialogListener(AlertDialog dialog, int mode)
    {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        switch (mode){
            case 0:{
                this.dialog.dismiss();
                break;
            }
            default: {
                this.dialog.dismiss();
            }
        }
    }
}
