/*
 * Dismisses the wrapped dialog when a view is clicked. Types 0 to 3 and every other value do the
 * same dismiss, so the action type does not change the outcome.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener3 implements View.OnClickListener {

    public final int actionType;
    public final Dialog dialog;

    public DialogDismissClickListener3(Dialog dialog, int actionType){
        this.actionType = actionType;
        this.dialog     = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (actionType){
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
