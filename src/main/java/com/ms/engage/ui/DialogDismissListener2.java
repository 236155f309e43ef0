package com.ms.engage.ui;

import android.app.Dialog;
import android.view.View;

/** Closes the given dialog when its "no" button is clicked; kind names the call site. */
public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener2(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
