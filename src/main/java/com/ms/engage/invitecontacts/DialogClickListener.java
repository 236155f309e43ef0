/*
 * Closes a dialog when a view is clicked, and the action code chooses how.
 */
package com.ms.engage.invitecontacts;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogClickListener implements View.OnClickListener
{
    public final int action;
    public final AppCompatDialog dialog;
    
    public DialogClickListener(final AppCompatDialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        // Actions 0, 2, 5 and the default branch call the dialog without a null check, so they
        // need a non-null dialog. Actions 1, 3 and 4 skip a null one. Actions 2 and 5 use
        // cancel(), which also runs any cancel listener before dismissing, while every other
        // action only dismisses.
        switch (this.action) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            }
            case 2: {
                this.dialog.cancel();
                return;
            }
            case 3: {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            }
            case 4: {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
                return;
            }
            case 5: {
                this.dialog.cancel();
                return;
            }
            default: {
                this.dialog.dismiss();
            }
        }
    }
}
