package dialogs;

import android.content.DialogInterface;

/**
 * The button of an alert that only closes it (No, Cancel, OK on a notice); kind names the call
 * site, and every kind dismisses the dialog.
 */
public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
